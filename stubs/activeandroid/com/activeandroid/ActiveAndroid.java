/*
 * Stand-in for ActiveAndroid's com.activeandroid.ActiveAndroid (not the vendor's code): opens the
 * app's SQLite database "Application.db". Tables are created from the Model annotations the first
 * time a Model class is used (see TableInfo).
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {

    public static final String DATABASE_NAME = "Application.db";

    private static SQLiteDatabase database;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        if (database == null) {
            database = context.getApplicationContext().openOrCreateDatabase(DATABASE_NAME,
                    Context.MODE_PRIVATE, null);
        }
    }

    public static synchronized void dispose() {
        if (database != null) {
            database.close();
            database = null;
        }
        TableInfo.clear();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) was not called");
        }
        return database;
    }
}
