/*
 * Runs guessing rounds for idiom riddles, starting from the CaiChengYuZiMiBean passed in the
 * "data" extra. The view model's character list feeds the grid, each change to the selection
 * redraws four slots from its wordList, and four chosen characters are joined and checked against
 * the answer. The riddle list arrives through mChengYuWenZiLiveData and is needed to find the next
 * riddle. A correct answer records the next riddle's id through addPassId and then either opens
 * ChengYuContentActivity for the solved word or moves straight on. A wrong answer flashes the
 * slots through setTextColor, and fewer than four chosen words stops the flash.
 */
package com.fenriro.cyzd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galtefen.basemoudle.adutil.manager.BannerManager;
import com.galtefen.basemoudle.gdt.OnDialogOnclikListener;
import com.galtefen.basemoudle.gdt.UtilDialog;
import com.galtefen.basemoudle.util.AudioPlayUtil;
import com.galtefen.basemoudle.util.StringUtil;
import com.galtefen.basemoudle.util.UiUtil;
import com.fenriro.cyzd.R;
import com.fenriro.cyzd.adapter.CaiChengYuZiMiDetailAdapter;
import com.fenriro.cyzd.base.ActivityLifecycleCallbackWrapper;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;
import com.fenriro.cyzd.bean.WordBean;
import com.fenriro.cyzd.databinding.ActivityCaiChengYuMiYuDetailBinding;
import com.fenriro.cyzd.service.MusicServer;
import com.fenriro.cyzd.viewmodel.ChengyuMiYuViewModel;

import java.util.List;

public class CaiChengYuMiYuDetailActivity extends FragmentActivity {

    ActivityCaiChengYuMiYuDetailBinding binding;
    ChengyuMiYuViewModel chengyuMiYuViewModel;
    /**
     * Slot i shows entry i of the view model's wordList, in left-to-right order.
     */
    TextView[] textViews = new TextView[4];
    /**
     * The riddle now on screen; its position field is its 1-based place in ziMiBeans, stored as
     * text.
     */
    CaiChengYuZiMiBean ziMiBean;
    /**
     * Null until the observer delivers the first list, and read when a riddle is solved, so a list
     * must have arrived by then.
     */
    List<CaiChengYuZiMiBean> ziMiBeans;

    @Override
    protected void onResume() {
        super.onResume();


        // The flags are static and shared with other screens; clearing isStop first keeps a later
        // resume from starting MusicServer again until the flag is set anew.
        if(ActivityLifecycleCallbackWrapper.isStop){
            if(GameMainActivity.isPlay){

                ActivityLifecycleCallbackWrapper.isStop = false;
                startService(new Intent(CaiChengYuMiYuDetailActivity.this, MusicServer.class));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cai_cheng_yu_mi_yu_detail);
        binding.setLifecycleOwner(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        binding.ivNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The answer is shown only after the player confirms past the first dialog.
                UtilDialog.showWarningDialog(CaiChengYuMiYuDetailActivity.this,"关闭",  "显示答案","建议多想想，记忆更深刻!",false, new OnDialogOnclikListener() {
                    @Override
                    public void confirm() {

                        UtilDialog.showWarningDialog(CaiChengYuMiYuDetailActivity.this,"关闭",  "确定",ziMiBean.answer,false, new OnDialogOnclikListener() {
                            @Override
                            public void confirm() {

                            }
                        });
                    }
                });
            }
        });

        textViews[0] = binding.tv1;
        textViews[1] = binding.tv2;
        textViews[2] = binding.tv3;
        textViews[3] = binding.tv4;

        chengyuMiYuViewModel = new ViewModelProvider(this).get(ChengyuMiYuViewModel.class);

        chengyuMiYuViewModel.mChengYuWenZiLiveData.observe(this, new Observer<List<CaiChengYuZiMiBean>>() {
            @Override
            public void onChanged(List<CaiChengYuZiMiBean> caiChengYuZiMiBeanList) {

                // Only stored here; nothing is redrawn when the list changes.
                ziMiBeans = caiChengYuZiMiBeanList;

            }
        });

        // The extra must hold a CaiChengYuZiMiBean, because its answer is used on the lines below.
        ziMiBean = (CaiChengYuZiMiBean) getIntent().getSerializableExtra("data");
        binding.setChengyu(ziMiBean);
        chengyuMiYuViewModel.getChengYuRandom( ziMiBean.answer);

