// Stand-in for LitePal's FluentQuery (LitePal is not served here): where, limit, offset and find.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private int limit = -1;
    private int offset = -1;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    /** Reads the matching rows back into new objects of modelClass. */
    public <T> List<T> find(Class<T> modelClass) {
        String table = ModelTable.ensure(modelClass);
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(table).append('"');
        String[] args = null;
        if (conditions.length > 0) {
            sql.append(" WHERE ").append(conditions[0]);
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        if (limit >= 0 || offset >= 0) {
            sql.append(" LIMIT ").append(limit).append(" OFFSET ").append(Math.max(offset, 0));
        }
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.database().rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) {
                rows.add(ModelTable.read(cursor, modelClass));
            }
        }
        return rows;
    }
}
