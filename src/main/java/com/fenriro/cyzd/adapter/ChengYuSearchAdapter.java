/*
 * Binds each search-result row to its title and, on tap, records the title in the LitePal table of
 * ChengYuSqlPoJo before opening ChengYuContentActivity for that word. The recording step keeps a
 * single stored row per tapped title by deleting earlier matches and saving a fresh one. The
 * detail screen is then started for a result with request code 110.
 */
package com.fenriro.cyzd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.bean.ChengYuSqlPoJo;

import java.util.List;

import org.litepal.LitePal;

public class ChengYuSearchAdapter extends BaseQuickAdapter<ChengYuSqlPoJo, BaseViewHolder> {
    public ChengYuSearchAdapter(int layoutResId, List<ChengYuSqlPoJo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChengYuSqlPoJo item) {
        helper.setText(R.id.cylist_content, item.getTitle());
        LinearLayout ll = helper.getView(R.id.ver);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChengYuContentActivity.class);
                intent.putExtra("word", item.getTitle());
                // Both branches end by saving a new row. The delete first removes any earlier
                // copies, so tapping the same title twice still leaves one row.
                List<ChengYuSqlPoJo> sameTitle = LitePal.where("title  = ?", item.getTitle()).find(ChengYuSqlPoJo.class);
                if (sameTitle.size() != 0) {
                    //删除
                    LitePal.deleteAll(ChengYuSqlPoJo.class, "title = ?", item.getTitle());
                    ChengYuSqlPoJo w = new ChengYuSqlPoJo();
                    w.setTitle(item.getTitle());
                    w.save();

                } else {
                    ChengYuSqlPoJo w = new ChengYuSqlPoJo();
                    w.setTitle(item.getTitle());
                    w.save();
                }
                ((Activity) mContext).startActivityForResult(intent, 110);
            }
        });

    }
}
