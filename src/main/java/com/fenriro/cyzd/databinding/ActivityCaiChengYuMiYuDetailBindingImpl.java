/*
 * Concrete binding for activity_cai_cheng_yu_mi_yu_detail. It maps views into an eleven-slot
 * array, keeps the expression-bound text view in a private field and tracks work in a dirty-flag
 * word. Bit 0x1 marks a bean change and bit 0x2 a full invalidation. On either bit,
 * executeBindings copies the bean's title into that text view, using null when no bean is set.
 */
package com.fenriro.cyzd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;

public class ActivityCaiChengYuMiYuDetailBindingImpl extends ActivityCaiChengYuMiYuDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids and no expressions are listed. The root takes slot 0 and the
        // expression-bound text view takes slot 1 through its layout tag.
        sViewsWithIds.put(R.id.iv_notice, 2);
        sViewsWithIds.put(R.id.ll_danci, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.bannerContainer3, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Has no id in the layout, so it is reached only through this field and shown nowhere on the
     * public binding.
     */
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCaiChengYuMiYuDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the title text view and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCaiChengYuMiYuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tag drops the marker used to locate this view during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first executeBindings pass write the title, even before any
                // bean is set.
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
        // 1: chengyu
        if (1 == variableId) {
            // Id 1 is the only variable this layout declares; every other id returns false.
            setChengyu((CaiChengYuZiMiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChengyu(@Nullable CaiChengYuZiMiBean Chengyu) {
        this.mChengyu = Chengyu;
        synchronized(this) {
            // Bit 0x1 records a bean change; later executeBindings passes test it through mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Rebinding is scheduled, not run now, so several setter calls before the next frame cause
        // one title update.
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
            // Taking and clearing the flags under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaiChengYuZiMiBean chengyu = mChengyu;
        String chengyuTitle = null;

        long dirtyFlagsFinal = dirtyFlags;
        // Mask 0x3 joins the bean bit 0x1 and the invalidate bit 0x2. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the title is written at once.
        if ((dirtyFlagsFinal & 0x3L) != 0) {
                if (chengyu != null) {
                    // read chengyu.title
                    chengyuTitle = chengyu.title;
                }
                // chengyuTitle stays null when the bean is null, so the text view gets null and
                // not a leftover title.
                TextViewBindingAdapter.setText(this.mboundView1, chengyuTitle);
        }
    }
}
