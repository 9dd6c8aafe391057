/*
 * Stand-in for ActiveAndroid's com.activeandroid.Model (not the vendor's code): a row of the table
 * its subclass names with @Table; save() inserts or updates it, delete() removes it.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {

    private Long mId;

    final void setId(long id) {
        mId = id;
    }

    public final Long save() {
        TableInfo info = TableInfo.get(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values = info.toValues(this);
        if (mId == null) {
            mId = db.insert(info.getName(), null, values);
        } else {
            db.update(info.getName(), values, TableInfo.ID + "=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        if (mId == null) {
            return;
        }
        TableInfo info = TableInfo.get(getClass());
        ActiveAndroid.getDatabase().delete(info.getName(), TableInfo.ID + "=?",
                new String[]{String.valueOf(mId)});
        mId = null;
    }
}
