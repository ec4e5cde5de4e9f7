/*
 * Runs three lookups against remote HTTP services, each on a new background thread, and hands the
 * parsed results back on the activity's UI thread. getJinFanWords posts a keyword through
 * ShowApiRequest and returns a list of JinFanYiResultBean. getWordsMeans posts a form with OkHttp
 * and returns a WordMeansBean. getHanZiMeans sends a GET with the word URL-encoded and returns a
 * HanZiResultBean. Responses are parsed with Gson, and an IOException or a negative result code
 * ends the thread without calling the listener.
 */
package com.galtefen.basemoudle.util;

import android.app.Activity;

import com.galtefen.basemoudle.bean.HanZiBean;
import com.galtefen.basemoudle.bean.HanZiResultBean;
import com.galtefen.basemoudle.bean.JinFanYiBean;
import com.galtefen.basemoudle.bean.JinFanYiResultBean;
import com.galtefen.basemoudle.bean.WordMeansBean;
import com.google.gson.Gson;
import com.show.api.ShowApiRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 近反义词相关工具类
 */
public class JinFanYiCiUtil {

    /**
     * 查询近义词或反义词
     * @param what 需要查询什么，“近义词”还是“反义词”
     * @param word 哪个词语
     * @param listener 返回数据的监听对象
     */
    public static void getJinFanWords(final Activity activity, final int what, final String word, final OnDataBackListener listener) {
        //使用Thread进行网络操作

        Thread thread = new Thread() {

            @Override

            public void run() {

                // The what argument is appended to the endpoint path after "1624-", so it selects
                // the remote interface; word is sent as the keyWords form field.
                String jsonResult = new ShowApiRequest(ApiHost.url("http://route.showapi.com/1624-"+what),

                        "YOUR_SHOWAPI_APP_ID",

                        "YOUR_SHOWAPI_SECRET")

                        .addTextPara("keyWords", word)

                        .post();

                System.out.println(jsonResult);
                JinFanYiBean jinFanYiBean = new Gson().fromJson(jsonResult, JinFanYiBean.class);
                // The listener is called only when both the outer showapi_res_code and the body's
                // ret_code are zero or greater; otherwise the thread ends silently.
                if (jinFanYiBean.getShowapi_res_code() > -1 && jinFanYiBean.getShowapi_res_body().getRet_code() > -1) {
                    // runOnUiThread moves the callback onto the main thread so listeners can
                    // update views.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataBack(jinFanYiBean.getShowapi_res_body().getResult());
                        }
                    });
                }
            }
        };

        thread.start();
    }

    /**
     * 获取词语相关信息
     */
    public static void getWordsMeans(Activity activity, String word, OnWordMeansDataBackListener listener) {
        // A new OkHttpClient is created per call, and the form body is built on the caller's
        // thread. Only the blocking execute runs on the background thread.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("appkey","YOUR_JISU_APP_KEY")
                .add("word",word)
                .build();
        final Thread httpThread = new Thread()
        {
            @Override
            public void run()
            {
                Request request = new Request.Builder()
                        .url(ApiHost.url("https://api.jisuapi.com/jinyifanyi/word"))
                        .post(requestBody)
                        .build();
                try {
                    // execute blocks until the response arrives, which is why it must stay off the
                    // main thread.
                    Response response = client.newCall(request).execute();
                    String meanStr = response.body().string();
                    // A response containing the no-information marker text shows a centered toast
                    // instead of calling the listener, so the listener sees only parsed results.
                    if (meanStr.contains("没有信息")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.toastCenter(activity, "没有查询到该词语信息");
                            }
                        });
                    } else {
                        WordMeansBean wordMeansBean = new Gson().fromJson(meanStr, WordMeansBean.class);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDataBack(wordMeansBean);
                            }
                        });
                    }
                } catch (IOException e) {
                    // On network failure the error is only printed; neither the toast nor the
                    // listener runs.
                    e.printStackTrace();
                }
            }
        };
        httpThread.start();
    }

    /**
     * 查汉字意思
     */
    public static void getHanZiMeans(Activity activity, String word, OnHanZiMeansDataBackListener listener) {
        String wordEncode = "";
        try {
            // If UTF-8 encoding throws, wordEncode keeps its initial value and the request is
            // still sent.
            wordEncode = URLEncoder.encode(word,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String appKey = "YOUR_JUHE_APP_KEY";
        // The encoded word and the key go into the query string; dtype is sent with no value.
        String url = ApiHost.url("http://v.juhe.cn/xhzd/query?word="+wordEncode+"&dtype=&key="+appKey);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        // The Call is created here on the caller's thread and executed once on the background
        // thread.
        Call call = client.newCall(request);
        final Thread httpThread = new Thread()
        {
            @Override
            public void run()
            {

                try {
                    Response response = call.execute();
                    String meanStr = response.body().string();
                    if (meanStr.contains("没有信息")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.toastCenter(activity, "没有查询到该词语信息");
                            }
                        });
                    } else {
                        HanZiBean hanZiBean = new Gson().fromJson(meanStr, HanZiBean.class);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the result part of the parsed HanZiBean reaches the
                                // listener.
                                listener.onDataBack(hanZiBean.getResult());
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        httpThread.start();
    }

    /**
     * 获取数据成功的接口
     */
    public interface OnDataBackListener {
        /**
         * Receives the result list of a successful getJinFanWords call, on the UI thread.
         */
        void onDataBack(List<JinFanYiResultBean> results);
    }

    /**
     * Receives the whole parsed response of getWordsMeans on the UI thread.
     */
    public interface OnWordMeansDataBackListener {
        void onDataBack(WordMeansBean wordMeansBean);
    }

    /**
     * Receives the result part of getHanZiMeans on the UI thread.
     */
    public interface OnHanZiMeansDataBackListener {
        void onDataBack(HanZiResultBean hanZiResultBean);
    }
}
