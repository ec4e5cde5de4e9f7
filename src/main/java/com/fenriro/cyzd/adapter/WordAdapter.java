/*
 * Shows each string of the list as one item_word cell, with BaseQuickAdapter holding the views and
 * calling convert for each position.
 */
package com.fenriro.cyzd.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenriro.cyzd.R;

import java.util.List;

/**
 * The characters of a word, one cell each.
 */
public class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Activity activity;

    public WordAdapter(Activity activity, List<String> data) {
        super(R.layout.item_word, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_word, item);
    }
}
