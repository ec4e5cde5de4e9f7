/*
 * Works like the idiom helper, but for the chengyu.db asset. openDatabase copies the asset to
 * filePath once and opens it, getChengyuList reads every row of the chengyu table into
 * ChengYuDBBean objects, and updatePass sets flag1 to 1 for one id. Every public method opens its
 * own database and closes it before returning, so no connection is shared between calls.
 */
package com.fenriro.cyzd.base.DButil;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galtefen.basemoudle.BaseApplication;
import com.fenriro.cyzd.base.App;
import com.fenriro.cyzd.bean.ChengYuDBBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 对数据库文件进行复制
 */
public class SQLdm {

    static String DB_NAME = "chengyu.db"; //保存的数据库文件名
    /**
     * Built from the cache directory path and the package name when the instance is created; the
     * application instance must already exist.
     */
    String filePath = BaseApplication.Companion
            .getInstance()
            .getCacheDir()
            .getAbsolutePath() + App.Companion.getInstance()
            .getPackageName()
            + "/" + DB_NAME;
    String pathStr = BaseApplication.Companion.getInstance().getCacheDir().getAbsolutePath() +
            App.Companion.getInstance().getPackageName();

    public SQLiteDatabase openDatabase(Context context) {
        System.out.println("filePath:" + filePath);
        File jhPath = new File(filePath);
        //查看数据库文件是否存在
        if (jhPath.exists()) {
            Log.i("test", "存在数据库");
            //存在则直接返回打开的数据库
            return SQLiteDatabase.openOrCreateDatabase(jhPath, null);
        } else {
            //不存在先创建文件夹
            File path = new File(pathStr);
            Log.i("test", "pathStr=" + path);
            // mkdirs also returns false when the folder already exists, so this log does not by
            // itself mean an error.
            if (path.mkdirs()) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }

            //得到资源
            AssetManager am = context.getAssets();
            //得到数据库的输入流，用输出流写到本地目录
            // Both streams are closed when the copy ends or fails.
            try (InputStream is = am.open(DB_NAME); FileOutputStream fos = new FileOutputStream(jhPath)) {
                Log.i("test", is + "");
                Log.i("test", "fos=" + fos);
                Log.i("test", "jhPath=" + jhPath);
                //创建byte数组  用于1KB写一次
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies in 1 KB blocks until read returns -1, writing only the bytes read in each
                // pass.
                while ((count = is.read(buffer)) > 0) {
                    Log.i("test", "得到");
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Returns null when the asset cannot be read or the file cannot be written. A
                // part-written copy is removed, so the next call copies the asset again.
                jhPath.delete();
                return null;
            }
            //数据库文件已复制到本地目录，再执行一次这个方法就可以返回数据库了
            return openDatabase(context);
        }
    }


    //获取成语数据
    public static List<ChengYuDBBean> getChengyuList() {
        List<ChengYuDBBean> resultList = new ArrayList<>();
        //实例化DBHelper
        SQLdm dbHelper = new SQLdm();
        //打开数据库
        SQLiteDatabase db = dbHelper.openDatabase(App.Companion.getInstance());
        // Null after a failed copy; the caller receives an empty list.
        if (db == null) {
            return resultList;
        }
        Cursor cursor = db.rawQuery("select * from chengyu", null);
        while (cursor.moveToNext()) {
            int idT = cursor.getInt(cursor.getColumnIndex("id"));
            String imgpathT = cursor.getString(cursor.getColumnIndex("imgpath"));
            String answerT = cursor.getString(cursor.getColumnIndex("answer"));
            String analysisT = cursor.getString(cursor.getColumnIndex("analysis"));
            // flag1 carries the value updatePass writes, which is 1 after an update; other values
            // come from the asset as shipped.
            int flag1 = cursor.getInt(cursor.getColumnIndex("flag1"));
            resultList.add(new ChengYuDBBean(idT, imgpathT, answerT, analysisT, flag1));
        }
        cursor.close();
        db.close();
        return resultList;
    }

    //更新成语数据
    public static boolean updatePass(int id) {
        //实例化DBHelper
        SQLdm dbHelper = new SQLdm();
        //打开数据库
        SQLiteDatabase db = dbHelper.openDatabase(App.Companion.getInstance());
        if (db == null) {
            return false;
        }
        //建立ContentValues对象：
        ContentValues values = new
                ContentValues();
        values.put("flag1", 1);
        // Sets flag1 to 1 in rows whose id matches; for example, id 7 gives the clause id=7.
        // update returns the number of rows changed.
        long result = db.update("chengyu", values, "id=" + id, null);
        db.close();
        // True only when at least one row changed; an unknown id, like a failed open, yields
        // false.
        if (result > 0) {
            return true;
        } else {
            return false;
        }
    }
}
