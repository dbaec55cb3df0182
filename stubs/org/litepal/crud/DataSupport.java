/*
 * Stands in for LitePal's DataSupport (LitePal is not served by the package registry): the members
 * that the app calls, doing the work on Android's SQLite. Each model class has a table named by the
 * class, made when first used: id the INTEGER PRIMARY KEY AUTOINCREMENT, then a column for each
 * other non-static field that @Column does not ignore (int as INTEGER, String as TEXT).
 * Conditions are a where clause with ? followed by its values, which are always passed as parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.litepal.LitePalApplication;
import org.litepal.annotation.Column;

public class DataSupport {
    private static final String DATABASE_NAME = "litepal.db";
    private static SQLiteDatabase database;
    private static Context databaseContext;
    private static final Set<Class<?>> madeTables = new HashSet<>();

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(open(modelClass), modelClass.getSimpleName());
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new Query(null, new String[0]).order("id").find(modelClass);
    }

    public static Query where(String... conditions) {
        return new Query(null, conditions);
    }

    public static Query select(String... columns) {
        return new Query(columns, new String[0]);
    }

    /** Returns the number of rows changed. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return open(modelClass).update(modelClass.getSimpleName(), values, clause(conditions), arguments(conditions));
    }

    /** Inserts this model as a new row and sets its id field to the row's id. */
    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : storedFields(getClass())) {
                if (field.getName().equals("id"))
                    idField = field;
                else if (field.getType() == int.class)
                    values.put(field.getName(), field.getInt(this));
                else
                    values.put(field.getName(), (String) field.get(this));
            }
            // This always inserts, whereas LitePal's save updates the row when the model was saved
            // before.
            long id = open(getClass()).insert(getClass().getSimpleName(), null, values);
            if (id == -1)
                return false;
            if (idField != null)
                idField.setInt(this, (int) id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Query {
        private final String[] columns;
        private final String[] conditions;
        private String orderBy;
        private String limit;

        Query(String[] columns, String[] conditions) {
            this.columns = columns;
            this.conditions = conditions;
        }

        public Query order(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Query limit(int limit) {
            this.limit = String.valueOf(limit);
            return this;
        }

        /** Fills a new model for each row, from the selected columns only. */
        public <T> List<T> find(Class<T> modelClass) {
            Map<String, Field> fields = new HashMap<>();
            for (Field field : storedFields(modelClass))
                fields.put(field.getName().toLowerCase(Locale.ROOT), field);
            List<T> models = new ArrayList<>();
            try (Cursor cursor = open(modelClass).query(modelClass.getSimpleName(), columns,
                    clause(conditions), arguments(conditions), null, null, orderBy, limit)) {
                while (cursor.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        Field field = fields.get(cursor.getColumnName(i).toLowerCase(Locale.ROOT));
                        if (field == null)
                            continue;
                        if (field.getType() == int.class)
                            field.setInt(model, cursor.getInt(i));
                        else
                            field.set(model, cursor.getString(i));
                    }
                    models.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return models;
        }
    }

    private static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] arguments(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static List<Field> storedFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(field.getModifiers()) || (column != null && column.ignore()))
                    continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Opens the database of the current application and makes the model's table if it is missing. */
    private static synchronized SQLiteDatabase open(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (database == null || databaseContext != context) {
            // A new application (Robolectric makes one for each test) has a data folder of its own.
            if (database != null)
                database.close();
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            databaseContext = context;
            madeTables.clear();
        }
        if (!madeTables.add(modelClass))
            return database;
        // Tables come from the class on first use and are never altered, unlike LitePal, which
        // builds them from litepal.xml.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : storedFields(modelClass)) {
            if (!field.getName().equals("id"))
                sql.append(", ").append(field.getName()).append(field.getType() == int.class ? " INTEGER" : " TEXT");
        }
        database.execSQL(sql.append(')').toString());
        return database;
    }
}
