// Part of the LitePal stand-in (org.litepal, not served here): reads assets/litepal.xml (dbname,
// version, mapped classes), keeps one SQLite table per mapped class (columns from the class's
// fields by reflection, added when missing) and runs the inserts, updates, deletes and queries.
// Values always go to SQLite as parameters; callers' where clauses keep their ? placeholders.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Upgrades here only create tables and add missing columns; LitePal itself also drops the tables
 * and columns of classes and fields that are no longer mapped.
 */
public final class LitePalDb {
    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final List<String> mappedClasses = new ArrayList<>();
    private static final Set<Class<?>> synced = Collections.synchronizedSet(new HashSet<>());

    private LitePalDb() {
    }

    static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (appContext == null) throw new IllegalStateException("LitePal.initialize(context) first");
            String dbName = "litepal.db";
            int version = 1;
            try (InputStream in = appContext.getAssets().open("litepal.xml")) {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, "UTF-8");
                for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String value = p.getAttributeValue(null, "value");
                    // Only dbname, version and mapping take effect; the cases and storage settings
                    // that LitePal reads from litepal.xml are ignored here.
                    switch (p.getName()) {
                        case "dbname": dbName = value.endsWith(".db") ? value : value + ".db"; break;
                        case "version": version = Integer.parseInt(value.trim()); break;
                        case "mapping": mappedClasses.add(p.getAttributeValue(null, "class")); break;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            helper = new SQLiteOpenHelper(appContext, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    syncMapped(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    syncMapped(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void syncMapped(SQLiteDatabase db) {
        for (String name : mappedClasses) {
            try {
                sync(db, Class.forName(name));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class: " + name, e);
            }
        }
    }

    /** Creates the class's table, or adds the columns it lacks. */
    private static void sync(SQLiteDatabase db, Class<?> c) {
        List<Field> fields = fields(c);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(c))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        db.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor cur = db.rawQuery("PRAGMA table_info(" + table(c) + ")", null)) {
            int nameIndex = cur.getColumnIndexOrThrow("name");
            while (cur.moveToNext()) have.add(cur.getString(nameIndex).toLowerCase());
        }
        for (Field f : fields) {
            if (!have.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table(c) + " ADD COLUMN " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
        synced.add(c);
    }

    private static SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = db();
        if (!synced.contains(c)) {
            synchronized (LitePalDb.class) {
                if (!synced.contains(c)) sync(db, c);
            }
        }
        return db;
    }

    private static String table(Class<?> c) {
        return c.getSimpleName();
    }

    /** The mapped fields: own and inherited (below LitePalSupport), not static/transient/ignored. */
    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                Column col = f.getAnnotation(Column.class);
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if ((col != null && col.ignore()) || sqlType(f.getType()) == null) continue;
                if (f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /**
     * Fields of any other type, such as Date, byte[], char or a related model, are left out of the
     * table here, while LitePal stores Date, byte[] and char values and maps associations.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class) return "TEXT";
        return null;
    }

    private static ContentValues values(Object row) throws IllegalAccessException {
        ContentValues v = new ContentValues();
        for (Field f : fields(row.getClass())) {
            Object value = f.get(row);
            String key = f.getName();
            if (value == null) v.putNull(key);
            else if (value instanceof Boolean) v.put(key, (Boolean) value ? 1 : 0);
            else if (value instanceof Integer || value instanceof Short) v.put(key, ((Number) value).intValue());
            else if (value instanceof Long) v.put(key, (Long) value);
            else if (value instanceof Float || value instanceof Double) v.put(key, ((Number) value).doubleValue());
            else v.put(key, value.toString());
        }
        return v;
    }

    public static boolean save(LitePalSupport row) {
        try {
            SQLiteDatabase db = db(row.getClass());
            ContentValues v = values(row);
            String table = table(row.getClass());
            if (row.isSaved()
                    && db.update(table, v, "id = ?", new String[]{String.valueOf(row.getBaseObjId())}) > 0) {
                return true;
            }
            long id = db.insert(table, null, v);
            if (id == -1) return false;
            row.assignBaseObjId(id);
            return true;
        } catch (IllegalAccessException | RuntimeException e) {
            return false;
        }
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static int delete(Class<?> c, String[] conditions) {
        return db(c).delete(table(c), clause(conditions), args(conditions));
    }

    static <T> List<T> query(Class<T> c, String[] conditions, String orderBy, String limit) {
        List<Field> fields = fields(c);
        List<T> out = new ArrayList<>();
        try (Cursor cur = db(c).query(table(c), null, clause(conditions), args(conditions), null, null,
                orderBy == null ? "id" : orderBy, limit)) {
            Constructor<T> make = c.getDeclaredConstructor();
            make.setAccessible(true);
            while (cur.moveToNext()) {
                T row = make.newInstance();
                for (Field f : fields) {
                    int i = cur.getColumnIndex(f.getName());
                    if (i >= 0 && !cur.isNull(i)) f.set(row, read(cur, i, f.getType()));
                }
                if (row instanceof LitePalSupport) {
                    ((LitePalSupport) row).assignBaseObjId(cur.getLong(cur.getColumnIndexOrThrow("id")));
                }
                out.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + c.getName(), e);
        }
        return out;
    }

    private static Object read(Cursor cur, int i, Class<?> t) {
        if (t == int.class || t == Integer.class) return cur.getInt(i);
        if (t == long.class || t == Long.class) return cur.getLong(i);
        if (t == short.class || t == Short.class) return cur.getShort(i);
        if (t == boolean.class || t == Boolean.class) return cur.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cur.getFloat(i);
        if (t == double.class || t == Double.class) return cur.getDouble(i);
        return cur.getString(i);
    }
}
