package com.galtefen.basemoudle.bean;

/**
 * Reply of the character query (xhzd/query).
 */
public class HanZiBean {
    private String reason;
    private HanZiResultBean result;
    private int error_code;

    public HanZiResultBean getResult() {
        return result;
    }
}
