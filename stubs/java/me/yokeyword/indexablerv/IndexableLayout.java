// Stand-in for the indexable list library (not served): a list of title rows and content rows
// from an IndexableAdapter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the list is built here: there is no letter index bar beside it and no sticky group title,
 * both of which the library's IndexableLayout shows.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TITLE = 1, CONTENT = 2;
    private final RecyclerView recyclerView;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        final RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return adapter.rows.get(position) instanceof String ? TITLE : CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == TITLE) {
                    return adapter.onCreateTitleViewHolder(parent);
                }
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> adapter.onContentClick(v, holder.getAdapterPosition()));
                return holder;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object row = adapter.rows.get(position);
                if (row instanceof String) {
                    adapter.onBindTitleViewHolder(holder, (String) row);
                } else {
                    adapter.onBindContentViewHolder(holder, (T) row);
                }
            }

            @Override
            public int getItemCount() {
                return adapter.rows.size();
            }
        };
        adapter.onChanged = rowAdapter::notifyDataSetChanged;
        recyclerView.setAdapter(rowAdapter);
    }
}
