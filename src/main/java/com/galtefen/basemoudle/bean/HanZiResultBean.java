package com.galtefen.basemoudle.bean;

import java.util.List;

/**
 * One character: its pinyin, radical, stroke count and short explanations.
 */
public class HanZiResultBean {
    private String zi;
    private String pinyin;
    private String bushou;
    private int bihua;
    private List<String> jijie;

    public String getPinyin() {
        return pinyin;
    }

    public List<String> getJijie() {
        return jijie;
    }
}
