// Stand-in for the indexable list library (not served): entries grouped by the first letter of
// their index text and sorted by it, each group under a title row. setDatas may be called off the
// main thread; the rows change on the main thread.
package me.yokeyword.indexablerv;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    final List<Object> rows = new ArrayList<>();
    final List<Integer> originalPositions = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    Runnable onChanged;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public void setDatas(final List<T> datas) {
        final TreeMap<String, List<Integer>> groups = new TreeMap<>(
                (a, b) -> a.equals("#") || b.equals("#") ? Boolean.compare(a.equals("#"), b.equals("#")) : a.compareTo(b));
        for (int i = 0; i < datas.size(); i++) {
            groups.computeIfAbsent(indexOf(datas.get(i)), k -> new ArrayList<>()).add(i);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            rows.clear();
            originalPositions.clear();
            for (String title : groups.keySet()) {
                rows.add(title);
                originalPositions.add(-1);
                List<Integer> group = groups.get(title);
                group.sort((a, b) -> String.valueOf(datas.get(a).getFieldIndexBy()).compareTo(String.valueOf(datas.get(b).getFieldIndexBy())));
                for (int i : group) {
                    rows.add(datas.get(i));
                    originalPositions.add(i);
                }
            }
            if (onChanged != null) {
                onChanged.run();
            }
        });
    }

    /**
     * Upper-case first letter of the index text; "#" sorts last for anything else.
     */
    static String indexOf(IndexableEntity entity) {
        String text = entity.getFieldIndexBy();
        // There is no pinyin conversion here, so index text that starts with a Chinese character
        // falls under "#", whereas the library converts Chinese index text to pinyin before taking
        // its first letter.
        char first = text == null || text.isEmpty() ? '#' : Character.toUpperCase(text.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    @SuppressWarnings("unchecked")
    void onContentClick(View view, int position) {
        if (contentClickListener != null) {
            contentClickListener.onItemClick(view, originalPositions.get(position), position, (T) rows.get(position));
        }
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
