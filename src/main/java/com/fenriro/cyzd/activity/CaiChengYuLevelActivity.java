/*
 * Shows the idiom levels as a grid and scrolls the grid to the last passed level. Each list that
 * the view model's mChengYuLiveData emits gets a new CaiChengYuLevelAdapter, after which
 * MoveToPosition brings getLastPassPosition into view. updateData is called on every resume, the
 * first one included, and the same resume step restarts MusicServer under the shared static flags.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.CaiChengYuLevelAdapter;
import com.fenriro.cyzd.base.ActivityLifecycleCallbackWrapper;
import com.fenriro.cyzd.bean.ChengYuDBBean;
import com.fenriro.cyzd.databinding.ActivityCaiChengYuBinding;
import com.fenriro.cyzd.service.MusicServer;
import com.fenriro.cyzd.viewmodel.ChengyuViewModel;

import java.util.List;

public class CaiChengYuLevelActivity extends FragmentActivity {

    ActivityCaiChengYuBinding binding;
    ChengyuViewModel chengyuViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cai_cheng_yu);
        binding.setLifecycleOwner(this);
        chengyuViewModel = new ViewModelProvider(this).get(ChengyuViewModel.class);

        chengyuViewModel.mChengYuLiveData.observe(this, new Observer<List<ChengYuDBBean>>() {
            @Override
            public void onChanged(List<ChengYuDBBean> chengYuDBBeans) {

                binding.recyclerView.setAdapter(new CaiChengYuLevelAdapter(CaiChengYuLevelActivity.this, chengYuDBBeans));
                // The layout's manager must be a GridLayoutManager for this cast to hold.
                MoveToPosition((GridLayoutManager) binding.recyclerView.getLayoutManager(), binding.recyclerView, chengyuViewModel.getLastPassPosition());
            }
        });

        binding.ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Picks one of three cases by where n lies against the visible range. If n is at or above the
     * first visible item, or below the last, scrollToPosition brings it into view. If n is inside
     * the range, the child at n - firstItem is scrolled by its top so that its row reaches the
     * top; for example, first 6, last 17 and n 10 use child 4. With nothing laid out, both finders
     * return -1, so any n of 0 or more takes the last branch.
     */
    public void MoveToPosition(GridLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If this posts a new list, the observer rebuilds the adapter and scrolls again.
        chengyuViewModel.updateData();


        if (ActivityLifecycleCallbackWrapper.isStop) {
            if (GameMainActivity.isPlay) {

                ActivityLifecycleCallbackWrapper.isStop = false;
                startService(new Intent(CaiChengYuLevelActivity.this, MusicServer.class));
            }
        }
    }
}
