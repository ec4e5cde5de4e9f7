/*
 * Lists ChengYuDBBean levels below a spacer header. Tapping a level whose flag1 is 1 opens
 * CaiChengYuDetailActivity for that bean, and taps on any other level do nothing.
 */
package com.fenriro.cyzd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtefen.basemoudle.ViewHolder.BindingViewHolder;
import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.CaiChengYuDetailActivity;
import com.fenriro.cyzd.bean.ChengYuDBBean;
import com.fenriro.cyzd.databinding.ItemCaiChengYuLevelBinding;

import java.util.List;

public class CaiChengYuLevelAdapter extends BaseQuickAdapter<ChengYuDBBean, BindingViewHolder<ItemCaiChengYuLevelBinding>> {
    public CaiChengYuLevelAdapter(Activity activity, List<ChengYuDBBean> data) {
        super(R.layout.item_cai_cheng_yu_level, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only flag1 == 1 opens the detail page, and any other value, such as 0, leaves
                // the tap without effect. The lookup relies on position being relative to the data
                // list, with the header not counted.
                if(getData().get(position).flag1==1) {
                    Intent intent = new Intent(activity, CaiChengYuDetailActivity.class);
                    // The bean travels under "data" as a Serializable, so ChengYuDBBean must
                    // implement it.
                    intent.putExtra("data", getData().get(position));
                    activity.startActivity(intent);
                }
            }
        });
        // The spacer is a header view, not a data item, so it never appears in getData() and is
        // never passed to convert.
        addHeaderView(UiUtil.inflate(activity, R.layout.item_space));
    }

    @Override
    protected void convert(BindingViewHolder<ItemCaiChengYuLevelBinding> helper, ChengYuDBBean bean) {
        helper.getBinding().setChengyu(bean);
    }
}
