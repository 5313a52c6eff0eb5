// Stand-in for LitePal (org.litepal, not served here): the static entry points callers use,
// backed by LitePalDb (Android SQLite, tables from assets/litepal.xml).
package org.litepal;

import android.content.Context;

import java.util.List;

/**
 * Only these entry points; LitePal also has find, count, select, limit and getDatabase, and its
 * findAll can take ids.
 */
public class LitePal {
    public static void initialize(Context context) {
        LitePalDb.initialize(context);
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    /** Deletes the rows matching conditions (all rows without them); returns how many went. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.delete(modelClass, conditions);
    }
}
