/*
 * Gson reply object with two levels of result codes: showapi_res_code for the call as a whole and
 * ret_code inside the body, next to the list of words. Its fields are filled only by
 * deserialisation.
 */
package com.galtefen.basemoudle.bean;

import java.util.List;

/**
 * Reply of the near / opposite words query (route 1624-1 and 1624-2).
 */
public class JinFanYiBean {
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
        private List<JinFanYiResultBean> result;

        public int getRet_code() {
            return ret_code;
        }

        public List<JinFanYiResultBean> getResult() {
            return result;
        }
    }
}
