/*
 * Loads the chengyu list from SQLdm after calling updatePass(1) and publishes it through LiveData;
 * updateData reloads and republishes, while getLastPassPosition scans the cached list.
 */
package com.fenriro.cyzd.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenriro.cyzd.base.DButil.SQLdm;
import com.fenriro.cyzd.bean.ChengYuDBBean;

import java.util.List;

public class ChengyuViewModel extends ViewModel {

    public final MutableLiveData<List<ChengYuDBBean>> mChengYuLiveData = new MutableLiveData<>();

    List<ChengYuDBBean> chengYuDBBeanList;


    public ChengyuViewModel() {
        SQLdm.updatePass(1);
        chengYuDBBeanList = SQLdm.getChengyuList();
        mChengYuLiveData.postValue(chengYuDBBeanList);
    }

    public int getLastPassPosition() {
        for (ChengYuDBBean bean : chengYuDBBeanList) {
            if (bean.flag1 == 0) {
                // Uses the first entry whose flag1 is 0; id 5 gives 3.
                return bean.id - 2;
            }
        }
        // Also reached when the list is empty or no flag1 is 0.
        return 0;
    }


    public void updateData() {
        chengYuDBBeanList = SQLdm.getChengyuList();
        mChengYuLiveData.postValue(chengYuDBBeanList);
    }


}
