// Part of the LitePal stand-in (LitePal is not served here): maps a model class to its table, one
// column per field, and reads and writes its rows.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ModelTable {
    private static final Set<String> createdTables = new HashSet<>();

    private ModelTable() {}

    static synchronized void forgetTables() {
        createdTables.clear();
    }

    /** Creates the class's table on first use and returns its name. */
    public static synchronized String ensure(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
            LitePal.database().execSQL(sql.append(')').toString());
        }
        return table;
    }

    /** Inserts the model, or updates the row of the id it carries when that row exists. */
    public static boolean save(LitePalSupport model) {
        String table = ensure(model.getClass());
        SQLiteDatabase db = LitePal.database();
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                put(values, field.getName(), field.get(model));
            }
            Field idField = idField(model.getClass());
            long id = ((Number) idField.get(model)).longValue();
            if (id > 0 && db.update(table, values, "id = ?", new String[] {String.valueOf(id)}) > 0) {
                return true;
            }
            long newId = db.insert(table, null, values);
            if (newId == -1) {
                return false;
            }
            setNumber(idField, model, newId);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            T model = newInstance(modelClass);
            List<Field> fields = columns(modelClass);
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String column = cursor.getColumnName(i);
                Field field = column.equalsIgnoreCase("id") ? idField(modelClass) : column(fields, column);
                if (field != null && !cursor.isNull(i)) {
                    setFromCursor(field, model, cursor, i);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read a " + modelClass.getName(), e);
        }
    }

    /** Instance fields below LitePalSupport with a storable type, the id field left out. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.getName().equals("id") || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field column(List<Field> fields, String name) {
        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase(name)) {
                return field;
            }
        }
        return null;
    }

    /** The model's own numeric id field when it declares one, else LitePalSupport's. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean ownId = field.getName().equals("id") && c != LitePalSupport.class;
                if ((ownId || field.getName().equals("baseObjId"))
                        && (field.getType() == int.class || field.getType() == long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalStateException(modelClass.getName() + " has no id");
    }

    /** Models such as BacklogModel have no empty constructor: the shortest one gets defaults. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (shortest == null || constructor.getParameterCount() < shortest.getParameterCount()) {
                shortest = constructor;
            }
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = defaultValue(types[i]);
        }
        shortest.setAccessible(true);
        return (T) shortest.newInstance(args);
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) values.putNull(key);
        else if (value instanceof String) values.put(key, (String) value);
        else if (value instanceof Boolean) values.put(key, (Boolean) value ? 1 : 0);
        else if (value instanceof Integer || value instanceof Long) values.put(key, ((Number) value).longValue());
        else values.put(key, ((Number) value).doubleValue());
    }

    private static void setNumber(Field field, Object model, long value) throws IllegalAccessException {
        if (field.getType() == int.class) field.setInt(model, (int) value);
        else field.setLong(model, value);
    }

    private static void setFromCursor(Field field, Object model, Cursor cursor, int i) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) field.set(model, cursor.getString(i));
        else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(i));
        else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(i));
        else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(i) != 0);
        else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(i));
        else field.set(model, cursor.getDouble(i));
    }
}
