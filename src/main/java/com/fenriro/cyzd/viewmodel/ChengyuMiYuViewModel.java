/*
 * Reads the riddles once, when the view model is built, from the assets with Gson. It records the
 * first riddle's id as passed in SPZiMiUtil and publishes the list. updateData recomputes each
 * riddle's pass flag from the stored ids and gives it a 1-based position string, so it must run
 * again after addPassId for a new pass to show.
 */
package com.fenriro.cyzd.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fenriro.cyzd.base.App;
import com.fenriro.cyzd.base.SPZiMiUtil;
import com.fenriro.cyzd.bean.CaiChengYuZiMiBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The riddle levels, from the asset zimi.json, with the pass record of SPZiMiUtil; the tiles of a
 * riddle work as in the picture game.
 */
public class ChengyuMiYuViewModel extends CaiChengyuDetailModel {
    static final String ZI_MI_ASSET = "zimi.json";

    public final MutableLiveData<List<CaiChengYuZiMiBean>> mChengYuWenZiLiveData = new MutableLiveData<>();

    /**
     * Stays empty when reading the asset throws; then no id is recorded and an empty list is
     * posted.
     */
    List<CaiChengYuZiMiBean> ziMiList = new ArrayList<>();

    public ChengyuMiYuViewModel() {
        try (Reader reader = new InputStreamReader(App.Companion.getInstance().getAssets().open(ZI_MI_ASSET), StandardCharsets.UTF_8)) {
            ziMiList = new Gson().fromJson(reader, new TypeToken<List<CaiChengYuZiMiBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The first riddle is always open.
        if (!ziMiList.isEmpty()) {
            addPassId(ziMiList.get(0).id);
        }
        updateData();
    }

    /**
     * Relies on updateData having set the positions. The 1-based position of the first unpassed
     * riddle minus two is the index of the riddle before it: position 5 gives 3, and position 2
     * gives 0. When every riddle is passed, it returns 0.
     */
    public int getLastPassPosition() {
        for (CaiChengYuZiMiBean bean : ziMiList) {
            if (!bean.isPass) {
                return Integer.parseInt(bean.position) - 2;
            }
        }
        return 0;
    }

    public void updateData() {
        List<String> passIds = SPZiMiUtil.getPassIdList();
        for (int i = 0; i < ziMiList.size(); i++) {
            CaiChengYuZiMiBean bean = ziMiList.get(i);
            bean.isPass = passIds.contains(bean.id);
            bean.position = String.valueOf(i + 1);
        }
        // postValue may be called from any thread; observers receive the list later on the main
        // thread.
        mChengYuWenZiLiveData.postValue(ziMiList);
    }

    public void addPassId(String id) {
        SPZiMiUtil.setPassIdList(id);
    }
}
