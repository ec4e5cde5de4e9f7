/*
 * Shows titles from ChengYuListPoJo data beans. A tap opens ChengYuContentActivity with the title
 * and records the title as a ChengYuSqlPoJo row through LitePal.
 */
package com.fenriro.cyzd.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.bean.ChengYuListPoJo;
import com.fenriro.cyzd.bean.ChengYuSqlPoJo;

import java.util.List;

import org.litepal.LitePal;

public class ChengYuListAdapter extends BaseQuickAdapter<ChengYuListPoJo.ShowapiResBodyBean.DataBean, BaseViewHolder> {
    int num;

    public ChengYuListAdapter(int layoutResId, @Nullable List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChengYuListPoJo.ShowapiResBodyBean.DataBean item) {
        helper.setText(R.id.cylist_content, item.getTitle());
        LinearLayout ver = helper.getView(R.id.ver);
        // The click listener is set again on each bind, so a recycled row always acts on the item
        // it currently shows.
        ver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChengYuContentActivity.class);
                // The title travels under the extra key "word", which the content page must read.
                intent.putExtra("word", item.getTitle());
                mContext.startActivity(intent);

                // Both branches leave exactly one row for this title. If rows already exist, all
                // of them are deleted and a new one is saved; otherwise one row is saved. A title
                // tapped three times still has one row, stored anew on each tap.
                if (LitePal.where("title  = ?", item.getTitle()).find(ChengYuSqlPoJo.class).size() != 0) {
                    LitePal.deleteAll(ChengYuSqlPoJo.class, "title = ?", item.getTitle());
                    ChengYuSqlPoJo chengYuSqlPoJo = new ChengYuSqlPoJo();
                    chengYuSqlPoJo.setTitle(item.getTitle());
                    chengYuSqlPoJo.save();
                } else {
                    ChengYuSqlPoJo chengYuSqlPoJo = new ChengYuSqlPoJo();
                    chengYuSqlPoJo.setTitle(item.getTitle());
                    chengYuSqlPoJo.save();
                }
            }
        });
    }

}
