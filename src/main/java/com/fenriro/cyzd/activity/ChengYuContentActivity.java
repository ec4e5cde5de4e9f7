/*
 * Looks up one idiom through SQLChengYuListdm and toggles it as a favourite in LitePal. onCreate
 * first scans the whole list for a row whose TITLE equals the extra, then fetches the detail by
 * that row's idiomId, and either miss hides the content. Favourite state is never cached:
 * isShoucang queries LitePal each time, and showShoucang redraws the switch from that query after
 * every toggle.
 */
package com.fenriro.cyzd.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtefen.basemoudle.util.Titlebar;
import com.galtefen.basemoudle.util.ToastUtil;
import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.base.DButil.SQLChengYuListdm;
import com.fenriro.cyzd.bean.ChengYuDetailDBBean;
import com.fenriro.cyzd.bean.ChengYuListDBBean;
import com.fenriro.cyzd.bean.ChengYuSaveSqlPoJo;

import org.litepal.LitePal;

/**
 * One idiom of idiom.db, named by the "word" extra: title, pinyin, meaning, provenance and
 * example, and a favourite switch.
 */
public class ChengYuContentActivity extends AppCompatActivity {
    /**
     * Idiom text from the intent; it is both the lookup key into the idiom list and the title
     * stored in favourite rows.
     */
    private String word;
    private TextView tvShoucang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengyu_content);
        Titlebar.initTitleBar(this);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        word = getIntent().getStringExtra("word");
        tvShoucang = findViewById(R.id.tv_shoucang);
        ((TextView) findViewById(R.id.tv_title)).setText(word);

        ChengYuListDBBean chengYu = null;
        // There is no break, so if several rows share the title, the last one wins.
        for (ChengYuListDBBean bean : SQLChengYuListdm.getChengyuList(this)) {
            if (bean.TITLE.equals(word)) {
                chengYu = bean;
            }
        }
        // A missing list row skips the detail lookup, so both kinds of miss end in the same
        // branch.
        ChengYuDetailDBBean detail = chengYu == null ? null : SQLChengYuListdm.getChengyuDetail(chengYu.idiomId);
        // Returning here means the hidden switch never gets a click listener.
        if (detail == null) {
            UiUtil.gone(findViewById(R.id.ll_content));
            UiUtil.gone(tvShoucang);
            UiUtil.visible(findViewById(R.id.tv_no_content));
            return;
        }
        ((TextView) findViewById(R.id.tv_pinyin)).setText(chengYu.pronounce);
        ((TextView) findViewById(R.id.tv_meaning)).setText(detail.MEANING);
        ((TextView) findViewById(R.id.tv_provenance)).setText(detail.provenance);
        ((TextView) findViewById(R.id.tv_example)).setText(detail.example);
        showShoucang();
        tvShoucang.setOnClickListener(v -> {
            if (isShoucang()) {
                // Deletes every row with this title, so duplicate favourites are removed together.
                LitePal.deleteAll(ChengYuSaveSqlPoJo.class, "title = ?", word);
                ToastUtil.toastCenter(this, "已取消收藏");
            } else {
                ChengYuSaveSqlPoJo saved = new ChengYuSaveSqlPoJo();
                saved.setTitle(word);
                saved.save();
                ToastUtil.toastCenter(this, "收藏成功");
            }
            showShoucang();
        });
    }

    private boolean isShoucang() {
        return !LitePal.where("title = ?", word).find(ChengYuSaveSqlPoJo.class).isEmpty();
    }

    private void showShoucang() {
        boolean saved = isShoucang();
        tvShoucang.setSelected(saved);
        tvShoucang.setText(saved ? "已收藏" : "收藏");
    }
}
