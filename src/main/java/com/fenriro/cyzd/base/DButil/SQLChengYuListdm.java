/*
 * Provides read access to the bundled idiom database. On first use, openDatabase copies the
 * idiom.db asset into a folder named after the package under the cache directory, then opens that
 * copy. The static readers open the database, map every cursor row to a bean, and close the cursor
 * and database before returning, so each call is a separate open and close.
 */
package com.fenriro.cyzd.base.DButil;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galtefen.basemoudle.BaseApplication;
import com.fenriro.cyzd.base.App;
import com.fenriro.cyzd.bean.ChengYuDetailDBBean;
import com.fenriro.cyzd.bean.ChengYuListDBBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 对数据库文件进行复制
 */
public class SQLChengYuListdm {

    static String CHENGYU_LIST = "idiom";
    static String CHENGYU_DETAIL = "idiomDetail";
    static String DB_NAME = "idiom.db"; //保存的数据库文件名
    /**
     * Both paths are computed when an instance is created, so the application instance must
     * already exist; each static reader builds a new instance.
     */
    String filePath = BaseApplication.Companion.getInstance().getCacheDir().getAbsolutePath() + File.separator + App.Companion.getInstance().getPackageName() + "/" + DB_NAME;
    String pathStr = BaseApplication.Companion.getInstance().getCacheDir().getAbsolutePath() + File.separator + App.Companion.getInstance().getPackageName();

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
            // mkdirs also returns false when the folder already exists, so the failure log alone
            // does not mean the copy will fail.
            if (path.mkdirs()) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }

            //得到资源
            AssetManager am = context.getAssets();
            //得到数据库的输入流，用输出流写到缓存目录
            // Both streams are closed when the copy ends or fails.
            try (InputStream is = am.open(DB_NAME); FileOutputStream fos = new FileOutputStream(jhPath)) {
                Log.i("test", is + "");
                Log.i("test", "fos=" + fos);
                Log.i("test", "jhPath=" + jhPath);
                //创建byte数组  用于1KB写一次
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at the end of the asset, which ends the loop; each pass writes
                // only the count bytes actually read.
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
            //数据库文件已复制到缓存目录，再执行一次这个方法就可以返回数据库了
            return openDatabase(context);
        }
    }


    //获取成语列表
    public static List<ChengYuListDBBean> getChengyuList(Context mContext) {
        List<ChengYuListDBBean> resultList = new ArrayList<>();
        //实例化DBHelper
        SQLChengYuListdm dbHelper = new SQLChengYuListdm();
        //打开数据库
        SQLiteDatabase db = dbHelper.openDatabase(mContext);
        // Null means the asset copy failed; the caller then gets an empty list rather than an
        // exception.
        if (db == null) {
            return resultList;
        }
        // Reads every row of the idiom table in table order, one ChengYuListDBBean each, with no
        // filter or limit.
        Cursor cursor = db.rawQuery("select * from " + CHENGYU_LIST, null);
        while (cursor.moveToNext()) {
            // Column indices are looked up by name on every row, so the names must match the
            // asset's schema.
            int idiomIdT = cursor.getInt(cursor.getColumnIndex("idiomId"));
            String titleT = cursor.getString(cursor.getColumnIndex("TITLE"));
            String pronounceT = cursor.getString(cursor.getColumnIndex("pronounce"));
            String pinyinT = cursor.getString(cursor.getColumnIndex("pinyin"));
            String summaryT = cursor.getString(cursor.getColumnIndex("summary"));
            resultList.add(new ChengYuListDBBean(idiomIdT, titleT, pronounceT, pinyinT, summaryT));
        }
        cursor.close();
        db.close();
        return resultList;
    }

    //获取成语详情
    public static ChengYuDetailDBBean getChengyuDetail(int idiomId) {
        //实例化DBHelper
        SQLChengYuListdm dbHelper = new SQLChengYuListdm();
        //打开数据库
        SQLiteDatabase db = dbHelper.openDatabase(App.Companion.getInstance());
        if (db == null) {
            return null;
        }
        // idiomId is an int, so concatenating it into the query yields a numeric match such as
        // where idiomId = 42.
        Cursor cursor = db.rawQuery("select * from " + CHENGYU_DETAIL + " where idiomId = " + idiomId, null);
        ChengYuDetailDBBean bean = null;
        // If several rows share the id, the last one read wins. No row leaves bean null, as does a
        // failed open above.
        while (cursor.moveToNext()) {
            int idiomIdT = cursor.getInt(cursor.getColumnIndex("idiomId"));
            String meaning = cursor.getString(cursor.getColumnIndex("MEANING"));
            String provenance = cursor.getString(cursor.getColumnIndex("provenance"));
            String example = cursor.getString(cursor.getColumnIndex("example"));
            bean = new ChengYuDetailDBBean(idiomIdT, meaning, provenance, example);
        }
        cursor.close();
        db.close();
        return bean;
    }

}
