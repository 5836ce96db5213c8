package ui.tab.common.listener;

/**
 * Listens to the tabs of a {@link com.galvafen.tab.view.TabHorizontalLayout}.
 */
public interface TabChooseListener {

    /**
     * Called when the user taps the tab at {@code position}, before it is chosen.
     *
     * @return false to keep the current tab
     */
    boolean onTabChoose(int position);

    /**
     * Called after the tab at {@code position} has become the chosen one.
     */
    void onTabChosen(int position);
}
