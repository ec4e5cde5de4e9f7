/*
 * Lists idiom categories with each one's idiom count, converted by
 * DigitalConversion.numberToChinese. A tap hands the chosen category's title and idiom list to
 * ChengYuDianGuChengYuListActivity through that class's static fields, then starts it. This
 * screen's own input also comes from static fields, cates and title, which are cleared on back
 * press.
 */
package com.fenriro.cyzd.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtefen.basemoudle.util.Titlebar;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.base.DigitalConversion;
import com.fenriro.cyzd.bean.CYDianGuBaen;

import java.util.List;

public class ChengYuDianGuMoreActivity extends Activity {

    /**
     * This must be set before the screen starts, because the adapter wraps this list and the click
     * handler indexes it by position.
     */
    public static List<CYDianGuBaen.TotalArrayBean.CatesBean> cates;
    public static String title;
    RecyclerView rc_view;
    TextView text_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chengyu_diangu_more);
        Titlebar.initTitleBar(this);
        rc_view = findViewById(R.id.rc_view);
        text_title = findViewById(R.id.text_title);
        text_title.setText(title);
        rc_view.setAdapter(new BaseQuickAdapter<CYDianGuBaen.TotalArrayBean.CatesBean, BaseViewHolder>(R.layout.item_diangu_all, cates) {
            @Override
            protected void convert(BaseViewHolder helper, CYDianGuBaen.TotalArrayBean.CatesBean item) {
                helper.setText(R.id.tv_item_title, item.getTitle());
                // The count is the size of the category's idiom list, so a category holding 12
                // idioms passes 12 to numberToChinese.
                helper.setText(R.id.tv_num, DigitalConversion.numberToChinese(item.getIdiom().size()));
            }
        });

        ((BaseQuickAdapter<CYDianGuBaen.TotalArrayBean.CatesBean, BaseViewHolder>) rc_view.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both static fields are assigned before startActivity, because the list screen
                // reads them in its onCreate.
                ChengYuDianGuChengYuListActivity.title = cates.get(position).getTitle();
                ChengYuDianGuChengYuListActivity.idiom = cates.get(position).getIdiom();
                startActivity(new Intent(ChengYuDianGuMoreActivity.this, ChengYuDianGuChengYuListActivity.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // These are cleared only after super.onBackPressed has finished the screen.
        cates = null;
        title = null;
    }
}
