/*
 * Shows a titled list of idiom strings and, after the user confirms a dialog, opens
 * ChengYuContentActivity for the tapped one. Its input comes only through the static title and
 * idiom fields, which the caller sets before starting it. Both fields are cleared again when back
 * is pressed.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.Titlebar;
import com.fenriro.cyzd.R;

import java.util.List;

public class ChengYuDianGuChengYuListActivity extends FragmentActivity {
    TextView text_title;
    /**
     * ChengYuDianGuMoreActivity sets this before starting the screen, and onCreate reads it once,
     * so setting it later does not change the title shown.
     */
    public static String title;
    /**
     * This list backs the adapter directly and is read again when a dialog is confirmed, so it
     * must still hold the same entries while the screen is open.
     */
    public static List<String> idiom;
    RecyclerView rc_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diangu_chengyu_list);
        Titlebar.initTitleBar(this);
        text_title = findViewById(R.id.text_title);
        rc_view = findViewById(R.id.rc_view);
        text_title.setText(title);
        // The adapter wraps the idiom list itself, and each row shows one string.
        rc_view.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chengyu_diangu, idiom) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_item_title, item);
            }
        });
        ((BaseQuickAdapter<String, BaseViewHolder>) rc_view.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The confirm callback captures position, so the word is taken from idiom only at
                // the moment the user confirms.
                UtilDialog.showWarningDialog(ChengYuDianGuChengYuListActivity.this, "取  消", "确  定",
                        "确定查看成语详情吗？", false, new OnDialogOnclikListener() {

                            @Override
                            public void confirm() {
                                Intent intent = new Intent( ChengYuDianGuChengYuListActivity.this , ChengYuContentActivity.class );
                                // The detail page receives the idiom text under the key "word",
                                // the same key ChengYuSearchActivity uses.
                                intent.putExtra( "word" , idiom.get(position));
                                startActivity(intent);
                            }
                        });
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The static fields are cleared after super.onBackPressed, so the next launch only sees
        // what its caller sets.
        title = null;
        idiom = null;
    }
}
