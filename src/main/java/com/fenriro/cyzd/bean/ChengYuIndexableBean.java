package com.fenriro.cyzd.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A row of the indexed idiom list, filed under the first letter of its pinyin.
 */
public class ChengYuIndexableBean implements IndexableEntity {
    private String name;
    private String pinyin;
    private String summary;

    public ChengYuIndexableBean(String name, String pinyin, String summary) {
        this.name = name;
        this.pinyin = pinyin;
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String getFieldIndexBy() {
        return pinyin;
    }
}
