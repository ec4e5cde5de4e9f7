/*
 * LitePal row holding one idiom title; the content screen saves, finds and deletes these rows by
 * that title.
 */
package com.fenriro.cyzd.bean;

import org.litepal.LitePalSupport;

/**
 * A favourite idiom.
 */
public class ChengYuSaveSqlPoJo extends LitePalSupport {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
