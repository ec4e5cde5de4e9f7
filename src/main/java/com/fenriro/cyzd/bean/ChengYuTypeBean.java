/*
 * Holds one page of results and its page count: each ret_array entry carries a list of name
 * strings, and extra carries totalpage.
 */
package com.fenriro.cyzd.bean;

import java.util.List;

/**
 * One page of the idioms of a category tag.
 */
public class ChengYuTypeBean {
    private List<RetArrayBean> ret_array;
    private ExtraBean extra;

    public List<RetArrayBean> getRet_array() {
        return ret_array;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class RetArrayBean {
        private List<String> name;

        public List<String> getName() {
            return name;
        }
    }

    public static class ExtraBean {
        /**
         * Total page count reported along with this page.
         */
        private int totalpage;

        public int getTotalpage() {
            return totalpage;
        }
    }
}
