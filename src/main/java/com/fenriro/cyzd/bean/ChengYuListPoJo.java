/*
 * Holds a search reply in two levels: an outer result code and body, and inside the body its own
 * code, a total and the list of matched titles.
 */
package com.fenriro.cyzd.bean;

import java.util.List;

/**
 * Reply of the idiom search (route 1196-1).
 */
public class ChengYuListPoJo {
    /**
     * Outer code, separate from ret_code inside the body.
     */
    private int showapi_res_code;
    private ShowapiResBodyBean showapi_res_body;

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {
        private int ret_code;
        private int total;
        private List<DataBean> data;

        public int getRet_code() {
            return ret_code;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Each match carries only its title.
         */
        public static class DataBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
