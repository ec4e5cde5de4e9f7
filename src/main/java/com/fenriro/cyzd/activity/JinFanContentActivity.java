/*
 * Shows the near and opposite words of the word passed in the "words" extra, each in its own list
 * with its own empty-state line. Both lookups start in onCreate through JinFanYiCiUtil, and each
 * list is filled on its own when its callback runs.
 */
package com.fenriro.cyzd.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtefen.basemoudle.util.JinFanYiCiUtil;
import com.galtefen.basemoudle.util.Titlebar;
import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.JinFanYiAdapter;

/**
 * Near words and opposite words of the "words" extra.
 */
public class JinFanContentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_fan_content);
        Titlebar.initTitleBar(this);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        String word = getIntent().getStringExtra("words");
        ((TextView) findViewById(R.id.tv_word)).setText(word);
        showWords(1, word, R.id.rv_jin, R.id.tv_jin_none);
        showWords(2, word, R.id.rv_fan, R.id.tv_fan_none);
    }

    /**
     * what 1 asks for near words, 2 for opposite words; the "none found" line stays until some
     * arrive.
     */
    private void showWords(int what, String word, int listId, final int noneId) {
        final RecyclerView list = findViewById(listId);
        JinFanYiCiUtil.getJinFanWords(this, what, word, results -> {
            // A new adapter is built on each callback with the results as given, even when none
            // were found.
            list.setAdapter(new JinFanYiAdapter(this, results));
            // For example, an empty list shows the line and a one-word list hides it.
            UiUtil.setVisible(findViewById(noneId), results == null || results.isEmpty());
        });
    }
}
