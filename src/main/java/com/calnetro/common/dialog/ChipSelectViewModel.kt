/*
 * Shows each string of chipTextList as a checkable chip in a ChipGroup and reports the chosen
 * entry on confirm. On view attach the group is stored and refreshed: the chips are built once,
 * each with its list index as its view id, and re-added to the group on every later attach. The
 * group's check listener keeps selectedIndex in step with the checked chip and swaps icons so only
 * that chip shows the selected one. Confirm passes the selected chip's tag to the callback and
 * dismisses, while cancel only dismisses.
 */
package com.calnetro.common.dialog

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.calnetro.app.base.dialog.BaseDialogViewModel
import com.calnetro.common.BgRes
import com.calnetro.common.ColorRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.StringRes
import com.calnetro.common.StringResIds
import com.calnetro.common.binding.ChipListBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.galvafen.utils.common.ResHelper
import io.reactivex.functions.Consumer

class ChipSelectViewModel(val title: String, private val chipTextList: List<String>) : BaseDialogViewModel<ChipListBinding>() {
    private var chipClickCallback: Consumer<String>? = null
    override fun getItemLayoutId(): Int {
        return LayoutIds.dialog_chip_select
    }

    private var chipGroup: ChipGroup? = null
    override fun onViewAttached(mView: View?) {
        // The group comes from the attached view's binding, so it stays null, and refreshChips
        // does nothing to the UI, until a view with a binding is attached.
        chipGroup = view?.binding?.chipGroup
        refreshChips()
    }

    /**
     * Holds the Chip objects across attaches, so a re-attached view shows the same chips and check
     * state without rebuilding them.
     */
    private val chips = ArrayList<Chip>()
    /**
     * Defaults to the first entry; setting it before the chips are built decides which chip gets
     * the selected icon in buildChips.
     */
    private var selectedIndex = 0
    val cancelClickListener = View.OnClickListener {
        dismissDialog(it)
    }

    val confirmClickListener = View.OnClickListener {
        dispatchConfirm()
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setChipClickCallback(callback: Consumer<String>?) {
        this.chipClickCallback = callback
    }

    private fun refreshChips() {
        bindCheckListener()
        chipGroup?.removeAllViews()
        // Chips are built only while the list is empty, so later refreshes reuse the existing
        // chips and chipTextList is read once.
        if (chips.size == 0) {
            chips.clear()
            buildChips()
        }
        chips.forEach {
            // A reused chip may still sit in the group of an earlier view, and it must be detached
            // before addView accepts it.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            chipGroup?.addView(it)
        }
    }

    private fun bindCheckListener() {
        // checkedIndex is the checked chip's view id; it equals the list index only because
        // createChip sets id = index. ChipGroup reports -1 when no chip is checked, so the
        // previously selected chip is checked again to keep one selection.
        chipGroup?.setOnCheckedChangeListener { _, checkedIndex ->
            if (checkedIndex == -1) {
                // getOrNull keeps an out-of-range selectedIndex, such as with an empty list, from
                // throwing here.
                chips.getOrNull(getSelectedIndex())?.isChecked = true
            } else {
                setSelectedIndex(checkedIndex)
                updateChipIcons(getSelectedIndex())
            }
        }
    }

    private fun buildChips() {
        chips.clear()
        chipTextList.forEachIndexed { index, pool ->
            chips.add(createChip(index, pool))
        }
        // Only the icons are set at build time, and no chip is checked, so the group's first check
        // event comes from the user.
        updateChipIcons(selectedIndex)
    }

    private fun createChip(index: Int, text: String): Chip {
        val themedContext = ContextThemeWrapper(context, StringResIds.chip_style)
        val chip = Chip(themedContext)
        // The id doubles as the list index that the check listener stores, e.g. the third entry
        // gets id 2.
        chip.id = index
        // Entries starting with "smart_" are shown with a shared localized label
        if (text.toLowerCase().startsWith("smart_")) {
            chip.text = ResHelper.getString(StringRes.smart_label)
        } else {
            chip.text = text
        }
        // The tag keeps the original entry, so confirm returns for example "smart_x" itself and
        // not the localized label shown for it.
        chip.tag = text
        chip.setTextColor(resources.getColor(ColorRes.chip_text))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        chip.setChipBackgroundColorResource(ColorRes.chip_background)
        chip.setChipIconResource(BgRes.chip_icon_normal)
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        return chip
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    private fun dispatchConfirm() {
        try {
            // With an empty list or an out-of-range index the lookup throws, the exception is
            // printed, and the dialog still closes without a callback.
            chipClickCallback?.accept(chips[selectedIndex].tag.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        dialog?.dismiss()
    }

    /**
     * Example: with three chips and checkedIndex 1, chip 1 gets the selected icon and chips 0 and
     * 2 the normal one.
     */
    private fun updateChipIcons(checkedIndex: Int) {
        chips.forEachIndexed { index, chip ->
            val icon = if (index == checkedIndex) BgRes.chip_icon_selected else BgRes.chip_icon_normal
            chip.setChipIconResource(icon)
        }
    }
}
