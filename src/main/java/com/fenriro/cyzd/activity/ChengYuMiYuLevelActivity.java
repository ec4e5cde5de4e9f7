/*
 * Shows the levels of the idiom riddle game in a grid and scrolls to the last passed level
 * whenever the level data changes. ChengyuMiYuViewModel owns the data: onResume asks it to reload,
 * its LiveData observer rebuilds the adapter, and MoveToPosition then scrolls to
 * getLastPassPosition. Coming back to the screen also starts MusicServer when two static flags
 * held by other classes are both set.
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
import com.fenriro.cyzd.adapter.CaiChengYuZiMiLevelAdapter;
import com.fenriro.cyzd.base.ActivityLifecycleCallbackWrapper;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;
import com.fenriro.cyzd.databinding.ActivityCaiChengYuBinding;
import com.fenriro.cyzd.service.MusicServer;
import com.fenriro.cyzd.viewmodel.ChengyuMiYuViewModel;

import java.util.List;

public class ChengYuMiYuLevelActivity extends FragmentActivity {
    ActivityCaiChengYuBinding binding;
    ChengyuMiYuViewModel chengyuMiYuViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cai_cheng_yu);
        // This lets the binding follow this activity's lifecycle when it updates views.
        binding.setLifecycleOwner(this);

        chengyuMiYuViewModel = new ViewModelProvider(this).get(ChengyuMiYuViewModel.class);
        // The observer runs on every emission, so each reload replaces the whole adapter instead
        // of updating rows in place.
        chengyuMiYuViewModel.mChengYuWenZiLiveData.observe(this, new Observer<List<CaiChengYuZiMiBean>>() {
            @Override
            public void onChanged(List<CaiChengYuZiMiBean> caiChengYuZiMiBeans) {
                //设置数据
                binding.recyclerView.setAdapter(new CaiChengYuZiMiLevelAdapter(ChengYuMiYuLevelActivity.this, caiChengYuZiMiBeans));
                //跳转到最后一次通关的位置
                MoveToPosition((GridLayoutManager) binding.recyclerView.getLayoutManager(), binding.recyclerView, chengyuMiYuViewModel.getLastPassPosition());
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
    }


    /**
     * Picks a scroll by where n lies against the visible range. If n is at or before the first
     * visible item, or after the last one, scrollToPosition brings it into view. If n is inside
     * the range, the list scrolls by that child's top offset so it lands at the top edge. For
     * example, with first 4, last 11 and n 7, it uses child index 3.
     */
    public void MoveToPosition(GridLayoutManager manager,
                               RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt counts from the first laid-out child, so n - firstItem turns the adapter
            // position into a child index.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so progress made inside a level shows when the user returns.
        chengyuMiYuViewModel.updateData();

        //如果游戏音乐暂停，启动音乐
        if (ActivityLifecycleCallbackWrapper.isStop && GameMainActivity.isPlay) {
            // isStop is reset before startService, so a second resume does not start the service
            // again.
            ActivityLifecycleCallbackWrapper.isStop = false;
            startService(new Intent(this, MusicServer.class));
        }
    }
}
