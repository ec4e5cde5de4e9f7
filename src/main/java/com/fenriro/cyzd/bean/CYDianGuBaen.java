/*
 * Plain holder for three nested levels read through getters: a list of groups, each group's titled
 * categories, and each category's idiom strings.
 */
package com.fenriro.cyzd.bean;

import java.util.List;

/**
 * The allusion (典故) groups: each group has categories, each category its idioms.
 */
public class CYDianGuBaen {
    private List<TotalArrayBean> totalArray;

    public List<TotalArrayBean> getTotalArray() {
        return totalArray;
    }

    public static class TotalArrayBean {
        private String title;
        private List<CatesBean> cates;

        public String getTitle() {
            return title;
        }

        public List<CatesBean> getCates() {
            return cates;
        }

        public static class CatesBean {
            private String title;
            /**
             * Idiom texts of this category, as plain strings.
             */
            private List<String> idiom;

            public String getTitle() {
                return title;
            }

            public List<String> getIdiom() {
                return idiom;
            }
        }
    }
}
