/*
 * Implements the detail-item binding. The constructor locates three views, resets their tags and
 * calls invalidateAll, which schedules executeBindings through requestRebind. Only setWord marks
 * state dirty and asks for a rebind; setPosition and setViewModel just store their values.
 * executeBindings snapshots and clears mDirtyFlags, then, when the word bit or the full-refresh
 * bit is set, copies word.word into tvWord and makes llWord INVISIBLE if word.isSelect is true,
 * VISIBLE otherwise. Setters and the binding pass share mDirtyFlags, and every access to it
 * happens under the object's lock.
 */
package com.fenriro.cyzd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenriro.cyzd.BR;

public class ItemCaiChengYuDetailBindingImpl extends ItemCaiChengYuDetailBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings gets no extra lookup data.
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

    /**
     * mapBindings returns three views in a fixed order: index 0 is the root RelativeLayout, 1 is
     * llWord and 2 is tvWord, and the private constructor casts them in that order.
     */
    public ItemCaiChengYuDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCaiChengYuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are reset only after the views are located, and invalidateAll comes last so the
        // first pass sees every view field already assigned.
        this.llWord.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with exactly 0x8, the full-refresh bit; the 0xa mask in
     * executeBindings includes 0x8, so the next pass rewrites both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from a setWord call, until executeBindings zeroes the flags.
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
     * Dispatches by BR id and returns false for any id this layout does not declare; a value of
     * the wrong type for a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.word == variableId) {
            setWord((com.fenriro.cyzd.bean.WordBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenriro.cyzd.viewmodel.CaiChengyuDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the position only, with no dirty bit and no rebind, so a new position alone does not
     * change what the views show.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    /**
     * ORs in bit 0x2, notifies listeners of BR.word and schedules a rebind; repeated calls before
     * the pass leave the same bit set.
     */
    @Override
    public void setWord(@Nullable com.fenriro.cyzd.bean.WordBean Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

    /**
     * Stored without marking dirty; executeBindings never reads the view model.
     */
    @Override
    public void setViewModel(@Nullable com.fenriro.cyzd.viewmodel.CaiChengyuDetailModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The constructor registers no observable fields (local field count 0), so no field change is
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setWord during this pass sets
        // a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean wordIsSelect = false;
        int llWordVisibility = 0;
        java.lang.String wordWord = null;
        com.fenriro.cyzd.bean.WordBean word = mWord;

        // 0xa combines bit 0x2 (word) and bit 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null word the defaults remain: isSelect is false and the text is null, so
                // llWord is shown as VISIBLE and tvWord is given null.
                if (word != null) {
                    // read word.isSelect
                    wordIsSelect = word.isSelect;
                    // read word.word
                    wordWord = word.word;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(wordIsSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read INVISIBLE : VISIBLE
                llWordVisibility = ((wordIsSelect) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // For example, a word with isSelect true yields INVISIBLE, so llWord keeps its layout
        // space but is not drawn, while tvWord still receives that word's text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llWord.setVisibility(llWordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, wordWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): word
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): word.isSelect ? INVISIBLE : VISIBLE
        flag 5 (0x20L): word.isSelect ? INVISIBLE : VISIBLE
    flag mapping end*/
}
