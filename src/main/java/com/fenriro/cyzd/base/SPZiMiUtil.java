/*
 * Stores passed ids as a list in SPUtil under PASS_ID_SET. Reads return a copy, setPassIdList
 * appends an id only when it is new, and cleanList overwrites the list with an empty one.
 */
package com.fenriro.cyzd.base;

import com.galtefen.basemoudle.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SPZiMiUtil {
    public static final String PASS_ID_SET = "PASS_ID_SET";

    public static List<String> getPassIdList() {
        List<String> mStringKeyList=new ArrayList<>();
        List<String> mData = SPUtil.getDataList(PASS_ID_SET);
        mStringKeyList.addAll(mData);
        return mStringKeyList;
    }
    public static void setPassIdList(String passId) {
        List<String> mStringKeyList=new ArrayList<>();
        List<String> mData = SPUtil.getDataList(PASS_ID_SET);
        mStringKeyList.addAll(mData);
        // An id already stored leaves SPUtil untouched.
        if (!mStringKeyList.contains(passId)){
            mStringKeyList.add(passId);
            SPUtil.saveDataList(PASS_ID_SET,mStringKeyList);
        }
    }


    public static void cleanList() {
        SPUtil.saveDataList(PASS_ID_SET,new ArrayList<String>());
    }
}
