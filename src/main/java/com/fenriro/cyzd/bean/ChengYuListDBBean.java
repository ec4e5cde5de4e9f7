/*
 * Serializable list row keyed by idiomId, carrying a title, pronunciation, pinyin and summary. The
 * public fields can be read directly or through the plain getters and setters, which read and
 * write the same fields.
 */
package com.fenriro.cyzd.bean;

import java.io.Serializable;

public class ChengYuListDBBean implements Serializable {
    public int idiomId;
    public String TITLE;
    public String pronounce;
    public String pinyin;
    public String summary;

    /**
     * Fills every field; no argument is checked, so null strings are stored as given.
     */
    public ChengYuListDBBean( int idiomId, String TITLE, String pronounce, String pinyin, String summary) {
        this.idiomId = idiomId;
        this.TITLE = TITLE;
        this.pronounce = pronounce;
        this.pinyin = pinyin;
        this.summary = summary;
    }



    public int getIdiomId() {
        return idiomId;
    }

    public void setIdiomId(int idiomId) {
        this.idiomId = idiomId;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getPronounce() {
        return pronounce;
    }

    public void setPronounce(String pronounce) {
        this.pronounce = pronounce;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }


}
