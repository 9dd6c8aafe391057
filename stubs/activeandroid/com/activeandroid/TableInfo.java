/*
 * Part of the ActiveAndroid stand-in (not the vendor's code): the table of one Model class, read
 * from its @Table and @Column annotations (the columns are the fields the class itself declares, of
 * type int, long, double or String); makes the table on first use and moves values between fields,
 * ContentValues and cursors.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {

    public static final String ID = "Id";

    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();

    private final Class<? extends Model> type;
    private final String name;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                columns.put(field.getName(), field);
            }
        }
        // The table is created here, on the first use of its Model class. ActiveAndroid itself
        // creates its tables when it opens the database.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            sql.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
        }
        ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
    }

    public static synchronized TableInfo get(Class<? extends Model> type) {
        TableInfo info = TABLES.get(type);
        if (info == null) {
            info = new TableInfo(type);
            TABLES.put(type, info);
        }
        return info;
    }

    static synchronized void clear() {
        TABLES.clear();
    }

    public String getName() {
        return name;
    }

    /**
     * A boolean, float or any other type becomes TEXT in this stub, and toValues stores its
     * toString. ActiveAndroid itself maps boolean to INTEGER and float to REAL.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class) {
            return "INTEGER";
        }
        if (t == double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                Object v = e.getValue().get(model);
                String key = e.getKey();
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof Double) {
                    values.put(key, (Double) v);
                } else if (v instanceof Number) {
                    values.put(key, ((Number) v).longValue());
                } else {
                    values.put(key, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> load(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Model model = constructor.newInstance();
                model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
                for (Map.Entry<String, Field> e : columns.entrySet()) {
                    int i = cursor.getColumnIndex(e.getKey());
                    if (i >= 0) {
                        set(e.getValue(), model, cursor, i);
                    }
                }
                list.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static void set(Field f, Object o, Cursor c, int i) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) {
                f.set(o, null);
            }
        } else if (t == int.class) {
            f.set(o, c.getInt(i));
        } else if (t == long.class) {
            f.set(o, c.getLong(i));
        } else if (t == double.class) {
            f.set(o, c.getDouble(i));
        } else {
            f.set(o, c.getString(i));
        }
    }
}