        chengyuMiYuViewModel.wordsListLiveData.observe(this, new Observer<List<WordBean>>() {
            @Override
            public void onChanged(List<WordBean> wordBeanList) {

                // A new adapter is built for each emitted list and is given the view model.
                binding.recyclerView.setAdapter(new CaiChengYuZiMiDetailAdapter(CaiChengYuMiYuDetailActivity.this, chengyuMiYuViewModel, wordBeanList));

            }
        });
        chengyuMiYuViewModel.selectedWordsListLiveData.observe(this, new Observer<List<WordBean>>() {
            @Override
            public void onChanged(List<WordBean> wordBeanList) {

                // The check runs only when exactly four words are selected.
                if (wordBeanList.size() == 4) {
                    //完成
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joined in slot order from wordList; placeholders add an empty string, so any
                    // blank slot makes the text shorter than a four-character answer.
                    for (WordBean wordBean : chengyuMiYuViewModel.wordList) {
                        stringBuffer.append(wordBean.word);


                    }
                    if (StringUtil.equals(stringBuffer.toString(), ziMiBean.answer)) {
                        //答对了
                        AudioPlayUtil.palyWin(CaiChengYuMiYuDetailActivity.this);
                        for (TextView view : textViews) {
                            view.setTextColor(UiUtil.getColor(R.color.text_hanzi));
                        }
                        // position must hold a decimal integer. It is 1-based, so the entry at
                        // that index is the next riddle, which this opens; the last has none.
                        if (ziMiBeans.size() > Integer.parseInt(ziMiBean.position)) {
                            // The pass goes to the next riddle's id, not the current one; for
                            // position "3", that is the entry at index 3.
                            chengyuMiYuViewModel.addPassId(ziMiBeans.get(Integer.parseInt(ziMiBean.position)).id);
                        }
                        // "下一题" advances through cancle, while "查看解释" opens the explanation and
                        // advances as well.
                        UtilDialog.showWarningDialog(CaiChengYuMiYuDetailActivity.this,"下一题",  "查看解释","恭喜答对了!",false, new OnDialogOnclikListener() {
                            @Override
                            protected void cancle() {
                                nextChengYu();
                            }

                            @Override
                            public void confirm() {

                                Intent intent = new Intent(CaiChengYuMiYuDetailActivity.this, ChengYuContentActivity.class);
                                intent.putExtra("word", ziMiBean.answer);
                                // The explanation opens for the riddle just solved, and
                                // nextChengYu runs straight after, so the next riddle is already
                                // in place when the player returns.
                                startActivityForResult(intent, 110);

                                nextChengYu();
                            }
                        });
                    } else {
                        //答错了
                        setTextColor();

                    }
                } else {
                    // With fewer than four words, the normal colour is restored, which undoes the
                    // error colour from a wrong attempt, and a flash still running is stopped.
                    flashHandler.removeCallbacksAndMessages(null);
                    times = 0;
                    for (TextView view : textViews) {
                        view.setTextColor(UiUtil.getColor(R.color.text_hanzi));
                    }

                }

                // wordList must hold at most four entries, one for each slot.
                for (int i = 0; i < chengyuMiYuViewModel.wordList.size(); i++) {

                    WordBean wordBean = chengyuMiYuViewModel.wordList.get(i);
                    textViews[i].setText(TextUtils.isEmpty(wordBean.word) ? "" : wordBean.word);
                }
            }
        });
        for (int i = 0; i < textViews.length; i++) {

            // A per-iteration copy, so each listener keeps its own slot index.
            int finalI = i;
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the chosen word before the next line replaces it with the id -1
                    // placeholder, which keeps wordList at its length.
                    chengyuMiYuViewModel.setWorkUnselected(chengyuMiYuViewModel.wordList.get(finalI));
                    chengyuMiYuViewModel.wordList.set(finalI,new WordBean(-1,""));
                    textViews[finalI].setText("");
                }
            });
        }

        BannerManager.showAD(this, binding.bannerContainer3);
    }

    /**
     * 下一个成语
     */
    private void nextChengYu() {

        // For position "4", index 4 is the fifth riddle, the one after the current; on the last
        // riddle, nothing changes.
        if (ziMiBeans.size() > Integer.parseInt(ziMiBean.position)) {
            ziMiBean = ziMiBeans.get(Integer.parseInt(ziMiBean.position));
            binding.setChengyu(ziMiBean);
            chengyuMiYuViewModel.resetStatus(ziMiBean.answer);
        }
    }

    /**
     * Flash step counter, shared by every chained runnable and set back to 0 when a chain ends or
     * is stopped.
     */
    int times = 0;
    /**
     * Created with the activity on the UI thread, so the posted colour changes run there.
     */
    Handler flashHandler = new Handler();

    /**
     * 闪烁字体
     */
    private void setTextColor() {

        // Steps are 100 ms apart: even counts paint the normal colour and odd counts the error
        // colour, so counts 0 to 5 make three blinks before count 6 ends the chain.
        if (times < 6) {

            flashHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (times % 2 == 0) {

                        for (TextView view : textViews) {
                            view.setTextColor(UiUtil.getColor(R.color.text_hanzi));
                        }

                    } else {

                        for (TextView view : textViews) {
                            view.setTextColor(UiUtil.getColor(R.color.text_hanzi_error));
                        }

                    }

                    times++;

                    // Calling back in after the increment schedules the next step.
                    setTextColor();
                }
            }, 100);

        } else {

            times = 0;
            // The error colour stays until the selection drops below four words.
            for (TextView view : textViews) {
                view.setTextColor(UiUtil.getColor(R.color.text_hanzi_error));
            }
        }

    }
}
