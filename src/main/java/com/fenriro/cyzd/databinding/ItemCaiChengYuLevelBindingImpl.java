/*
 * Implements the level-item binding, which shows a ChengYuDBBean through a RelativeLayout root, an
 * inner LinearLayout and tvNum. setChengyu sets dirty bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings does its work when either bit is pending: it reads flag1
 * and id from the bean and shows the id as text. It passes "flag1 equals 1" to
 * ViewAttrAdapter.setSelected for the inner layout and makes tvNum VISIBLE in that case, GONE
 * otherwise. mDirtyFlags is read and written only under the object's lock.
 */
package com.fenriro.cyzd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenriro.cyzd.BR;

public class ItemCaiChengYuLevelBindingImpl extends ItemCaiChengYuLevelBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings gets
     * no extra lookup data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings yields three views: index 0 is the root RelativeLayout, 1 is the inner
     * LinearLayout and 2 is tvNum.
     */
    public ItemCaiChengYuLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The inner LinearLayout has no public field; it is kept in mboundView1 because
     * executeBindings sets its selected state.
     */
    private ItemCaiChengYuLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings accepts, so all
     * three view updates run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction, or from setChengyu, until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.chengyu is accepted, and any other id returns false; a value that is not a
     * ChengYuDBBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chengyu == variableId) {
            setChengyu((com.fenriro.cyzd.bean.ChengYuDBBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1, notifies BR.chengyu listeners, then schedules executeBindings.
     */
    @Override
    public void setChengyu(@Nullable com.fenriro.cyzd.bean.ChengYuDBBean Chengyu) {
        this.mChengyu = Chengyu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chengyu);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a setChengyu during this pass leaves
        // its bit set for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chengyuFlag1Eq1 = false;
        java.lang.String stringValueOfChengyuId = null;
        int tvNumVisibility = 0;
        int chengyuFlag1 = 0;
        com.fenriro.cyzd.bean.ChengYuDBBean chengyu = mChengyu;
        int chengyuId = 0;

        // 0x3 combines the bean bit (0x1) and the full-refresh bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves flag1 and id at 0, so the text becomes "0", tvNum is GONE and
            // setSelected receives false.
            if (chengyu != null) {
                // read chengyu.flag1
                chengyuFlag1 = chengyu.flag1;
                // read chengyu.id
                chengyuId = chengyu.id;
            }


                // read (chengyu.flag1) == (1)
                chengyuFlag1Eq1 = (chengyuFlag1) == (1);
            // read String.valueOf(chengyu.id)
            stringValueOfChengyuId = java.lang.String.valueOf(chengyuId);
            if((dirtyFlags & 0x3L) != 0) {
                if(chengyuFlag1Eq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read VISIBLE : GONE
                tvNumVisibility = ((chengyuFlag1Eq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, flag1 = 1 and id = 12 give selected true, text "12" and tvNum VISIBLE;
        // flag1 = 2 gives selected false and tvNum GONE, while the text is still "12".
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenriro.cyzd.base.attradapter.ViewAttrAdapter.setSelected(this.mboundView1, chengyuFlag1Eq1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfChengyuId);
            this.tvNum.setVisibility(tvNumVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chengyu
        flag 1 (0x2L): null
        flag 2 (0x4L): chengyu.flag1 == 1 ? VISIBLE : GONE
        flag 3 (0x8L): chengyu.flag1 == 1 ? VISIBLE : GONE
    flag mapping end*/
}
