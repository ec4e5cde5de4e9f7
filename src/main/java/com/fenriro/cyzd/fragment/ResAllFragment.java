/*
 * Keeps one tab's results in a list it owns, which the adapter shows by reference, so each update
 * clears and refills that same list and then refreshes. setContentList may be called before the
 * view exists. In that case show returns early until onCreateView has built the adapter, and
 * onCreateView then calls show itself, so data set earlier appears once the view does.
 */
package com.fenriro.cyzd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.ChengYuListAdapter;
import com.fenriro.cyzd.bean.ChengYuListPoJo;

import java.util.ArrayList;
import java.util.List;

/**
 * One result tab of the search: the idioms that fit the tab's mode (see
 * ChengYuFragment.filterByType), and the total when it is given.
 */
public class ResAllFragment extends Fragment {
    /**
     * Final and handed to the adapter by reference, so every change is made in place and followed
     * by a refresh.
     */
    private final List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> contentList = new ArrayList<>();
    /**
     * The total comes from the caller and can differ from the filtered list's size. A total of 0
     * hides the count line.
     */
    private int total;
    private ChengYuListAdapter adapter;
    private TextView tvTotal, tvEmpty;

    public static ResAllFragment newInstance() {
        return new ResAllFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_res_all, container, false);
        tvTotal = view.findViewById(R.id.tv_total);
        tvEmpty = view.findViewById(R.id.tv_empty);
        adapter = new ChengYuListAdapter(R.layout.layout, contentList);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        show();
        return view;
    }

    public void setContentList(List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> list, String keyword, int total, int mode) {
        contentList.clear();
        // Only the idioms that pass the keyword and mode filter are kept for display.
        contentList.addAll(ChengYuFragment.filterByType(list, keyword, mode));
        this.total = total;
        show();
    }

    public void setContentListNull() {
        contentList.clear();
        total = 0;
        show();
    }

    private void show() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        tvTotal.setText("共找到 " + total + " 个成语");
        // The count line depends on total and the empty note on the list. For example, a total of
        // 5 with every idiom filtered out shows both the count and the empty note.
        UiUtil.setVisible(tvTotal, total > 0);
        UiUtil.setVisible(tvEmpty, contentList.isEmpty());
    }
}
