/*
 * Serializable picture-puzzle row holding an id, an image name, an answer, an analysis and an int
 * flag. The detail binding calls getImage to turn the stored image name into a drawable on the
 * image view.
 */
package com.fenriro.cyzd.bean;

import android.content.Context;

import com.fenriro.cyzd.base.App;

import java.io.Serializable;

public class ChengYuDBBean implements Serializable {
    public int id;
    public String imgpath;
    public String answer;
    public String analysis;
    public int flag1;

    @Override
    public String toString() {
        return "ChengYuDBBean{" +
                "id=" + id +
                ", imgpath='" + imgpath + '\'' +
                ", answer='" + answer + '\'' +
                ", analysis='" + analysis + '\'' +
                ", flag1=" + flag1 +
                '}';
    }

    public ChengYuDBBean(int id, String imgpath, String answer, String analysis, int flag1) {
        this.id = id;
        this.imgpath = imgpath;
        this.answer = answer;
        this.analysis = analysis;
        this.flag1 = flag1;
    }


    /**
     * Resolves imgpath as a drawable name in the app's own package through the application
     * context. Resources.getIdentifier returns 0 when no drawable has that name, so callers get 0
     * rather than an exception.
     */
    public Integer getImage(){
        Context context =App.Companion.getInstance() ;
         return context.getResources().getIdentifier(imgpath, "drawable", context.getPackageName());
    }
}
