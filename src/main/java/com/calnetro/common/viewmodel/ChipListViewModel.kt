/*
 * Turns a fixed list of labels into checkable Chips inside a single-selection ChipGroup and
 * reports the picked label to consumer. Chips are built once, with each chip's id equal to its
 * list index, and on attach they are moved into whichever ChipGroup the binding offers.
 * setVisibleItems hides every chip, shows the named ones and selects the first shown; a call made
 * before the chips exist is kept in pendingItems and replayed on attach. selectedIndex serves as
 * both list index and chip id, so list, chips and ids must stay aligned.
 */
package com.calnetro.common.viewmodel

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.calnetro.common.R
import com.calnetro.common.binding.ChipGroupBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class ChipListViewModel(val list: List<String>) :
    BaseViewModel<ViewInterface<ChipGroupBinding>>() {
    var consumer: Consumer<String>? = null
    private val chips = mutableListOf<Chip>()
    /**
     * Label-to-chip lookup in list order; with duplicate labels the later chip replaces the
     * earlier one under the same key, while the key keeps its first position.
     */
    private val chipsByLabel = linkedMapOf<String, Chip>()
    private var needsRebuild: Boolean = false
    private var chipGroup: ChipGroup? = null
    private var pendingItems: List<String>? = null
    var selectedIndex: Int = 0

    override fun getItemLayoutId() = R.layout.item_mining_pool_create_sub_account_select_region

    override fun onViewAttached(view: View?) {
        chipGroup = this.view?.binding?.chipGroup
        refreshChips()
        // Replays a setVisibleItems call that arrived while chipsByLabel was still empty, now that
        // refreshChips has filled it.
        pendingItems?.let {
            setVisibleItems(it)
            pendingItems = null
        }
    }

    /**
     * 设置可见的chip列表
     */
    fun setVisibleItems(visibleItems: List<String>) {
        if (chipsByLabel.isNotEmpty()) {
            for (chip in chipsByLabel.values) {
                chip.isChecked = false
                chip.visibility = View.GONE
            }
            // Labels with no matching chip are skipped; if none match, selectFirst finds no
            // visible chip and leaves the selection and the consumer untouched.
            for (value in visibleItems) {
                val chip = chipsByLabel[value]
                if (chip != null) {
                    chip.visibility = View.VISIBLE
                }
            }
            selectFirst()
        } else {
            pendingItems = visibleItems
        }
    }

    private fun refreshChips() {
        bindCheckListener()
        chipGroup?.removeAllViews()
        if (chips.size == 0 || needsRebuild) {
            chips.clear()
            buildChips()
            needsRebuild = false
        }
        for (chip in chips) {
            // A View can have only one parent, so a chip still held by a previous ChipGroup is
            // detached before being added to the current one.
            if (chip.parent != null) {
                (chip.parent as ViewGroup).removeView(chip)
            }
            chipGroup?.addView(chip)
        }
    }

    private fun bindCheckListener() {
        chipGroup?.isSingleSelection = true
        chipGroup?.setOnCheckedChangeListener { _, checkedId ->
            //不允许取消选中，恢复当前选中项
            if (checkedId == View.NO_ID) {
                // A cleared selection (NO_ID) is undone by re-checking the last selected chip, so
                // the user cannot leave the group with nothing checked.
                chips[selectedIndex].isChecked = true
            } else {
                if (selectedIndex != checkedId) {
                    selectedIndex = checkedId
                }
                try {
                    consumer?.accept(list[selectedIndex])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun createChip(id: Int, text: String): Chip {
        val themedContext =
            ContextThemeWrapper(context, R.style.dialogTitleText)
        val chip = Chip(themedContext).apply {
            this.id = id
            this.text = text
            setTextColor(resources.getColorStateList(R.color.fg_2_label_color))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setChipBackgroundColorResource(R.color.chip_bg_color)
            setChipStrokeColorResource(R.color.chip_stroke_color)
            setChipStrokeWidthResource(R.dimen.chip_stroke_width)
            isCheckable = true
            isCheckedIconVisible = false
        }
        chipsByLabel[text] = chip
        return chip
    }


    private fun buildChips() {
        chips.clear()
        list.forEachIndexed { index, item ->
            val chip = createChip(index, item)
            chips.add(chip)
        }
    }

    private fun selectFirst() {
        // Insertion order makes this the visible chip with the lowest list index.
        val chip = chipsByLabel.values.firstOrNull { it.visibility == View.VISIBLE } ?: return
        selectedIndex = chip.id
        val wasChecked = chip.isChecked
        chip.isChecked = true
        // Checking an unchecked chip inside a group already delivers the selection via the listener.
        if (wasChecked || chip.parent !is ChipGroup) {
            try {
                consumer?.accept(list[selectedIndex])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
