/*
 * Serializable detail row keyed by idiomId, with meaning, provenance, example and an optional
 * title. toString prints every field for logging.
 */
package com.fenriro.cyzd.bean;

import java.io.Serializable;

public class ChengYuDetailDBBean implements Serializable {
    public int idiomId;
    public String MEANING;
    public String provenance;
    public String example;
    public  String TITLE;

    /**
     * TITLE is not a constructor argument, so it stays null until assigned directly; toString then
     * prints TITLE='null'.
     */
    public ChengYuDetailDBBean(int idiomId, String MEANING, String provenance, String example) {
        this.idiomId = idiomId;
        this.MEANING = MEANING;
        this.provenance = provenance;
        this.example = example;
    }

    @Override
    public String toString() {
        return "ChengYuDetailDBBean{" +
                "idiomId=" + idiomId +
                ", MEANING='" + MEANING + '\'' +
                ", provenance='" + provenance + '\'' +
                ", example='" + example + '\'' +
                ", TITLE='" + TITLE + '\'' +
                '}';
    }
}
