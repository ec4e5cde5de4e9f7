/*
 * Holds one selectable word and its position; isSelect tracks whether the word is chosen and
 * starts unselected.
 */
package com.fenriro.cyzd.bean;

public class WordBean {
    /**
     * A new WordBean is unselected until a caller sets this flag.
     */
    public boolean isSelect = false;
    public int positiond;
    public String word;

    public WordBean(int positiond, String word) {
        this.positiond = positiond;
        this.word = word;
    }

    @Override
    public String toString() {
        return "WordBean{" +
                "positiond=" + positiond +
                ", word='" + word + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
