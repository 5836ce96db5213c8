/*
 * Drives a list item (layout item_toggle) whose button switches between an expanded and a
 * collapsed state. A click goes through clickListener to toggle, which picks expand or collapse
 * from the current flag. That step inverts the flag and swaps the button label, then passes the
 * new state to the optional toggleListener. The item starts collapsed with the collapsed label.
 * summary is only exposed for binding and is not written anywhere in this class.
 */
package com.calnetro.minepool.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.calnetro.minepool.LayoutIds;
import com.calnetro.minepool.StringIds;
import com.calnetro.minepool.binding.BaseButtonBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator;
import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleViewModel extends BaseViewModel<ViewInterface<BaseButtonBinding>> implements IDiffComparator<Object> {

    @NotNull
    public final View.OnClickListener getClickCommand()
    {
        return this.clickListener;
    }

    /**
     * False initially, which matches buttonText starting with the collapsed label.
     */
    private boolean expanded;
    @NotNull
    private final ObservableField<String> summary = new ObservableField<>();
    @NotNull
    private final ObservableField<String> buttonText = new ObservableField<>(getString(StringIds.toggle_collapsed_label));
    @NotNull
    private final View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public final void onClick(View viewInterface) {
            // The enter and exit calls bracket toggle so the agent can attribute the click; an
            // exception escaping toggle would skip the exit call, but toggle catches listener
            // failures.
            NBSActionInstrumentation.onClickEventEnter(viewInterface, this);
            toggle();
            NBSActionInstrumentation.onClickEventExit();
        }
    };
    @Nullable
    private Consumer<Boolean> toggleListener;

    /**
     * 展开
     */
    private final void expand() {
        // Inverts rather than assigns the flag, so it must only run while collapsed; toggle
        // ensures this by branching on expanded, and collapse has the same precondition in
        // reverse.
        this.expanded = !this.expanded;

        this.buttonText.set(this.getString(StringIds.toggle_expanded_label));
    }

    /**
     * 收起
     */
    private final void collapse() {
        this.expanded = !this.expanded;

        this.buttonText.set(this.getString(StringIds.toggle_collapsed_label));

    }

    private final void toggle() {
        // Trace: the flag starts false, so the first click expands it to true, sets the expanded
        // label and sends true; the second click collapses it and sends false.
        if(this.expanded)
        {
            this.collapse();
        }
        else
        {
            this.expand();
        }

        // The flag and label are updated before the listener runs, and a failing listener is only
        // logged, so the new state stays in place and the click does not crash.
        try
        {
            Consumer<Boolean> listener = this.toggleListener;
            if(listener!=null)
            {
                listener.accept(this.expanded);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAttached(@Nullable View view) {
        // do nothing here.
    }

    @Override
    @NotNull
    public Object getDiffCompareObject() {
        // Returns this instance, and isDataEquals accepts any argument, so on this class's side
        // every content comparison reports equal.
        return this;
    }

    @Override
    public int getItemLayoutId() { return LayoutIds.item_toggle; }

    @Override
    public boolean isDataEquals(@Nullable Object data) { return true; }
    @NotNull
    public final ObservableField<String> getButtonText() {
        return this.buttonText;
    }

    @NotNull
    public final ObservableField<String> getSummary() {
        return this.summary;
    }

    /**
     * A null argument removes the listener; toggle then only updates the flag and label.
     */
    public final void setToggleListener(@Nullable Consumer<Boolean> consumer) {
        this.toggleListener = consumer;
    }
}
