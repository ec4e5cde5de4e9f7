package com.fenriro.cyzd.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenriro.cyzd.bean.WordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tiles and slots of a guessing level: the answer's four characters among other characters, and
 * the four slots they are put into.
 */
public class CaiChengyuDetailModel extends ViewModel {
    /**
     * Characters the other tiles are drawn from.
     */
    static final String OTHER_WORDS = "天地人和山水风云日月花鸟春秋江海心意金玉东西南北上下左右大小多少"
            + "高低长短明暗冷热开关来去前后古今千万百十三五七九龙虎马牛羊狗鸡鱼书画琴棋";
    static final int WORD_COUNT = 24;

    public final MutableLiveData<List<WordBean>> wordsListLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<WordBean>> selectedWordsListLiveData = new MutableLiveData<>();
    /**
     * The four slots; an empty slot holds a WordBean(-1, "").
     */
    public List<WordBean> wordList = new ArrayList<>();
    List<WordBean> words = new ArrayList<>();

    public void getChengYuRandom(String answer) {
        List<String> chars = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            chars.add(String.valueOf(answer.charAt(i)));
        }
        List<String> others = new ArrayList<>();
        for (int i = 0; i < OTHER_WORDS.length(); i++) {
            String word = String.valueOf(OTHER_WORDS.charAt(i));
            if (!answer.contains(word)) {
                others.add(word);
            }
        }
        Collections.shuffle(others);
        chars.addAll(others.subList(0, Math.min(others.size(), WORD_COUNT - chars.size())));
        Collections.shuffle(chars);
        words = new ArrayList<>();
        for (int i = 0; i < chars.size(); i++) {
            words.add(new WordBean(i, chars.get(i)));
        }
        wordList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            wordList.add(new WordBean(-1, ""));
        }
        publish();
    }

    /**
     * Puts the tile into the first empty slot and hides it.
     */
    public void onWordClick(WordBean wordBean) {
        for (int i = 0; i < wordList.size(); i++) {
            if (TextUtils.isEmpty(wordList.get(i).word)) {
                wordBean.isSelect = true;
                wordList.set(i, wordBean);
                publish();
                return;
            }
        }
    }

    /**
     * Shows the tile again; the caller empties its slot.
     */
    public void setWorkUnselected(WordBean wordBean) {
        wordBean.isSelect = false;
        publish();
    }

    public void resetStatus(String answer) {
        getChengYuRandom(answer);
    }

    private void publish() {
        List<WordBean> selected = new ArrayList<>();
        for (WordBean wordBean : wordList) {
            if (wordBean.isSelect) {
                selected.add(wordBean);
            }
        }
        wordsListLiveData.setValue(words);
        selectedWordsListLiveData.setValue(selected);
    }
}
