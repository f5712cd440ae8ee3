// Stand-in for LitePal's entry point (LitePal is not served by any registry here): the calls the
// app makes, done for real on the app's own SQLite database through android.database.sqlite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class LitePal {
    private static final String DATABASE_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteDatabase database;

    private LitePal() {}

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        if (database != null) {
            database.close();
        }
        database = null;
        ModelTable.forgetTables();
    }

    /** conditions[0] is the where clause, the rest its ? arguments, passed to SQLite as given. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(new String[0]).find(modelClass);
    }

    static synchronized SQLiteDatabase database() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (database == null) {
            database = appContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
