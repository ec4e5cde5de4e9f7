/*
 * LitePal row holding one title string, with save and query inherited from LitePalSupport.
 */
package com.fenriro.cyzd.bean;

import org.litepal.LitePalSupport;

/**
 * A search history entry.
 */
public class ChengYuSqlPoJo extends LitePalSupport {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
