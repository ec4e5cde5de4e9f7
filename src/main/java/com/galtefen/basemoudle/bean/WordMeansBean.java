package com.galtefen.basemoudle.bean;

import java.util.List;

/**
 * Reply of the word query (jinyifanyi/word): the word's near and opposite words.
 */
public class WordMeansBean {
    private int status;
    private String msg;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String word;
        private List<String> jin;
        private List<String> fan;

        public List<String> getJin() {
            return jin;
        }

        public List<String> getFan() {
            return fan;
        }
    }
}
