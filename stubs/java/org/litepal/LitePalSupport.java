// Stand-in for LitePal (not served): base class of the models; save inserts the model as a row.
package org.litepal;

import android.content.ContentValues;

import java.lang.reflect.Field;

public class LitePalSupport {
    long id;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        id = LitePal.getDatabase(getClass()).insert(LitePal.tableName(getClass()), null, values);
        return id != -1;
    }
}
