/*
 * Wires four entry rows to their screens when the view is bound, then on the page's first showing
 * reads the allusion groups from the assets with Gson and lists one row per group. A row's more
 * link passes the group's categories and title to ChengYuDianGuMoreActivity through that class's
 * static fields, which are set just before the start rather than put in the intent.
 */
package com.fenriro.cyzd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtefen.basemoudle.base.BaseFragment;
import com.google.gson.Gson;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.ChengYuDianGuMoreActivity;
import com.fenriro.cyzd.activity.ChengYuSearchActivity;
import com.fenriro.cyzd.activity.ChengYuTypeActivity;
import com.fenriro.cyzd.activity.GameMainActivity;
import com.fenriro.cyzd.activity.JinFanYiActivity;
import com.fenriro.cyzd.bean.CYDianGuBaen;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 发现: opens search, categories, near and opposite words and the games, and lists the allusion
 * (典故) groups of the asset diangu.json.
 */
public class CiDianFragment extends BaseFragment {
    static final String DIAN_GU_ASSET = "diangu.json";
    /**
     * Root view saved by bindView. open and onLazyLoad look up their views in it, and BaseFragment
     * calls bindView before onLazyLoad, so it is set by then.
     */
    private View view;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cidian;
    }

    @Override
    protected void bindView(View view) {
        this.view = view;
        open(R.id.ll_search, ChengYuSearchActivity.class);
        open(R.id.ll_type, ChengYuTypeActivity.class);
        open(R.id.ll_jin_fan, JinFanYiActivity.class);
        open(R.id.ll_game, GameMainActivity.class);
    }

    private void open(int id, final Class<?> activity) {
        // Each click starts a new instance of the given class, with no extras.
        view.findViewById(id).setOnClickListener(v -> startActivity(new Intent(getActivity(), activity)));
    }

    @Override
    protected void onLazyLoad() {
        // Starts empty, so when reading the asset throws, the adapter still gets a list and simply
        // shows no rows.
        List<CYDianGuBaen.TotalArrayBean> groups = new ArrayList<>();
        // Explicit UTF-8 keeps the Chinese text intact whatever the platform's default charset,
        // and try-with-resources closes the stream.
        try (Reader reader = new InputStreamReader(getContext().getAssets().open(DIAN_GU_ASSET), StandardCharsets.UTF_8)) {
            groups = new Gson().fromJson(reader, CYDianGuBaen.class).getTotalArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RecyclerView rcView = view.findViewById(R.id.rc_view);
        rcView.setAdapter(new BaseQuickAdapter<CYDianGuBaen.TotalArrayBean, BaseViewHolder>(R.layout.item_diangu_group, groups) {
            @Override
            protected void convert(BaseViewHolder helper, final CYDianGuBaen.TotalArrayBean item) {
                StringBuilder cates = new StringBuilder();
                for (CYDianGuBaen.TotalArrayBean.CatesBean cate : item.getCates()) {
                    // The two-space separator goes only before the second and later titles, so
                    // titles A, B, C give "A  B  C" with nothing at either end.
                    cates.append(cates.length() == 0 ? "" : "  ").append(cate.getTitle());
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_text, cates);
                // Set at each bind, so a recycled row's link refers to the group the row now
                // shows.
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    // Each click overwrites these statics with its own group before the screen
                    // starts.
                    ChengYuDianGuMoreActivity.cates = item.getCates();
                    ChengYuDianGuMoreActivity.title = item.getTitle();
                    startActivity(new Intent(getActivity(), ChengYuDianGuMoreActivity.class));
                });
            }
        });
    }

    @Override
    public void initParmers(Bundle parms) {

    }
}
