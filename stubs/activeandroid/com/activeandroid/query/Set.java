/*
 * Stand-in for ActiveAndroid's com.activeandroid.query.Set (not the vendor's code): the SET and
 * WHERE parts of an Update; values go in as parameters.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Set {

    private final Class<? extends Model> type;
    private final String set;
    private String where;
    private final List<Object> args = new ArrayList<>();

    Set(Class<? extends Model> type, String set, Object... args) {
        this.type = type;
        this.set = set;
        Collections.addAll(this.args, args);
    }

    public Set where(String clause, Object... args) {
        where = clause;
        Collections.addAll(this.args, args);
        return this;
    }

    public void execute() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(TableInfo.get(type).getName())
                .append(" SET ").append(set);
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        ActiveAndroid.getDatabase().execSQL(sql.toString(), args.toArray());
    }
}
