/*
 * Runs rounds of a four-character idiom guessing game, starting from the ChengYuDBBean passed in
 * the "data" extra. The view model's wordsListLiveData feeds the character grid adapter, and each
 * change to selectedWordsListLiveData redraws four answer slots from the view model's wordList.
 * When four are chosen, the slots are joined and compared with the answer: a match records a pass
 * and offers the next idiom from the SQLdm list, and a miss flashes the slots in the error colour.
 * Tapping a slot hands its character back to the view model and leaves an empty placeholder; the
 * flash state in times and flashHandler is shared by the wrong-answer path and the reset path.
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
import com.fenriro.cyzd.adapter.CaiChengYuLDetailAdapter;
import com.fenriro.cyzd.base.ActivityLifecycleCallbackWrapper;
import com.fenriro.cyzd.base.DButil.SQLdm;
import com.fenriro.cyzd.bean.ChengYuDBBean;
import com.fenriro.cyzd.bean.WordBean;
import com.fenriro.cyzd.databinding.ActivityCaiChengYuDetailBinding;
import com.fenriro.cyzd.service.MusicServer;
import com.fenriro.cyzd.viewmodel.CaiChengyuDetailModel;

import java.util.List;

public class CaiChengYuDetailActivity extends FragmentActivity {

    ActivityCaiChengYuDetailBinding binding;
    CaiChengyuDetailModel caiChengyuDetailModel;
    /**
     * The four answer slots in left-to-right order; slot i shows entry i of the view model's
     * wordList, which the redraw loop and the tap handlers both rely on.
     */
    TextView[] textViews = new TextView[4];
    /**
     * The idiom now on screen; nextChengYu replaces it, so the hint dialog and the answer check
     * always read the current one.
     */
    ChengYuDBBean chengYuDBBea;

    @Override
    protected void onResume() {
        super.onResume();

        // isStop and GameMainActivity.isPlay are static flags shared with other screens; clearing
        // isStop before starting MusicServer means later resumes start it again only after the
        // flag is set once more.
        if(ActivityLifecycleCallbackWrapper.isStop){
            if(GameMainActivity.isPlay){
                ActivityLifecycleCallbackWrapper.isStop = false;
                startService(new Intent(CaiChengYuDetailActivity.this, MusicServer.class));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cai_cheng_yu_detail);
        binding.setLifecycleOwner(this);
        // Loaded once so nextChengYu can step through the whole list without another query.
        chengYuDBBeans = SQLdm.getChengyuList();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        binding.ivNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two dialogs in a row: the answer appears only if the player confirms past the
                // first one, and closing either dialog changes nothing.
                UtilDialog.showWarningDialog(CaiChengYuDetailActivity.this,"关闭",  "显示答案","建议多想想，记忆更深刻!",false, new OnDialogOnclikListener() {
                    @Override
                    public void confirm() {

                        UtilDialog.showWarningDialog(CaiChengYuDetailActivity.this,"关闭",  "确定",chengYuDBBea.answer,false, new OnDialogOnclikListener() {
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

        caiChengyuDetailModel = new ViewModelProvider(this).get(CaiChengyuDetailModel.class);

        binding.setViewModel(caiChengyuDetailModel);
        // The extra must hold a ChengYuDBBean, because its answer is read straight away on the
        // lines below.
        chengYuDBBea = (ChengYuDBBean) getIntent().getSerializableExtra("data");
        binding.setChengyu(chengYuDBBea);
        // Called before the observers below are attached; LiveData still gives each observer the
        // latest value once the activity is started, so that value reaches them.
        caiChengyuDetailModel.getChengYuRandom(chengYuDBBea.answer);

        caiChengyuDetailModel.wordsListLiveData.observe(this, new Observer<List<WordBean>>() {
            @Override
            public void onChanged(List<WordBean> wordBeanList) {

                // A fresh adapter is built for each emitted list and is handed the view model
                // along with it.
                binding.recyclerView.setAdapter(new CaiChengYuLDetailAdapter(CaiChengYuDetailActivity.this, caiChengyuDetailModel, wordBeanList));

            }
        });
        caiChengyuDetailModel.selectedWordsListLiveData.observe(this, new Observer<List<WordBean>>() {
            @Override
            public void onChanged(List<WordBean> wordBeanList) {

                // Only a full set of four selected words triggers a check.
                if (wordBeanList.size() == 4) {
                    //完成
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joined from wordList rather than the emitted list, so the text follows slot
                    // order; for example, slots 画, 蛇, 添, 足 give "画蛇添足", which must equal answer
                    // exactly.
                    for (WordBean wordBean : caiChengyuDetailModel.wordList) {
                        stringBuffer.append(wordBean.word);

                    }
                    if (StringUtil.equals(stringBuffer.toString(), chengYuDBBea.answer)) {
                        //答对了
                        AudioPlayUtil.palyWin(CaiChengYuDetailActivity.this);
                        for (TextView view : textViews) {
                            view.setTextColor(UiUtil.getColor(R.color.text_hanzi));
                        }
                        // The pass is recorded for id + 1, which is the id of the idiom that
                        // nextChengYu moves to when ids are consecutive.
                        SQLdm.updatePass(chengYuDBBea.id + 1);
                        // Both buttons lead to nextChengYu: "下一题" goes there directly through
                        // cancle, and "查看解释" goes there after a second dialog that shows the
                        // analysis.
                        UtilDialog.showWarningDialog(CaiChengYuDetailActivity.this,"下一题",  "查看解释","恭喜答对了!",false, new OnDialogOnclikListener() {
                            @Override
                            protected void cancle() {
                                nextChengYu();
                            }

                            @Override
                            public void confirm() {

                                UtilDialog.showWarningDialog(CaiChengYuDetailActivity.this,"",  "下一题",chengYuDBBea.analysis,false, new OnDialogOnclikListener() {
                                    @Override
                                    public void confirm() {
                                        nextChengYu();
                                    }
                                });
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

                // Redraws every slot from wordList, so wordList must hold no more than four
                // entries; an empty placeholder word shows as a blank slot.
                for (int i = 0; i < caiChengyuDetailModel.wordList.size(); i++) {

                    WordBean wordBean = caiChengyuDetailModel.wordList.get(i);
                    textViews[i].setText(TextUtils.isEmpty(wordBean.word) ? "" : wordBean.word);
                }
            }
        });
        for (int i = 0; i < textViews.length; i++) {

            // A per-iteration copy, so each listener captures its own slot index.
            int finalI = i;
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The word is handed back before the slot is overwritten, since get(finalI)
                    // must still read the chosen word.
                    caiChengyuDetailModel.setWorkUnselected(caiChengyuDetailModel.wordList.get(finalI));
                    // The placeholder has id -1 and an empty word, which keeps wordList at its
                    // length so the other slots keep their indexes.
                    caiChengyuDetailModel.wordList.set(finalI,new WordBean(-1,""));
                    textViews[finalI].setText("");
                }
            });
        }

        // The banner goes into bannerContainer3 after all game views are wired.
        BannerManager.showAD(this, binding.bannerContainer3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every idiom from SQLdm, filled in onCreate; nextChengYu indexes it by the current id.
     */
    List<ChengYuDBBean> chengYuDBBeans;

    /**
     * 下一个成语
     */
    private void nextChengYu() {

        // id is used as a 1-based position: for id 5, index 5 holds the sixth entry, the one after
        // the current idiom. When the current idiom is the last one (size equals id), nothing
        // changes and it stays on screen.
        if (chengYuDBBeans.size() > chengYuDBBea.id) {
            chengYuDBBea = chengYuDBBeans.get(chengYuDBBea.id);
            // The binding, the field and the view model all move to the new idiom, so the hint
            // dialog and the next check see it as well.
            binding.setChengyu(chengYuDBBea);
            caiChengyuDetailModel.resetStatus(chengYuDBBea.answer);
        }
    }

    /**
     * Flash step counter. It is shared by all chained runnables and reset to 0 when the flashing
     * ends or is stopped.
     */
    int times = 0;
    Handler flashHandler = new Handler();

    /**
     * 闪烁字体
     */
    private void setTextColor() {

        // Six steps 100 ms apart: times 0, 2 and 4 paint the normal colour and times 1, 3 and 5
        // paint the error colour. At 6 the chain ends, about 600 ms after it began.
        if (times < 6) {

            // flashHandler is made with the activity on the UI thread, so the colour changes run
            // there.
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

                    // Recursing after the increment moves the chain on, and the check at the top
                    // ends it.
                    setTextColor();
                }
            }, 100);

        } else {

            times = 0;
            // The slots stay in the error colour until fewer than four words are selected again.
            for (TextView view : textViews) {
                view.setTextColor(UiUtil.getColor(R.color.text_hanzi_error));
            }
        }

    }
}
