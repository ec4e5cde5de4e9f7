/*
 * An adapter for an indexed list of ChengYuIndexableBean entries, built on the indexablerv
 * library. The library asks the title methods for index header rows and the content methods for
 * entry rows. Header rows show the index string in mine_head_item, and entry rows show the bean's
 * name and summary in item_cheng_yu_indexable.
 */
package com.fenriro.cyzd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.bean.ChengYuIndexableBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChengYuIndexableAdapter extends IndexableAdapter<ChengYuIndexableBean> {
    private LayoutInflater mInflater;

    /**
     * The inflater is taken once from the given context and reused for every row the library asks
     * for.
     */
    public ChengYuIndexableAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.mine_head_item, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_cheng_yu_indexable, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because title rows are bound with holders made by
        // onCreateTitleViewHolder.
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ChengYuIndexableBean entity) {
        // The cast holds because content rows receive holders made by onCreateContentViewHolder.
        // Both text views are set on every bind, so recycled rows show no stale text.
        ContentVH vh = (ContentVH) holder;
        vh.title.setText(entity.getName());
        vh.title_jieshi.setText(entity.getSummary());
    }

    /**
     * Holds the header's tv_index view, found once when the holder is made so each bind skips the
     * lookup.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView title;
        TextView title_jieshi;

        public ContentVH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            title_jieshi = itemView.findViewById(R.id.title_jieshi);
        }
    }
}
