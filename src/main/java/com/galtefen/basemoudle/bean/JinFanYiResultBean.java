package com.galtefen.basemoudle.bean;

/**
 * One near or opposite word with its explanation.
 */
public class JinFanYiResultBean {
    private String words;
    private String wordsDetail;

    public String getWords() {
        return words;
    }

    public String getWordsDetail() {
        return wordsDetail;
    }
}
