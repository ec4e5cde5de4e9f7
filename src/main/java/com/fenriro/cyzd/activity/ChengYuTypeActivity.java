/*
 * Browses idioms by category: an expandable list of fixed groups and tags on the left, and a paged
 * list of matching idioms on the right fetched over HTTP. Picking a tag clears the list, resets
 * page, stores the group and tag, and calls request. request builds the URL from groupStr,
 * childStr and page, runs the call on a new thread, and posts the reply to the UI thread to append
 * results and advance page. Scrolling to the end calls request again through the adapter's
 * load-more hook. lastCall is shared by these paths so only the newest call's reply touches the
 * list.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.LOG;
import com.galtefen.basemoudle.util.Titlebar;
import com.galtefen.basemoudle.util.ApiHost;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.ChengYuLeftTypeAdapter;
import com.fenriro.cyzd.bean.ChengYuTypeBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChengYuTypeActivity extends FragmentActivity {

    ExpandableListView mExpandableListView;
    private ArrayList<String> mGroupList;
    private ArrayList<ArrayList<String>> mItemSet;
    RecyclerView rc_view;
    /**
     * Shown only for fresh loads (loadType 1) and dismissed when a successful reply or a failure
     * is handled.
     */
    PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengyu_type);
        Titlebar.initTitleBar(this);
        promptDialog = new PromptDialog(this);
        mExpandableListView = findViewById(R.id.mExpandableListView);
        rc_view = findViewById(R.id.rc_view);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before the tree adapter is built, because mGroupList and mItemSet are passed to
        // it.
        initData();
        ChengYuLeftTypeAdapter adapter = new ChengYuLeftTypeAdapter(this, mGroupList, mItemSet, new ChengYuLeftTypeAdapter.OnSelectedWordListener() {
            @Override
            public void onSelect(String groupStr, String childStr) {
                // Clearing first removes the old tag's results at once; page goes back to 1 so the
                // next URL asks for the first page of the new tag.
                chengyuList.clear();
                quickAdapter.notifyDataSetChanged();
                page = 1;
                ChengYuTypeActivity.this.groupStr = groupStr;
                ChengYuTypeActivity.this.childStr = childStr;
                request(1);
            }
        });
        mExpandableListView.setAdapter(adapter);
        mExpandableListView.expandGroup(0);
        // The adapter shares chengyuList, so request appends results straight into the list it
        // displays.
        rc_view.setAdapter(quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chengyu_type_chengyu, chengyuList) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_text, item);
            }
        });
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                UtilDialog.showWarningDialog(ChengYuTypeActivity.this, "取  消", "确  定", "确定查看成语详情吗？", false, new OnDialogOnclikListener() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent(ChengYuTypeActivity.this, ChengYuContentActivity.class);
                        // position indexes chengyuList, the same list the adapter shows; the idiom
                        // text is passed as "word".
                        intent.putExtra("word", chengyuList.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
        quickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more skips the loading dialog and reuses the current tag and page.
                request(2);
            }
        }, rc_view);
        // The first load uses the first group and its first tag, matching the group expanded
        // above.
        page = 1;
        groupStr = "季节";
        childStr = "春天";
        request(1);
    }

    /**
     * groupStr and childStr hold the current selection; page is the next page number to fetch.
     */
    String groupStr, childStr;
    BaseQuickAdapter quickAdapter;
    /**
     * Set by each request to its own call; the reply handlers compare against it to drop replies
     * from superseded calls.
     */
    Call lastCall;
    List<String> chengyuList = new ArrayList<>();
    int page = 1;

    // loadType 1 shows the loading dialog, 2 is a load-more request
    private void request(final int loadType) {
        LOG.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  request  " + loadType);
        if (loadType == 1) {
            promptDialog.showLoading("正在加载");
        }
        // page fills the pn parameter, so after the first page is handled page is 2 and a
        // load-more asks for pn=2.
        String url = ApiHost.url("https://hanyu.baidu.com/hanyu/ajax/search_list?category=" + groupStr + "&tag=" + childStr + "&structure=全部&ptype=zici_tag&wd=" + childStr + "的成语&pn=" + page);
        // A new client is built for each call with 3-second connect, write and read timeouts; a
        // slower server ends in an IOException and the error path.
        OkHttpClient client = new OkHttpClient.Builder()//
                .connectTimeout(3, TimeUnit.SECONDS)//
                .writeTimeout(3, TimeUnit.SECONDS)//
                .readTimeout(3, TimeUnit.SECONDS)//
                .build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        final Call call = client.newCall(request);
        // Only the latest request's reply is handled; one for a tag left behind is dropped.
        lastCall = call;
        // call.execute blocks, so it runs on a fresh thread and every UI change is posted back
        // with runOnUiThread.
        new Thread() {
            public void run() {
                try {
                    Response response = call.execute();
                    // Any status other than 200 counts as a failure; the body is not read.
                    if (response.code() != 200) {
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (call == lastCall) {
                                    doLoadError();
                                }
                            }
                        });
                        return;
                    }
                    // The body is read on the worker thread; parsing and list updates happen on
                    // the UI thread.
                    final String json = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (call != lastCall) {
                                return;
                            }
                            ChengYuTypeBean bean;
                            try {
                                bean = new Gson().fromJson(json, ChengYuTypeBean.class);
                            } catch (JsonSyntaxException e) {
                                // A body that is not the expected JSON fails like a lost connection.
                                doLoadError();
                                return;
                            }
                            // A null bean or missing ret_array adds nothing but still reaches the
                            // paging step below.
                            if (bean != null && bean.getRet_array() != null)
                                for (ChengYuTypeBean.RetArrayBean arrayBean : bean.getRet_array()) {
                                    for (String name : arrayBean.getName()) {
                                        LOG.e(">>>>>>>>>>>>>>>>>>>>>>  name.length() " + name.length());
                                        // Only non-empty names of exactly four characters are
                                        // kept, so a two-character word or a longer phrase is
                                        // dropped.
                                        if (!TextUtils.isEmpty(name) && name.length() == 4) {
                                            chengyuList.add(name);
                                        }
                                    }
                                }
                            // Load-more ends when the reported total equals the page just fetched;
                            // otherwise page advances. With totalpage 3, the page 1 reply
                            // completes and sets page to 2, and the page 3 reply ends load-more
                            // with page still 3. A missing extra always takes the else branch.
                            if (bean != null && bean.getExtra() != null && bean.getExtra().getTotalpage() == page) {
                                quickAdapter.loadMoreEnd();
                            } else {
                                quickAdapter.loadMoreComplete();
                                page++;
                            }
                            promptDialog.dismiss();
                        }
                    });

                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (call == lastCall) {
                                doLoadError();
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * page is left unchanged here, so a load-more retry asks for the same page again.
     */
    private void doLoadError() {
        quickAdapter.loadMoreFail();
        promptDialog.dismiss();
    }

    /**
     * mGroupList holds nine group names and mItemSet one tag list per group, added in the same
     * order so index i of each belongs together.
     */
    private void initData() {
        mGroupList = new ArrayList<String>();
        mGroupList.add("季节");
        mGroupList.add("品质");
        mGroupList.add("气候");
        mGroupList.add("情感");
        mGroupList.add("景物");
        mGroupList.add("生肖");
        mGroupList.add("情绪");
        mGroupList.add("祝福");
        mGroupList.add("其他");
        //子数据
        String[] childData1 = {"春天", "夏天", "秋天", "冬天"};
        String[] childData2 = {"勤奋", "帮助人", "勇敢", "坚持", "团结", "善良", "敏捷", "正直", "人品高尚", "诚实", "聪明", "认真"};
        String[] childData3 = {"寒冷", "天气晴朗", "大雨", "刮风", "下雨", "大雪", "下雪", "炎热", "风大"};
        String[] childData4 = {"幸福", "兄弟情深", "夫妻恩爱", "友情", "家庭幸福", "母爱", "亲情", "爱国", "爱情", "父爱"};
        String[] childData5 = {"大海", "山水", "太阳", "月亮", "景色优美", "瀑布", "长城", "草原", "长江", "黄河", "草木茂盛"};
        String[] childData6 = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
        String[] childData7 = {"害怕", "害羞", "忧愁", "哭泣", "心情不好", "悲伤", "紧张", "生气", "高兴"};
        String[] childData8 = {"祝福开市", "祝福宝宝", "祝福新年", "祝福晚辈", "祝福事业", "祝福出行", "祝福结婚", "祝福老师", "祝福老板", "祝福老人"};
        String[] childData9 = {"成功", "情况紧急", "战争", "时间", "数量少", "时间过得快", "人少", "人多", "热闹", "颜色"};
        mItemSet = new ArrayList<ArrayList<String>>();
        ArrayList<String> sets1 = new ArrayList<>();
        ArrayList<String> sets2 = new ArrayList<>();
        ArrayList<String> sets3 = new ArrayList<>();
        ArrayList<String> sets4 = new ArrayList<>();
        ArrayList<String> sets5 = new ArrayList<>();
        ArrayList<String> sets6 = new ArrayList<>();
        ArrayList<String> sets7 = new ArrayList<>();
        ArrayList<String> sets8 = new ArrayList<>();
        ArrayList<String> sets9 = new ArrayList<>();
        for (String data : childData1) {
            sets1.add(data);
        }
        for (String data : childData2) {
            sets2.add(data);
        }
        for (String data : childData3) {
            sets3.add(data);
        }
        for (String data : childData4) {
            sets4.add(data);
        }
        for (String data : childData5) {
            sets5.add(data);
        }
        for (String data : childData6) {
            sets6.add(data);
        }
        for (String data : childData7) {
            sets7.add(data);
        }
        for (String data : childData8) {
            sets8.add(data);
        }
        for (String data : childData9) {
            sets9.add(data);
        }
        mItemSet.add(sets1);
        mItemSet.add(sets2);
        mItemSet.add(sets3);
        mItemSet.add(sets4);
        mItemSet.add(sets5);
        mItemSet.add(sets6);
        mItemSet.add(sets7);
        mItemSet.add(sets8);
        mItemSet.add(sets9);

    }
}
