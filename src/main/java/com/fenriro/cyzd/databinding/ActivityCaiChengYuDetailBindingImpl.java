/*
 * Concrete binding for activity_cai_cheng_yu_detail. It maps views into an eleven-slot array and
 * tracks pending work in a dirty-flag word. Bit 0x2 means the bean changed and bit 0x4 means a
 * full invalidation. setVariable routes ids to the two setters. When either bit is set,
 * executeBindings reads the bean's drawable id and pushes it through
 * ViewAttrAdapter.getTransImageView to the image view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.base.attradapter.ViewAttrAdapter;
import com.fenriro.cyzd.bean.ChengYuDBBean;
import com.fenriro.cyzd.viewmodel.CaiChengyuDetailModel;

public class ActivityCaiChengYuDetailBindingImpl extends ActivityCaiChengYuDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions appear here. The image view in slot 1 is found
        // through its layout tag, and the root is in slot 0.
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
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCaiChengYuDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root, the tagged image view and the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCaiChengYuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The tag on the image view marked it for mapping; clearing it leaves the view's tag free
        // for other use.
        this.ivImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces executeBindings to refresh the image even when no bean has been
                // set.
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
        // Ids 3 and 1 map to viewModel and chengyu; any other id returns false so the caller knows
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 3: viewModel, 1: chengyu
        if (3 == variableId) {
            setViewModel((CaiChengyuDetailModel) variable);
        }
        else if (1 == variableId) {
            setChengyu((ChengYuDBBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CaiChengyuDetailModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, since no expression here
        // reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setChengyu(@Nullable ChengYuDBBean Chengyu) {
        this.mChengyu = Chengyu;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed; the flags are guarded by this object's lock
            // because rebinds and setters may run on different threads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings, so the image updates on the next frame and not immediately.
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
            // Taking and clearing the flags under the lock lets later setter calls raise new bits
            // for the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer chengyuGetImage = null;
        ChengYuDBBean chengyu = mChengyu;
        int chengyuGetImageInt0 = 0;

        // Mask 0x6 covers the bean bit 0x2 and the full-invalidation bit 0x4. For example, after
        // setChengyu the flags are 0x2, and 0x2 & 0x6 = 0x2 is non-zero, so the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (chengyu != null) {
                        // read chengyu.getImage()
                        chengyuGetImage = chengyu.getImage();
                    }
                    // safeUnbox turns a null Integer into 0, so a null bean sends resource id 0 to
                    // the image adapter.
                    chengyuGetImageInt0 = ViewDataBinding.safeUnbox(chengyuGetImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAttrAdapter.getTransImageView(this.ivImg, chengyuGetImageInt0);
        }
    }
}
