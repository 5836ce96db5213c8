/*
 * Binds a miner list screen to two values, a MinerGroup and a MinerPage, each set through its own
 * setter or through setVariable with id 10 or 18. Setting the group marks 0x1, the page 0x2, and
 * invalidateAll 0x4. executeBindings splits the work: group changes rewrite only the group name
 * and capacity views, page changes rewrite only the four status tab labels, and a full refresh
 * redoes both plus the bold styling. Tab labels are string resources with the page's counts
 * appended in parentheses, or the bare resource text when no page is set.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.miner.bean.MinerGroup;
import com.calnetro.app.feature.miner.bean.MinerPage;

public class MinerListBinding3 extends MinerListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 7 to 14. Slots 1 to 6 are the tagged views (the two group texts and
        // the four tab buttons), and slot 0 is the root, cast to StatusLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.search_iv, 8);
        sViewsWithIds.put(R.id.edit_iv, 9);
        sViewsWithIds.put(R.id.miner_status_scroller, 10);
        sViewsWithIds.put(R.id.miner_status_rg, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.status_layout, 13);
        sViewsWithIds.put(R.id.miner_rv, 14);
    }

    public MinerListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MinerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields: neither the group nor the page is registered for
        // change callbacks, so only calling a setter again refreshes the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.calnetro.app.base.widget.StatusLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.calnetro.app.base.widget.StatusLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.groupCapacityTv.setTag(null);
        this.groupTv.setTag(null);
        this.statusLayout.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabUseless.setTag(null);
        this.tabUseless2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies both the 0x5 group mask and the 0x6
                // page mask in executeBindings, and it is the only bit that triggers the
                // setFadeBold calls.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 10 routes to setMinerGroup and id 18 to setMinerPage. Any other id returns false,
            // and a value of the wrong type fails the cast.
            if (10 == variableId) {
                setMinerGroup((com.calnetro.app.feature.miner.bean.MinerGroup) variable);
        }
        else if (18 == variableId) {
                setMinerPage((com.calnetro.app.feature.miner.bean.MinerPage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMinerGroup(@Nullable MinerGroup Group) {
        // The group is stored without a change registration, so edits made inside the same group
        // object are not picked up.
        this.mMinerGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 10 is the same id that setVariable accepts for the group.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setMinerPage(@Nullable MinerPage Page) {
        // Flag 0x2 drives only the tab labels, so the group views are left untouched on the next
        // pass.
        this.mMinerPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.miner.bean.MinerGroup group = this.mMinerGroup;
        java.lang.String groupTotalCapacityText = null;
        com.calnetro.app.feature.miner.bean.MinerPage page = this.mMinerPage;
        java.lang.String androidStringStrAllPageGetAllNums = null;
        java.lang.Integer pageGetAllNums = null;
        java.lang.Integer pageGetDeadNums = null;
        java.lang.String androidStringStrActivePageGetActiveNums = null;
        java.lang.String androidStringStrUselessPageGetDeadNums = null;
        java.lang.String androidStringStrActive = null;
        java.lang.String androidStringStrUseless = null;
        java.lang.Integer pageGetActiveNums = null;
        java.lang.String androidStringStrAll = null;
        java.lang.String androidStringStrUnactivePageGetInactiveNums = null;
        java.lang.String androidStringStrUnactive = null;
        boolean pageIsNull = false;
        java.lang.Integer pageGetInactiveNums = null;
        java.lang.String groupName = null;

        // 0x5 means the group changed or a full refresh is due. A null group leaves name and
        // capacity null, which clears both text views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (group != null) {
                    // read group.totalCapacityText
                    groupTotalCapacityText = group.getTotalCapacityText();
                    // read group.name
                    groupName = group.getName();
                }
        }
        // 0x6 means the page changed or a full refresh is due. pageIsNull picks which helper bits
        // are raised: a null page raises 0x10, 0x40, 0x100 and 0x400, and a non-null page raises
        // 0x8, 0x20, 0x80 and 0x200. Only the latter four gate the count blocks below, so counted
        // labels are built only when a page exists.
        if ((dirtyFlags & 0x6L) != 0) {

                // read page == null
                pageIsNull = (page) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(pageIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

        }
        // For example, if page.getAllNums() returns 12, the label is the str_all text followed by
        // "(12)". A null Integer concatenates as "(null)".
        if ((dirtyFlags & 0x20L) != 0) {

                if (page != null) {
                    // read page.allNums
                    pageGetAllNums = page.getAllNums();
                }

                // read @string/str_all + "(" + page.allNums
                androidStringStrAllPageGetAllNums = this.tabTwo.getResources().getString(R.string.str_all) + "(" + pageGetAllNums;
                // read @string/str_all + "(" + page.allNums + ")"
                androidStringStrAllPageGetAllNums = androidStringStrAllPageGetAllNums + ")";
        }
        // The active count, built the same way with tabOne's resources.
        if ((dirtyFlags & 0x8L) != 0) {

                if (page != null) {
                    // read page.activeNums
                    pageGetActiveNums = page.getActiveNums();
                }

                // read @string/str_active + "(" + page.activeNums
                androidStringStrActivePageGetActiveNums = this.tabOne.getResources().getString(R.string.str_active) + "(" + pageGetActiveNums;
                // read @string/str_active + "(" + page.activeNums + ")"
                androidStringStrActivePageGetActiveNums = androidStringStrActivePageGetActiveNums + ")";
        }
        // The inactive count for tabUseless2. Here 0x200, not 0x100, is the non-null branch.
        if ((dirtyFlags & 0x200L) != 0) {

                if (page != null) {
                    // read page.inactiveNums
                    pageGetInactiveNums = page.getInactiveNums();
                }

                // read @string/str_unactive + "(" + page.inactiveNums
                androidStringStrUnactivePageGetInactiveNums = this.tabUseless2.getResources().getString(R.string.str_unactive) + "(" + pageGetInactiveNums;
                // read @string/str_unactive + "(" + page.inactiveNums + ")"
                androidStringStrUnactivePageGetInactiveNums = androidStringStrUnactivePageGetInactiveNums + ")";
        }
        // The dead count for tabUseless, gated by bit 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

                if (page != null) {
                    // read page.deadNums
                    pageGetDeadNums = page.getDeadNums();
                }

                // read @string/str_useless + "(" + page.deadNums
                androidStringStrUselessPageGetDeadNums = this.tabUseless.getResources().getString(R.string.str_useless) + "(" + pageGetDeadNums;
                // read @string/str_useless + "(" + page.deadNums + ")"
                androidStringStrUselessPageGetDeadNums = androidStringStrUselessPageGetDeadNums + ")";
        }
        // Picks each tab's final text: the bare resource strings when page is null, otherwise the
        // counted strings built above. This runs only under 0x6, so a group-only change leaves the
        // tab texts alone.
        if((dirtyFlags & 0x6L) != 0) {
            if(pageIsNull) {

                    // read @string/str_active
                    androidStringStrActive = this.tabOne.getResources().getString(R.string.str_active);
                    // read @string/str_all
                    androidStringStrAll = this.tabTwo.getResources().getString(R.string.str_all);
                    // read @string/str_useless
                    androidStringStrUseless = this.tabUseless.getResources().getString(R.string.str_useless);
                    // read @string/str_unactive
                    androidStringStrUnactive = this.tabUseless2.getResources().getString(R.string.str_unactive);
            }
            else {

                    androidStringStrActive = androidStringStrActivePageGetActiveNums;
                    androidStringStrAll = androidStringStrAllPageGetAllNums;
                    androidStringStrUseless = androidStringStrUselessPageGetDeadNums;
                    androidStringStrUnactive = androidStringStrUnactivePageGetInactiveNums;
            }
        }
        // Written under the same 0x5 mask as the group reads, so a page-only update does not touch
        // these two views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCapacityTv, groupTotalCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTv, groupName);
        }
        // Only the full-refresh bit reaches here, so the bold styling is applied at construction
        // and on each invalidateAll, not on ordinary setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.groupTv, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.tabOne, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.tabTwo, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.tabUseless, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.tabUseless2, true);
        }
        // All four tabs are written together: tabOne shows str_active, tabTwo str_all, tabUseless
        // str_useless with the dead count, and tabUseless2 str_unactive with the inactive count.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabOne, androidStringStrActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTwo, androidStringStrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabUseless, androidStringStrUseless);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabUseless2, androidStringStrUnactive);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): page
        flag 2 (0x4L): null
        flag 3 (0x8L): page == null ? @string/str_active : @string/str_active + "(" + page.activeNums + ")"
        flag 4 (0x10L): page == null ? @string/str_active : @string/str_active + "(" + page.activeNums + ")"
        flag 5 (0x20L): page == null ? @string/str_all : @string/str_all + "(" + page.allNums + ")"
        flag 6 (0x40L): page == null ? @string/str_all : @string/str_all + "(" + page.allNums + ")"
        flag 7 (0x80L): page == null ? @string/str_useless : @string/str_useless + "(" + page.deadNums + ")"
        flag 8 (0x100L): page == null ? @string/str_useless : @string/str_useless + "(" + page.deadNums + ")"
        flag 9 (0x200L): page == null ? @string/str_unactive : @string/str_unactive + "(" + page.inactiveNums + ")"
        flag 10 (0x400L): page == null ? @string/str_unactive : @string/str_unactive + "(" + page.inactiveNums + ")"
    flag mapping end*/
}
