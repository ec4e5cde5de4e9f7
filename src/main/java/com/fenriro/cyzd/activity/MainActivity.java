/*
 * Hosts three main tabs in a bottom navigation bar, where each tab shows its own fragment.
 * Pressing back asks before leaving the app instead of closing it.
 */
package com.fenriro.cyzd.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.Titlebar;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.databinding.ActivityMainBinding;
import com.fenriro.cyzd.fragment.ChangYuListIndexableFragment;
import com.fenriro.cyzd.fragment.CiDianFragment;
import com.fenriro.cyzd.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    /**
     * The three arrays and the fragment list are parallel by tab index. Index 0 pairs 发现 with the
     * home icons and CiDianFragment, index 1 pairs 成语列表 with ChengYuListIndexableFragment, and
     * index 2 pairs 我的 with MineFragment. Adding a tab means adding an entry to all four, in the
     * same order.
     */
    private String[] tabText = {"发现", "成语列表", "我的"};
    private int[] selectIcon = {R.drawable.bar_home_selected, R.drawable.tab_center_press, R.drawable.bar_me_selected};
    private int[] normalIcon = {R.drawable.bar_home_normal, R.drawable.tab_center_noraml, R.drawable.bar_me_normal};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Titlebar.initTitleBar(this);

        // The fragments are added in tab order, because the bar matches them to titles and icons
        // by position.
        fragments.add(new CiDianFragment());
        fragments.add(new ChangYuListIndexableFragment());
        fragments.add(new MineFragment());

        binding.navigationBar.titleItems(tabText)//Tab文字
                .normalIconItems(normalIcon)//默认图片
                .selectIconItems(selectIcon)//按下图片
                .fragmentList(fragments)//绑定的fragment
                .fragmentManager(getSupportFragmentManager())//必须的
                .canScroll(true)
                .build();
    }

    /**
     * Back does not finish the activity. It shows the exit dialog, and the dialog decides whether
     * to leave.
     */
    @Override
    public void onBackPressed() {
        UtilDialog.showExitAppDialog(this);
    }
}
