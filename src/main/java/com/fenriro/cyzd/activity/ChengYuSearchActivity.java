/*
 * Idiom search screen. Each edit to the box strips spaces and then does one of two things: if the
 * box is empty it shows the saved search history, otherwise it sends a keyword request on a worker
 * thread and passes the parsed result to four ResAllFragment tabs. Pressing search records the
 * trimmed term in the LitePal ChengYuSqlPoJo table and opens ChengYuContentActivity with the typed
 * text. History is shown newest first by ordering on id descending, and the clear button wipes the
 * table after a confirmation dialog.
 */
package com.fenriro.cyzd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galtefen.basemoudle.adutil.manager.BannerManager;
import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.Titlebar;
import com.galtefen.basemoudle.util.ApiHost;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.show.api.ShowApiRequest;
import com.show.api.util.StringUtils;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.ChengYuSearchAdapter;
import com.fenriro.cyzd.bean.ChengYuListPoJo;
import com.fenriro.cyzd.bean.ChengYuSqlPoJo;
import com.fenriro.cyzd.databinding.ActivityChengyuBinding;
import com.fenriro.cyzd.fragment.ResAllFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 搜索成语页
 */
public class ChengYuSearchActivity extends FragmentActivity  implements
        UnifiedBannerADListener {
    private View mDecorView;

    ActivityChengyuBinding binding;
    UnifiedBannerView bv;
    ChengYuSearchAdapter adapter;
    String posId;

    /**
     * Four result tabs, in the same order as mTitles. getChengyu gives each one mode 0 to 3 in
     * that order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * These are the same objects as the entries in mFragments, and instantiateItem reassigns them
     * so results reach the pages the pager actually shows.
     */
    ResAllFragment allFragment, headFragment, zhongFragment, endFragment;
    private String[] mTitles = {
            "所有位置", "在开头", "包含有", "在结尾"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chengyu);
        // initView runs first because it builds the adapter and fragments that getChengyu touches.
        // The watcher is added before the intent text is set, so a pre-filled term triggers a
        // search at once.
        initView();
        DynamicSearch();
        delSearch();
        btnSearch();
        Titlebar.initTitleBar( this );
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // An optional "chengyu" extra fills the box and puts the cursor at its end.
        String chengyu = getIntent().getStringExtra( "chengyu" );
        if (!TextUtils.isEmpty( chengyu )){
            binding.etSearch.setText( chengyu );
            binding.etSearch.setSelection( chengyu.length() );
        }
    }

    private void btnSearch() {
        binding.flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索按钮的点击处理
                if ( binding.etSearch.getText().toString().trim().equals("")){
                    Toast.makeText(ChengYuSearchActivity.this, "请输入要查询的内容！", Toast.LENGTH_SHORT).show();
                }
                else {
                    // An empty box, or one holding only spaces, is rejected above.
                    doSearch();
                }

            }
        });
    }

    private void doSearch() {
        //跳转到成语详情页,将搜索的内容传过去
        Intent intent = new Intent(this, ChengYuContentActivity.class);
        // The untrimmed text goes to the detail page, while the history stores the trimmed form.
        intent.putExtra("word",binding.etSearch.getText().toString());
        //记录搜索的内容
        String newTitle = binding.etSearch.getText().toString().trim();
        // Any earlier rows with the same title are deleted and a fresh row is saved. A repeated
        // term therefore moves to the top of the id-descending history instead of appearing twice.
        // Both branches save one row; only the deletion differs.
        List<ChengYuSqlPoJo> sameTitle = LitePal.where("title  = ?",newTitle).find(ChengYuSqlPoJo.class);
        if (sameTitle.size() != 0){
            LitePal.deleteAll(ChengYuSqlPoJo.class,"title = ?",newTitle);
            ChengYuSqlPoJo title = new ChengYuSqlPoJo();
            title.setTitle(newTitle);
            title.save();
        }else {
            ChengYuSqlPoJo title = new ChengYuSqlPoJo();
            title.setTitle(newTitle);
            title.save();
        }
        startActivityForResult(intent,110);
    }

    private void delSearch() {
        binding.ver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除搜索记录
                List<ChengYuSqlPoJo> all =LitePal.order("id desc").find(ChengYuSqlPoJo.class);
                if (all.size() == 0){
                    Toast.makeText(ChengYuSearchActivity.this, "您暂时还没有搜索记录哦", Toast.LENGTH_SHORT).show();
                }
                else {
                    delSearchDialog(ChengYuSearchActivity.this);
                }

            }
        });
    }

    public  void delSearchDialog(final Context context){
        UtilDialog.showWarningDialog(ChengYuSearchActivity.this, "取  消", "确  定", "确定清空搜索历史记录吗？", false, new OnDialogOnclikListener() {

            @Override
            public void confirm() {
                // The condition and its argument are passed together as one array, with the clause
                // first and its value second.
                String[] args = new String[] {"id >= ?", "1"} ;
                LitePal.deleteAll(ChengYuSqlPoJo.class,args);
                // The table is queried again after deleting, so the adapter receives its current
                // contents.
                List<ChengYuSqlPoJo> sql = LitePal.order("id desc").find(ChengYuSqlPoJo.class);
                adapter.setNewData(sql);
                adapter.notifyDataSetChanged();
                // The empty-history view is shown and the list is hidden.
                binding.noSearch.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                Toast.makeText(ChengYuSearchActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void DynamicSearch() {
        binding.etSearch.addTextChangedListener(textWatcher);
    }

    /**
     * The watcher fires on every change, including the setText in onCreate, so each keystroke
     * sends its own request.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            getChengyu();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    private void getChengyu() {
        // replace removes every space, not only those at the ends, so "画 蛇" is searched as "画蛇".
        String str = binding.etSearch.getText().toString().replace(" ","");
        binding.tvInput.setText(str);
        // Empty input switches back to the history view, reloaded from the table newest first.
        if (StringUtils.isEmpty(str)){
            Log.e(">>" , ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+" isEmpty  " );
            binding.tvInput.setVisibility(View.GONE);
            binding.chengyulist.setVisibility(View.GONE);
            binding.ceshi.setVisibility(View.VISIBLE);
            binding.tvHistory.setVisibility(View.VISIBLE);
            List<ChengYuSqlPoJo> all =LitePal.order("id desc").find(ChengYuSqlPoJo.class);
            if (all.size() == 0){
                binding.noSearch.setVisibility(View.VISIBLE);
                adapter.setNewData(all);
                adapter.notifyDataSetChanged();
            }else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noSearch.setVisibility(View.GONE);
                adapter.setNewData(all);
                adapter.notifyDataSetChanged();
            }
        }
        else {
            Log.e(">>" , ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+" else  " );
            binding.tvInput.setVisibility(View.VISIBLE);
            binding.ceshi.setVisibility(View.GONE);
            binding.tvHistory.setVisibility(View.GONE);
            binding.chengyulist.setVisibility(View.VISIBLE);
            // The blocking request runs off the main thread. Replies to earlier keystrokes can
            // arrive after later ones; only the reply for the text now in the box is shown.
            new Thread(){
                @Override
                public void run() {
                    // One request asks for page 1 with up to 5000 rows, and all four tabs are fed
                    // from that single result set.
                    final String res = new ShowApiRequest(ApiHost.url("http://route.showapi.com/1196-1"), "YOUR_SHOWAPI_APP_ID", "YOUR_SHOWAPI_SECRET")
                            .addTextPara("keyword", str)
                            .addTextPara("page","1")
                            .addTextPara("rows","5000")
                            .post();

                    // mHandler was created on the main thread, so the posted block runs there. The
                    // Thread object is only used as a Runnable and is never started.
                    mHandler.post(new Thread(){
                        @Override
                        public void run() {
                            if (!str.equals(binding.etSearch.getText().toString().replace(" ",""))) {
                                return;
                            }
                            Log.e(">>" , ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+" res  " + res );
                            Gson gson = new Gson();
                            ChengYuListPoJo chengYuListPoJo = null;
                            try {
                                chengYuListPoJo = gson.fromJson(res,ChengYuListPoJo.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // A reply that is empty or not JSON counts as a failed one.
                            int showapi_res_code = chengYuListPoJo == null ? -1 : chengYuListPoJo.getShowapi_res_code();
                            // A result code other than 0 clears all four tabs.
                            if (showapi_res_code == 0){
                                int total = chengYuListPoJo.getShowapi_res_body().getTotal();
                                int ret_code = chengYuListPoJo.getShowapi_res_body().getRet_code();
                                // A ret_code of 202 also clears all four tabs, without reading the
                                // data list.
                                if (ret_code == 202){
                                    allFragment.setContentListNull();
                                    headFragment.setContentListNull();
                                    zhongFragment.setContentListNull();
                                    endFragment.setContentListNull();
                                }else {
                                    List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> results = chengYuListPoJo.getShowapi_res_body().getData();
                                    // Modes 0 to 3 follow the mFragments and mTitles order. Only
                                    // the all-positions tab gets the server's total; the other
                                    // tabs get 0.
                                    allFragment.setContentList(results,str,total,0);
                                    headFragment.setContentList(results,str,0,1);
                                    zhongFragment.setContentList(results,str,0,2);
                                    endFragment.setContentList(results,str,0,3);
                                }
                            }else {
                                allFragment.setContentListNull();
                                headFragment.setContentListNull();
                                zhongFragment.setContentListNull();
                                endFragment.setContentListNull();
                            }
                        }
                    });
                }
            }.start();
        }

    }

    protected Handler mHandler = new Handler();

    /**
     * Makes the box focusable and asks the window to keep the soft keyboard shown, so the keyboard
     * is up when the screen opens.
     */
    public void showSoftInputFromWindow(EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    private void initView() {
        allFragment = ResAllFragment.newInstance();
        headFragment = ResAllFragment.newInstance();
        zhongFragment = ResAllFragment.newInstance();
        endFragment = ResAllFragment.newInstance();
        mFragments.add(allFragment);
        mFragments.add(headFragment);
        mFragments.add(zhongFragment);
        mFragments.add(endFragment);
        initTabLayout();

        mDecorView = getWindow().getDecorView();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // History is loaded newest first. An empty table gives the adapter null data and hides the
        // list; otherwise the no-history view is hidden.
        List<ChengYuSqlPoJo> all =LitePal.order("id desc").find(ChengYuSqlPoJo.class);

        if (all.size() == 0){
            adapter = new ChengYuSearchAdapter(R.layout.layout, null);
            binding.recyclerView.setVisibility(View.GONE);
        }
        else {
            binding.noSearch.setVisibility(View.GONE);
            adapter = new ChengYuSearchAdapter(R.layout.layout, all);
        }
        binding.recyclerView.setAdapter(adapter);

        // The banner is placed into bannerContainer through BannerManager.
        BannerManager.showAD(this, binding.bannerContainer);
        showSoftInputFromWindow(binding.etSearch);
    }


    private void initTabLayout() {
        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With four pages, a limit of 3 keeps every page alive from any position, so all four
        // fragments can take results while another tab is shown.
        binding.vp.setOffscreenPageLimit(3);

        // Tab clicks move the pager and page swipes move the tab, which keeps the two in step.
        binding.mTabLayout.setTabData(mTitles);
        binding.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.vp.setCurrentItem(0);
    }

    /**
     * getItem hands out the instances made in initView. After a re-creation the pager shows the
     * pages it restored instead, so instantiateItem points the list and the fields at the pages
     * being shown.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            // These casts assume the list holds four ResAllFragment entries in tab order.
            allFragment = (ResAllFragment) mFragments.get(0);
            headFragment = (ResAllFragment) mFragments.get(1);
            zhongFragment = (ResAllFragment) mFragments.get(2);
            endFragment = (ResAllFragment) mFragments.get(3);
            return fragment;
        }
    }

    /**
     * Every banner callback here is empty, so ad events change nothing on this screen.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onADClosed() {

    }

}
