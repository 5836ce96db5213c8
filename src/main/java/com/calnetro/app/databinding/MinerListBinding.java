/*
 * Binds a miner group screen from three inputs: a MinerGroup, a MinerPage and a Boolean edit mode.
 * Each input has its own dirty bit (0x1, 0x2, 0x4), and invalidateAll sets 0x8 for a full pass.
 * executeBindings takes and clears the flags under the lock and recomputes only what the set bits
 * touch. Group bits (mask 0x9) rewrite the name and capacity texts, page bits (mask 0xa) rebuild
 * the four status button labels with counts, and edit-mode bits (mask 0xc) feed onBindVisible for
 * the content layout. The setters can run in any order, because each only marks its bit and
 * schedules a pass.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class MinerListBinding extends com.calnetro.app.databinding.MinerGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views placed by id get indexes 10 to 21, the tagged views hold 1 to 9 and the root holds
        // 0. That is why mapBindings is given 22 slots.
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.back_iv, 11);
        sViewsWithIds.put(R.id.search_et, 12);
        sViewsWithIds.put(R.id.search_del_btn, 13);
        sViewsWithIds.put(R.id.top_layout, 14);
        sViewsWithIds.put(R.id.edit_iv, 15);
        sViewsWithIds.put(R.id.miner_status_scroller, 16);
        sViewsWithIds.put(R.id.miner_status_rg, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.status_layout, 19);
        sViewsWithIds.put(R.id.miner_rv, 20);
        sViewsWithIds.put(R.id.all_selected_tv, 21);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MinerListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MinerListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Each cast must match the index of its view, because the superclass takes the views in
        // its own field order, not index order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.HorizontalScrollView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.EditText) bindings[12]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (com.calnetro.app.base.widget.StatusLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
        this.deleteBtn.setTag(null);
        this.contentLayout.setTag(null);
        this.groupCapacityTv.setTag(null);
        this.groupTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveBtn.setTag(null);
        this.statusActiveRb.setTag(null);
        this.statusAllRb.setTag(null);
        this.statusDeadRb.setTag(null);
        this.statusInactiveRb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches all three masks 0x9, 0xa and 0xc. A full pass therefore
            // recomputes every value and also applies setFadeBold.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10, 18 and 13 route to setGroup, setPage and setEditMode. A value of the wrong type
        // fails in the cast, and any other id returns false.
        if (10 == variableId) {
            setGroup((com.calnetro.app.feature.miner.bean.MinerGroup) variable);
        } else if (18 == variableId) {
            setPage((com.calnetro.app.feature.miner.bean.MinerPage) variable);
        } else if (13 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGroup(@Nullable com.calnetro.app.feature.miner.bean.MinerGroup Group) {
        this.mGroup = Group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setEditMode(@Nullable java.lang.Boolean Checked) {
        // Bit 0x4 affects only the content layout visibility step.
        this.mEditMode = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable com.calnetro.app.feature.miner.bean.MinerPage Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupTotalCapacityText = null;
        com.calnetro.app.feature.miner.bean.MinerGroup group = mGroup;
        boolean pageIsNull = false;
        com.calnetro.app.feature.miner.bean.MinerPage page = mPage;
        // Each input is read once, after the flags are taken, so every step of one pass sees the
        // same values.
        java.lang.Boolean checked = mEditMode;
        boolean checkedValue = false;
        java.lang.String StringFormatStringInt0 = null;
        java.lang.String StringFormatStringInt1 = null;
        java.lang.String StringFormatStringInt2 = null;
        java.lang.String StringFormatStringInt3 = null;
        java.lang.String groupGetName = null;

        // With a null group, both texts stay null and are still written to the views when mask 0x9
        // matches.
        if ((dirtyFlags & 0x9L) != 0 && group != null) {
            // read group.getTotalCapacityText()
            groupTotalCapacityText = group.getTotalCapacityText();
            // read group.getName()
            groupGetName = group.getName();
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null page takes the plain-label path. A non-null page sets bits 0x10, 0x40, 0x100
            // and 0x400, and these choose the four count strings built below.
            pageIsNull = page == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageIsNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset edit mode is treated the same
            // as false.
            checkedValue = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }

        java.lang.Integer pageAllNums = null;
        java.lang.Integer pageDeadNums = null;
        java.lang.Integer pageInactiveNums = null;
        java.lang.Integer pageActiveNums = null;

        // Bit 0x40 is set only for a non-null page, and it builds the label for the all button.
        // For allNums 12 the label is the str_all text followed by "(12)". A null count appends
        // "null" through StringBuilder.
        if ((dirtyFlags & 0x40L) != 0) {
            if (page != null) {
                // read page.allNums
                pageAllNums = page.getAllNums();
            }

            StringFormatStringInt1 = (new StringBuilder()).append(statusAllRb.getResources().getString(R.string.str_all)).append("(").append(pageAllNums).append(")").toString();
        }
        // Same pattern for the active count: activeNums 3 gives the str_active text plus "(3)".
        if ((dirtyFlags & 0x10L) != 0) {
            if (page != null) {
                // read page.activeNums
                pageActiveNums = page.getActiveNums();
            }

            StringFormatStringInt3 = (new StringBuilder()).append(statusActiveRb.getResources().getString(R.string.str_active)).append("(").append(pageActiveNums).append(")").toString();
        }
        // Builds the inactive label from the str_unactive text and getInactiveNums, in brackets as
        // above.
        if ((dirtyFlags & 0x400L) != 0) {
            if (page != null) {
                // read page.inactiveNums
                pageInactiveNums = page.getInactiveNums();
            }

            StringFormatStringInt2 = (new StringBuilder()).append(statusInactiveRb.getResources().getString(R.string.str_unactive)).append("(").append(pageInactiveNums).append(")").toString();
        }
        // Builds the dead label from the str_useless text and getDeadNums, in brackets as above.
        if ((dirtyFlags & 0x100L) != 0) {
            if (page != null) {
                // read page.deadNums
                pageDeadNums = page.getDeadNums();
            }

            StringFormatStringInt0 = (new StringBuilder()).append(statusDeadRb.getResources().getString(R.string.str_useless)).append("(").append(pageDeadNums).append(")").toString();
        }

        java.lang.String StringFormatStringIntPageIsNull = null;
        java.lang.String StringFormatStringIntPageIsNull1 = null;
        java.lang.String StringFormatStringIntPageIsNull2 = null;
        java.lang.String StringFormatStringIntPageIsNull3 = null;
        // A null page gives each button its bare label with no brackets. Otherwise the count
        // strings built above are used, and all four come from the same page reference.
        if ((dirtyFlags & 0xaL) != 0) {
            if (pageIsNull) {
                StringFormatStringIntPageIsNull = statusActiveRb.getResources().getString(R.string.str_active);
            } else {
                StringFormatStringIntPageIsNull = StringFormatStringInt3;
            }
            if (pageIsNull) {
                StringFormatStringIntPageIsNull1 = statusAllRb.getResources().getString(R.string.str_all);
            } else {
                StringFormatStringIntPageIsNull1 = StringFormatStringInt1;
            }
            if (pageIsNull) {
                StringFormatStringIntPageIsNull2 = statusDeadRb.getResources().getString(R.string.str_useless);
            } else {
                StringFormatStringIntPageIsNull2 = StringFormatStringInt0;
            }
            if (pageIsNull) {
                StringFormatStringIntPageIsNull3 = statusInactiveRb.getResources().getString(R.string.str_unactive);
            } else {
                StringFormatStringIntPageIsNull3 = StringFormatStringInt2;
            }
        }

        // This runs only on a full pass from invalidateAll, not when an input changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.deleteBtn, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.groupTv, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.moveBtn, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.statusActiveRb, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.statusAllRb, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.statusDeadRb, true);
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.statusInactiveRb, true);
        }
        // checkedValue is true only when edit mode holds TRUE; both null and false pass false.
        if ((dirtyFlags & 0xcL) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.contentLayout, checkedValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCapacityTv, groupTotalCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTv, groupGetName);
        }
        // The four labels are written together from one page value, so a single pass never mixes
        // counts from two pages.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusActiveRb, StringFormatStringIntPageIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusAllRb, StringFormatStringIntPageIsNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDeadRb, StringFormatStringIntPageIsNull2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusInactiveRb, StringFormatStringIntPageIsNull3);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8, so the first
     * pass is a full pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
