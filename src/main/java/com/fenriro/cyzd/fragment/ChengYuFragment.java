/*
 * Searches idioms containing a keyword through a ShowAPI request and shows the matching titles as
 * tappable tags. setContent must supply words and type before the view is created, because both
 * the request and the filter read them. onViewCreated shows the tishi hint, hides the flow layout
 * and posts the request on a background thread. If the reply parses with code 0 and a ret_code
 * other than 202, it passes the data to setContentList on the UI thread. setContentList filters
 * the titles by type through filterByType, fills the TagFlowLayout and opens
 * ChengYuContentActivity for a tapped tag.
 */
package com.fenriro.cyzd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtefen.basemoudle.util.ToastUtil;
import com.galtefen.basemoudle.util.UiUtil;
import com.galtefen.basemoudle.util.ApiHost;
import com.google.gson.Gson;
import com.show.api.ShowApiRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.activity.ChengYuContentActivity;
import com.fenriro.cyzd.bean.ChengYuListPoJo;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class ChengYuFragment extends Fragment {

    /**
     * Hint view that stays visible until a non-empty result arrives.
     */
    View tishi;
    TagFlowLayout id_flowlayout;
    String words;
    /**
     * Position filter used by filterByType: 0 all, 1 prefix, 2 middle, 3 suffix.
     */
    int type;

    /**
     * Takes no arguments, so callers set the search through setContent.
     */
    public static ChengYuFragment newInstance() {
        return new ChengYuFragment();
    }

    public void setContent(String words, int type) {
        this.words = words;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_chengyu_fragment, container, false);
        id_flowlayout = v.findViewById(R.id.id_flowlayout);
        tishi = v.findViewById(R.id.tishi);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UiUtil.visible(tishi);
        UiUtil.gone(id_flowlayout);
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Asks for page 1 with up to 5000 rows matching the keyword in words.
                ShowApiRequest request = new ShowApiRequest(
                        ApiHost.url("http://route.showapi.com/1196-1"),
                        "YOUR_SHOWAPI_APP_ID",
                        "YOUR_SHOWAPI_SECRET")
                        .addTextPara("keyword", words)
                        .addTextPara("page", "1")
                        .addTextPara("rows", "5000");
                // A blocking network call, which is why the whole request runs on this worker
                // thread.
                String body = request.post();

                try {
                    // A malformed or empty body makes parsing or the following getters throw, and
                    // the catch below handles that.
                    ChengYuListPoJo chengYuListPoJo = new Gson().fromJson(body, ChengYuListPoJo.class);
                    if (chengYuListPoJo.getShowapi_res_code() == 0) {
                        // A ret_code of 202 is treated as no result, so nothing is shown and the
                        // hint stays visible.
                        if (chengYuListPoJo.getShowapi_res_body().getRet_code() != 202) {
                            final List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> data = chengYuListPoJo.getShowapi_res_body().getData();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setContentList(data);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Only an unknown-host error produces a message, and any other exception is
                    // dropped silently.
                    if (e instanceof UnknownHostException) {
                        ToastUtil.shortShow(getContext(), "请检查手机网络");
                    }
                }
            }
        };
        thread.start();
    }

    public void setContentList(List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> data) {

        final List<String> chengYuList = new ArrayList<>();
        // Empty data leaves the hint showing and sets no adapter.
        if (data.size() > 0) {
            UiUtil.gone(tishi);
            UiUtil.visible(id_flowlayout);

            // The hint is hidden on a non-empty reply even if the filter then keeps no titles.
            List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> dataBeans = filterByType(data, words, type);

            for (ChengYuListPoJo.ShowapiResBodyBean.DataBean bean : dataBeans) {
                chengYuList.add(bean.getTitle());
            }
            id_flowlayout.setAdapter(new TagAdapter<String>(chengYuList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_textview, id_flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }

        // The listener is attached even for empty data, and position indexes chengYuList, which
        // matches the tag order.
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(getActivity(), ChengYuContentActivity.class);
                intent.putExtra("word", chengYuList.get(position));
                startActivity(intent);
                // Returning false leaves the tag click for the flow layout to handle further.
                return false;
            }
        });
    }

    /**
     * The titles of data that fit type: 0 all, 1 starting with words, 2 with words in the middle,
     * 3 ending with words; another type keeps none.
     */
    public static List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> filterByType(List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> data, String words, int type) {
        // The result is always a new list, so data is never modified.
        List<ChengYuListPoJo.ShowapiResBodyBean.DataBean> dataBeans = new ArrayList<>();

        // 0：全部，1：以关键字开头，2：关键字在中间，3：以关键字结尾
        switch (type) {
            case 0:
                for (int i = 0; i < data.size(); i++) {
                    dataBeans.add(data.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTitle().startsWith(words)) {
                        dataBeans.add(data.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < data.size(); i++) {
                    // Whether words appears in the title is not checked, so any title that neither
                    // starts nor ends with it passes. Example: with words "一", "一心一意" is excluded
                    // because it starts with "一", while "心一意" is kept.
                    if (!data.get(i).getTitle().startsWith(words) && !data.get(i).getTitle().endsWith(words)) {
                        dataBeans.add(data.get(i));
                    }
                }
                break;
            case 3:
                for (int i = 0; i < data.size(); i++) {
                    // Example: with words "意", "一心一意" is kept for type 3 and also for type 0, but
                    // is dropped for types 1 and 2.
                    if (data.get(i).getTitle().endsWith(words)) {
                        dataBeans.add(data.get(i));
                    }
                }
                break;
        }
        return dataBeans;
    }
}
