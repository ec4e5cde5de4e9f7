package com.galtefen.basemoudle.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtefen.basemoudle.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SPUtil {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BaseApplication.Companion.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the value under key with the type of defaultObject, which is returned when the key is
     * not set.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * The list stored under key by saveDataList, or an empty list.
     */
    public static List<String> getDataList(String key) {
        String json = sp().getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveDataList(String key, List<String> list) {
        sp().edit().putString(key, new Gson().toJson(list)).apply();
    }
}
