/*
 * Builds an alphabetically indexed list of idioms from the local database. onLazyLoad shows a
 * loading prompt, attaches a linear layout manager and a ChengYuIndexableAdapter to the
 * IndexableLayout, and starts a worker thread. The worker reads the database rows, turns each into
 * a ChengYuIndexableBean of title, pinyin and summary, and hands the list to the adapter. It then
 * dismisses the prompt on the UI thread after 500 ms. Tapping an entry asks for confirmation
 * before opening ChengYuContentActivity with the entry name. onLazyLoad relies on bindView having
 * already set mIndexAble.
 */
package com.fenriro.cyzd.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtefen.basemoudle.base.BaseFragment;
import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.adapter.ChengYuIndexableAdapter;
import com.fenriro.cyzd.base.DButil.SQLChengYuListdm;
import com.fenriro.cyzd.bean.ChengYuIndexableBean;
import com.fenriro.cyzd.bean.ChengYuListDBBean;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class ChangYuListIndexableFragment extends BaseFragment {

    private IndexableLayout mIndexAble;
    /**
     * Filled by the worker thread and then passed whole to the adapter.
     */
    private List<ChengYuIndexableBean> mDatas;

    //　查找控件（findViewById）
    @Override
    protected void bindView(View view) {
        mIndexAble = view.findViewById(R.id.indexAble);
    }

    //　懒加载，初始化界面与数据
    @Override
    protected void onLazyLoad() {
        PromptDialog promptDialog = new PromptDialog(getActivity());
        promptDialog.showLoading("正在加载");
        // A new list on each lazy load keeps rows from piling up across loads.
        mDatas = new ArrayList<>();
        // 设置RecyclerView 管理器
        mIndexAble.setLayoutManager(new LinearLayoutManager(getContext()));
        final ChengYuIndexableAdapter adapter = new ChengYuIndexableAdapter(getContext());
        // 设置适配器
        mIndexAble.setAdapter(adapter);
        adapter.setOnItemContentClickListener(
                new IndexableAdapter.OnItemContentClickListener<ChengYuIndexableBean>() {
                    @Override
                    public void onItemClick(View v, int originalPosition, int currentPosition, ChengYuIndexableBean entity) {

                        // Only confirm is handled here, so declining simply leaves the list as it
                        // is.
                        UtilDialog.showWarningDialog(getActivity(), "取  消", "确  定", "确定查看成语详情吗？", false, new OnDialogOnclikListener() {
                            @Override
                            public void confirm() {
                                Intent intent = new Intent(getActivity(), ChengYuContentActivity.class);
                                // The "word" extra carries the idiom name that
                                // ChengYuContentActivity receives, the same key ChengYuFragment
                                // uses.
                                intent.putExtra("word", entity.getName());
                                startActivity(intent);
                            }
                        });
                    }
                }
        );

        // 在子线程中读取数据库
        final Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // The database read runs here, off the main thread, so a large table does not
                // block the UI.
                List<ChengYuListDBBean> chengyuList = SQLChengYuListdm.getChengyuList(getContext());
                for (ChengYuListDBBean item : chengyuList) {
                    mDatas.add(new ChengYuIndexableBean(item.TITLE, item.pinyin, item.summary));
                }

                adapter.setDatas(mDatas);

                // Once the fragment is detached its activity, and the dialog with it, are gone.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This Handler is created on the UI thread, so the delayed dismiss also
                        // runs there, 500 ms after the data is handed over.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                promptDialog.dismiss();
                            }
                        }, 500);
                    }
                });
            }
        });
        worker.start();

    }

    //　返回布局资源id
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chengyu_list;
    }

    @Override
    public void initParmers(Bundle parms) {

    }

}
