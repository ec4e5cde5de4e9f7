/*
 * Binding adapters that let layout expressions set a view's selected state and an ImageView's
 * drawable by resource id. The detail binding calls the image adapter directly when its bean
 * changes.
 */
package com.fenriro.cyzd.base.attradapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ViewAttrAdapter {
    /*************************adapter******************************/
    @BindingAdapter("app:adapter_selected")
    public static void setSelected(View view, boolean isSelect){
        view.setSelected(isSelect);
    }
    /*************************adapter******************************/
    @BindingAdapter("app:trans_image")
    public static void getTransImageView(ImageView imageView, int  resourceId){
        // The detail binding passes the id from ChengYuDBBean.getImage here, which is 0 when no
        // drawable matches or the bean is null.
        imageView.setImageResource(resourceId);
    }

}
