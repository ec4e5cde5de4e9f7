/*
 * Shows CaiChengYuZiMiBean levels below a spacer header. Tapping a passed level opens
 * CaiChengYuMiYuDetailActivity with that bean. Levels whose isPass is false do not react to taps.
 */
package com.fenriro.cyzd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtefen.basemoudle.ViewHolder.BindingViewHolder;
import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.CaiChengYuMiYuDetailActivity;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;
import com.fenriro.cyzd.databinding.ItemCaiChengYuZiMiLevelBinding;

import java.util.List;

public class CaiChengYuZiMiLevelAdapter extends BaseQuickAdapter<CaiChengYuZiMiBean, BindingViewHolder<ItemCaiChengYuZiMiLevelBinding>> {
    public CaiChengYuZiMiLevelAdapter(Activity activity, List<CaiChengYuZiMiBean> data) {
        super(R.layout.item_cai_cheng_yu_zi_mi_level, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only beans with isPass true open the detail page, and a false value leaves the
                // tap without effect. The lookup expects position to count data items only,
                // without the header.
                if(getData().get(position).isPass) {
                    Intent intent = new Intent(activity, CaiChengYuMiYuDetailActivity.class);
                    // The bean travels under "data" as a Serializable, so CaiChengYuZiMiBean must
                    // implement it.
                    intent.putExtra("data", getData().get(position));
                    activity.startActivity(intent);
                }
            }
        });
        // The spacer header sits above the first level. Being a header, it is not part of
        // getData(), so data indices stay unchanged.
        addHeaderView(UiUtil.inflate(activity, R.layout.item_space));
    }

    @Override
    protected void convert(BindingViewHolder<ItemCaiChengYuZiMiLevelBinding> helper, CaiChengYuZiMiBean bean) {
        helper.getBinding().setChengyu(bean);
    }
}
