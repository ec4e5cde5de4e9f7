/*
 * Binds one CaiChengYuZiMiBean to a list-item layout. The bean's position text goes into tvNum,
 * which is shown only when isPass is true, and isPass also sets the selected state of the inner
 * LinearLayout. setChengyu (or setVariable with id 1) stores the bean and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. Both then request a rebind, and executeBindings takes and
 * clears the flags and re-applies all three views whenever either bit is set. Every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.fenriro.cyzd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCaiChengYuZiMiLevelBindingImpl extends ItemCaiChengYuZiMiLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemCaiChengYuZiMiLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views of the layout into an array: index 0 is the root
        // RelativeLayout, 1 the LinearLayout and 2 the tvNum TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCaiChengYuZiMiLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything invalid, and assigning it replaces the initial -1.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this layout declares; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setChengyu((com.fenriro.cyzd.bean.CaiChengYuZiMiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChengyu(@Nullable com.fenriro.cyzd.bean.CaiChengYuZiMiBean Chengyu) {
        this.mChengyu = Chengyu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setChengyu arriving during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chengyuPosition = null;
        boolean chengyuIsPass = false;
        com.fenriro.cyzd.bean.CaiChengYuZiMiBean chengyu = mChengyu;
        int tvNumVISIBLETVNUMVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves position null and isPass false, so the text is cleared, tvNum
                // is gone and the layout is not selected.
                if (chengyu != null) {
                    // read chengyu.position
                    chengyuPosition = chengyu.position;
                    // read chengyu.isPass
                    chengyuIsPass = chengyu.isPass;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chengyuIsPass) {
                        // Records which branch of the isPass choice was taken: 0x8 for true, 0x4
                        // for false.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read chengyu.isPass ? View.VISIBLE : View.GONE
                tvNumVISIBLETVNUMVISIBLEGONE = ((chengyuIsPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: position "3" with isPass true shows "3" in tvNum and selects the layout,
            // while the same bean with isPass false hides tvNum with GONE.
            com.fenriro.cyzd.base.attradapter.ViewAttrAdapter.setSelected(this.mboundView1, chengyuIsPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, chengyuPosition);
            this.tvNum.setVisibility(tvNumVISIBLETVNUMVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
