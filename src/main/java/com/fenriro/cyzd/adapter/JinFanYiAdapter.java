/*
 * Renders one entry per row in item_jin_fan_content: the whole word and its explanation as text,
 * plus a nested RecyclerView that shows each character of the word through WordAdapter.
 */
package com.fenriro.cyzd.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtefen.basemoudle.bean.JinFanYiResultBean;
import com.fenriro.cyzd.R;

import java.util.ArrayList;
import java.util.List;

public class JinFanYiAdapter extends BaseQuickAdapter<JinFanYiResultBean, BaseViewHolder> {
    Activity activity;

    public JinFanYiAdapter(Activity activity, List<JinFanYiResultBean> data) {
        super(R.layout.item_jin_fan_content, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, JinFanYiResultBean item) {
        // Splits the word into one-character strings, so a four-character word yields four items,
        // one per cell of the nested list; getWords() must not be null.
        List<String> words = new ArrayList<>();
        for (int i = 0; i < item.getWords().length(); i++) {
            words.add(String.valueOf(item.getWords().charAt(i)));
        }
        RecyclerView rv = helper.getView(R.id.word_rcview);
        rv.setAdapter(new WordAdapter(activity, words));
        helper.setText(R.id.ciyu, item.getWords());
        helper.setText(R.id.jieshi, item.getWordsDetail());
    }
}
