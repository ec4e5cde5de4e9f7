/*
 * List adapter that fills each row's title view with the saved entry's title, using the layout
 * passed to the constructor; rows have no click handling.
 */
package com.fenriro.cyzd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.ChengYuSaveSqlPoJo;

import java.util.List;

public class DuiLianSaveAdapter extends BaseQuickAdapter<ChengYuSaveSqlPoJo, BaseViewHolder> {
    public DuiLianSaveAdapter(int layoutResId, List<ChengYuSaveSqlPoJo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChengYuSaveSqlPoJo item) {
        helper.setText(R.id.title, item.getTitle());
    }
}
