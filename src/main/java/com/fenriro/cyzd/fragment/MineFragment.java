/*
 * Page with a single entry row: binding its view links the favourites row to the favourites list
 * screen, and since it loads nothing and reads no arguments, its lazy-load and argument hooks stay
 * empty.
 */
package com.fenriro.cyzd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtefen.basemoudle.base.BaseFragment;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.ChengYuShouCangListActivity;

/**
 * 我的: opens the favourite idioms.
 */
public class MineFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void bindView(View view) {
        view.findViewById(R.id.ll_shoucang).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), ChengYuShouCangListActivity.class)));
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void initParmers(Bundle parms) {

    }
}
