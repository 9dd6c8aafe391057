/*
 * Stand-in for ActiveAndroid's com.activeandroid.query.From (not the vendor's code): the FROM,
 * WHERE, ORDER BY and LIMIT parts of a Select or Delete; values go in as parameters.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private final List<Object> args = new ArrayList<>();
    private String orderBy;
    private String limit;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        where = clause;
        Collections.addAll(this.args, args);
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    public <T extends Model> List<T> execute() {
        TableInfo info = TableInfo.get(type);
        if (delete) {
            StringBuilder sql = new StringBuilder("DELETE FROM ").append(info.getName());
            if (where != null) {
                sql.append(" WHERE ").append(where);
            }
            ActiveAndroid.getDatabase().execSQL(sql.toString(), args.toArray());
            // Returns an empty list, whereas ActiveAndroid's delete returns null; this stub also
            // sends no content change notification after deleting.
            return new ArrayList<>();
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(info.getName());
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        String[] params = new String[args.size()];
        for (int i = 0; i < params.length; i++) {
            params[i] = String.valueOf(args.get(i));
        }
        return info.load(ActiveAndroid.getDatabase().rawQuery(sql.toString(), params));
    }

    public <T extends Model> T executeSingle() {
        limit(1);
        List<T> list = execute();
        return list.isEmpty() ? null : list.get(0);
    }
}
