/*
 * A list adapter for WordBean entries that work with ChengyuMiYuViewModel. convert hands each row
 * its bean, its adapter position and the shared view model, and it makes the activity the
 * lifecycle owner. A tap counts only when the row's ll_word view is visible; the tap then plays a
 * click sound and passes the WordBean to the model's onWordClick.
 */
package com.fenriro.cyzd.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtefen.basemoudle.ViewHolder.BindingViewHolder;
import com.galtefen.basemoudle.util.AudioPlayUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.WordBean;
import com.fenriro.cyzd.databinding.ItemCaiChengYuZiMiDetailBinding;
import com.fenriro.cyzd.viewmodel.ChengyuMiYuViewModel;

import java.util.List;

public class CaiChengYuZiMiDetailAdapter extends BaseQuickAdapter<WordBean, BindingViewHolder<ItemCaiChengYuZiMiDetailBinding>> {
    ChengyuMiYuViewModel chengyuMiYuViewModel;
    FragmentActivity activity;

    public CaiChengYuZiMiDetailAdapter(FragmentActivity activity, ChengyuMiYuViewModel chengyuMiYuViewModel, List<WordBean> data) {
        super(R.layout.item_cai_cheng_yu_zi_mi_detail, data);
        this.chengyuMiYuViewModel = chengyuMiYuViewModel;
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on rows with a hidden ll_word view are dropped before any sound or model
                // call.
                if(view.findViewById(R.id.ll_word).getVisibility()==View.VISIBLE){
                    AudioPlayUtil.palyClick(activity);
                    chengyuMiYuViewModel.onWordClick(getData().get(position));
                }
            }
        });
    }

    @Override
    protected void convert(BindingViewHolder<ItemCaiChengYuZiMiDetailBinding> helper, WordBean bean) {
        helper.getBinding().setWord(bean);
        // The position bound here comes from the holder. With no header in this adapter, it
        // matches the bean's index in getData().
        helper.getBinding().setPosition(helper.getAdapterPosition());
        helper.getBinding().setViewModel(chengyuMiYuViewModel);
        // Without a lifecycle owner, LiveData bound in the item layout would not refresh the row.
        helper.getBinding().setLifecycleOwner(activity);
    }
}
