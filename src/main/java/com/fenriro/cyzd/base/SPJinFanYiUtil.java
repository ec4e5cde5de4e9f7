/*
 * Same list storage as the other SP helpers, under the key JIN_FAN_YI. getWordsList returns a new
 * ArrayList copy, so changes to it are not saved until setPassIdList or cleanList writes.
 */
package com.fenriro.cyzd.base;

import com.galtefen.basemoudle.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SPJinFanYiUtil {
    public static final String JIN_FAN_YI = "JIN_FAN_YI";

    public static List<String> getWordsList() {
        List<String> mStringKeyList = new ArrayList<>();
        List<String> mData = SPUtil.getDataList(JIN_FAN_YI);
        mStringKeyList.addAll(mData);
        return mStringKeyList;
    }

    public static void setPassIdList(String passId) {
        List<String> mStringKeyList = new ArrayList<>();
        List<String> mData = SPUtil.getDataList(JIN_FAN_YI);
        mStringKeyList.addAll(mData);
        // Duplicates are skipped, so the stored list keeps insertion order with unique values.
        if (!mStringKeyList.contains(passId)) {
            mStringKeyList.add(passId);
            SPUtil.saveDataList(JIN_FAN_YI, mStringKeyList);
        }
    }


    public static void cleanList() {
        SPUtil.saveDataList(JIN_FAN_YI, new ArrayList<String>());
    }
}
