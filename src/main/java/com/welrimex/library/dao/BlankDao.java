package com.welrimex.library.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.welrimex.library.dao.annotations.BlankTransient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores objects in the current database, one table per class named as the class, one column per
 * field. The columns are the Integer, String, Boolean and Double fields of the class and of its
 * superclasses, private ones included, plus the references to other stored objects, kept as the
 * referenced row's id. Booleans are stored as 1 or 0. The fields of BlankBaseDaoObject other than
 * id, static fields and the fields marked BlankTransient are not columns. A table is created from
 * its class the first time the class is used in a database.
 * <p>
 * A reference is read back as a new object of the field's type holding only the id; the getters
 * of the objects load it on first access through loadById. Reads never throw: a failure is logged
 * and gives an empty list. Writes log a failing row and go on with the next one.
 */
public class BlankDao {

    private static final int TYPE_INTEGER = 0;
    private static final int TYPE_STRING = 1;
    private static final int TYPE_BOOLEAN = 2;
    private static final int TYPE_DOUBLE = 3;
    private static final int TYPE_REFERENCE = 4;

    private static final Map<Class<?>, ClassInfo> classInfos = new ConcurrentHashMap<>();

    /**
     * Columns and statements of one class, built once.
     */
    private static final class ClassInfo {
        final Class<?> type;
        final String table;
        final Field[] fields;
        final int[] types;
        final Constructor<?>[] referenceConstructors;
        final Constructor<?> constructor;
        final String createTable;
        final String insert;
        final String update;

        ClassInfo(Class<?> type) {
            this.type = type;
            this.table = type.getSimpleName();
            List<Field> list = new ArrayList<>();
            // Superclass fields first; within a class by name, so the order does not depend on
            // the virtual machine.
            for (Class<?> c = type; c != null && c != BlankBaseDaoObject.class && c != Object.class; c = c.getSuperclass()) {
                Field[] declared = c.getDeclaredFields();
                Arrays.sort(declared, new Comparator<Field>() {
                    @Override
                    public int compare(Field a, Field b) {
                        return a.getName().compareTo(b.getName());
                    }
                });
                List<Field> classFields = new ArrayList<>();
                for (Field field : declared) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()
                            && !field.isAnnotationPresent(BlankTransient.class) && getType(field) >= 0) {
                        field.setAccessible(true);
                        classFields.add(field);
                    }
                }
                list.addAll(0, classFields);
            }
            fields = list.toArray(new Field[0]);
            types = new int[fields.length];
            referenceConstructors = new Constructor<?>[fields.length];
            StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            StringBuilder insertColumns = new StringBuilder();
            StringBuilder insertValues = new StringBuilder();
            StringBuilder updateColumns = new StringBuilder();
            for (int i = 0; i < fields.length; i++) {
                types[i] = getType(fields[i]);
                if (types[i] == TYPE_REFERENCE) {
                    referenceConstructors[i] = getConstructor(fields[i].getType());
                }
                String column = "\"" + fields[i].getName() + "\"";
                create.append(", ").append(column).append(types[i] == TYPE_STRING ? " TEXT" : types[i] == TYPE_DOUBLE ? " REAL" : " INTEGER");
                if (i > 0) {
                    insertColumns.append(", ");
                    insertValues.append(", ");
                    updateColumns.append(", ");
                }
                insertColumns.append(column);
                insertValues.append('?');
                updateColumns.append(column).append(" = ?");
            }
            createTable = create.append(')').toString();
            insert = "INSERT INTO \"" + table + "\" (" + insertColumns + ") VALUES (" + insertValues + ")";
            update = "UPDATE \"" + table + "\" SET " + updateColumns + " WHERE id = ?";
            constructor = getConstructor(type);
        }

        BlankBaseDaoObject newInstance(Context context) throws Exception {
            return (BlankBaseDaoObject) constructor.newInstance(context);
        }
    }

    private static int getType(Field field) {
        Class<?> type = field.getType();
        if (type == Integer.class) {
            return TYPE_INTEGER;
        } else if (type == String.class) {
            return TYPE_STRING;
        } else if (type == Boolean.class) {
            return TYPE_BOOLEAN;
        } else if (type == Double.class) {
            return TYPE_DOUBLE;
        } else if (BlankBaseDaoObject.class.isAssignableFrom(type)) {
            return TYPE_REFERENCE;
        }
        return -1;
    }

    private static Constructor<?> getConstructor(Class<?> type) {
        try {
            return type.getConstructor(Context.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static ClassInfo getClassInfo(Class<?> type) {
        return classInfos.computeIfAbsent(type, ClassInfo::new);
    }

    /**
     * The database of the object's table, with the table created if this database lacks it.
     */
    private static SQLiteDatabase openTable(BlankBaseDaoObject object, ClassInfo info) {
        BlankBaseDaoManager manager = openDatabase(object);
        SQLiteDatabase db = manager.getWritableDatabase();
        if (!manager.createdTables.contains(info.type)) {
            db.execSQL(info.createTable);
            manager.createdTables.add(info.type);
        }
        return db;
    }

    /**
     * Rows matching the non-null fields of the example: fields joined with AND, or with OR after
     * setFilterTypeOr, ordered by orderBy (id when null) and limited to limit rows.
     */
    public static <T extends BlankBaseDaoObject> List<T> getSome(T example) {
        return select(example, true, null);
    }

    /**
     * Every row of the example's table, ordered and limited as getSome; the field values of the
     * example are ignored.
     */
    public static <T extends BlankBaseDaoObject> List<T> getAll(T example) {
        return select(example, false, null);
    }

    /**
     * Rows matching the example whose first or second position is the given one (1 to 5).
     */
    public static <T extends BlankBaseDaoObject> List<T> getSomePlayersPosition(Context context, T example, int position) {
        return select(example, true, position);
    }

    /**
     * Fills the example with the first row matching it. When none does, the example is left as
     * it is, so its id stays null.
     */
    public static <T extends BlankBaseDaoObject> void get(T example) {
        fillFirst(example, true);
    }

    /**
     * Fills the object with its row, found by id. Nothing happens without an id or a row.
     */
    public static <T extends BlankBaseDaoObject> void loadById(T object) {
        if (object != null && object.id != null) {
            fillFirst(object, false);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends BlankBaseDaoObject> List<T> select(T example, boolean byExample, Integer position) {
        List<T> result = new ArrayList<>();
        if (example == null) {
            return result;
        }
        Cursor cursor = null;
        try {
            ClassInfo info = getClassInfo(example.getClass());
            cursor = query(example, info, byExample, position, example.limit);
            int[] indexes = getColumnIndexes(cursor, info);
            while (cursor.moveToNext()) {
                BlankBaseDaoObject bean = info.newInstance(example.context);
                fill(cursor, bean, info, indexes);
                result.add((T) bean);
            }
        } catch (Exception e) {
            Log.e(getTableName(example), e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private static void fillFirst(BlankBaseDaoObject object, boolean byExample) {
        if (object == null) {
            return;
        }
        Cursor cursor = null;
        try {
            ClassInfo info = getClassInfo(object.getClass());
            if (byExample) {
                cursor = query(object, info, true, null, 1);
            } else {
                cursor = openTable(object, info).rawQuery("SELECT * FROM \"" + info.table + "\" WHERE id = ?",
                        new String[]{String.valueOf(object.id)});
            }
            if (cursor.moveToFirst()) {
                fill(cursor, object, info, getColumnIndexes(cursor, info));
            }
        } catch (Exception e) {
            Log.e(getTableName(object), e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static Cursor query(BlankBaseDaoObject example, ClassInfo info, boolean byExample, Integer position, Integer limit) throws Exception {
        SQLiteDatabase db = openTable(example, info);
        List<String> args = new ArrayList<>();
        String where = byExample ? getWhere(example, info, args) : "";
        if (position != null) {
            where = (where.isEmpty() ? "" : "(" + where + ") AND ") + "(\"positionFirst\" = ? OR \"positionSecond\" = ?)";
            args.add(String.valueOf(position));
            args.add(String.valueOf(position));
        }
        String sql = "SELECT * FROM \"" + info.table + "\"" + (where.isEmpty() ? "" : " WHERE " + where) + getQueryOrderBy(example);
        if (limit != null) {
            sql += " LIMIT ?";
            args.add(String.valueOf(limit));
        }
        return db.rawQuery(sql, args.toArray(new String[0]));
    }

    /**
     * One condition per non-null field of the example, id included, with its value added to args.
     * A reference is matched by its id; one without id matches no row.
     */
    private static String getWhere(BlankBaseDaoObject example, ClassInfo info, List<String> args) throws IllegalAccessException {
        StringBuilder where = new StringBuilder();
        String join = example.isFilterTypeOr() ? " OR " : " AND ";
        if (example.id != null) {
            where.append("id = ?");
            args.add(String.valueOf(example.id));
        }
        for (int i = 0; i < info.fields.length; i++) {
            Object value = info.fields[i].get(example);
            if (value == null) {
                continue;
            }
            if (where.length() > 0) {
                where.append(join);
            }
            if (info.types[i] == TYPE_REFERENCE && ((BlankBaseDaoObject) value).id == null) {
                where.append("0 = 1");
                continue;
            }
            where.append('"').append(info.fields[i].getName()).append("\" = ?");
            if (info.types[i] == TYPE_REFERENCE) {
                args.add(String.valueOf(((BlankBaseDaoObject) value).id));
            } else if (info.types[i] == TYPE_BOOLEAN) {
                args.add((Boolean) value ? "1" : "0");
            } else {
                args.add(String.valueOf(value));
            }
        }
        return where.toString();
    }

    private static int[] getColumnIndexes(Cursor cursor, ClassInfo info) {
        int[] indexes = new int[info.fields.length + 1];
        for (int i = 0; i < info.fields.length; i++) {
            indexes[i] = cursor.getColumnIndex(info.fields[i].getName());
        }
        indexes[info.fields.length] = cursor.getColumnIndex("id");
        return indexes;
    }

    /**
     * Copies the cursor's current row into the object; fields without a column in the cursor are
     * left as they are.
     */
    private static void fill(Cursor cursor, BlankBaseDaoObject object, ClassInfo info, int[] indexes) throws Exception {
        int idIndex = indexes[info.fields.length];
        if (idIndex >= 0) {
            object.id = cursor.isNull(idIndex) ? null : cursor.getInt(idIndex);
        }
        for (int i = 0; i < info.fields.length; i++) {
            int index = indexes[i];
            if (index < 0) {
                continue;
            }
            Object value = null;
            if (!cursor.isNull(index)) {
                switch (info.types[i]) {
                    case TYPE_INTEGER:
                        value = cursor.getInt(index);
                        break;
                    case TYPE_STRING:
                        value = cursor.getString(index);
                        break;
                    case TYPE_BOOLEAN:
                        value = cursor.getInt(index) != 0;
                        break;
                    case TYPE_DOUBLE:
                        value = cursor.getDouble(index);
                        break;
                    default:
                        BlankBaseDaoObject reference = (BlankBaseDaoObject) info.referenceConstructors[i].newInstance(object.context);
                        reference.id = cursor.getInt(index);
                        value = reference;
                        break;
                }
            }
            info.fields[i].set(object, value);
        }
        object.blankLoaded = true;
    }

    /**
     * Inserts the object when its id is null, writing the new id back into it, or else updates
     * every column of its row, nulls included.
     */
    public static void saveOrUpdate(BlankBaseDaoObject object) {
        save(Collections.singletonList(object), false);
    }

    /**
     * saveOrUpdate of every element, in list order and in one transaction. A null list or element
     * is skipped.
     */
    public static void saveOrUpdateAll(List<? extends BlankBaseDaoObject> list) {
        save(list, false);
    }

    /**
     * saveOrUpdateAll that also skips the references still holding only an id, whose rows would
     * otherwise be overwritten with nulls.
     */
    public static void saveOrUpdateAllClever(List<? extends BlankBaseDaoObject> list) {
        save(list, true);
    }

    private static void save(List<? extends BlankBaseDaoObject> list, boolean clever) {
        BlankBaseDaoObject first = getFirst(list);
        if (first == null) {
            return;
        }
        Map<Class<?>, SQLiteStatement[]> statements = new HashMap<>();
        SQLiteDatabase db = null;
        try {
            db = openDatabase(first).getWritableDatabase();
            db.beginTransaction();
            for (BlankBaseDaoObject object : list) {
                if (object == null || (clever && object.isNotLoaded())) {
                    continue;
                }
                try {
                    ClassInfo info = getClassInfo(object.getClass());
                    SQLiteStatement[] statement = statements.get(info.type);
                    if (statement == null) {
                        openTable(object, info);
                        statement = new SQLiteStatement[2];
                        statements.put(info.type, statement);
                    }
                    if (object.id == null) {
                        if (statement[0] == null) {
                            statement[0] = db.compileStatement(info.insert);
                        }
                        bindValues(statement[0], object, info);
                        long rowId = statement[0].executeInsert();
                        if (rowId != -1) {
                            object.id = (int) rowId;
                        }
                    } else {
                        if (statement[1] == null) {
                            statement[1] = db.compileStatement(info.update);
                        }
                        bindValues(statement[1], object, info);
                        statement[1].bindLong(info.fields.length + 1, object.id);
                        statement[1].executeUpdateDelete();
                    }
                    object.blankLoaded = true;
                } catch (Exception e) {
                    Log.e(getTableName(object), e.toString());
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(getTableName(first), e.toString());
        } finally {
            for (SQLiteStatement[] statement : statements.values()) {
                for (SQLiteStatement s : statement) {
                    if (s != null) {
                        s.close();
                    }
                }
            }
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * The first element that is not null, or null for a null or empty list.
     */
    private static BlankBaseDaoObject getFirst(List<? extends BlankBaseDaoObject> list) {
        if (list != null) {
            for (BlankBaseDaoObject object : list) {
                if (object != null) {
                    return object;
                }
            }
        }
        return null;
    }

    private static void bindValues(SQLiteStatement statement, BlankBaseDaoObject object, ClassInfo info) throws IllegalAccessException {
        statement.clearBindings();
        for (int i = 0; i < info.fields.length; i++) {
            Object value = info.fields[i].get(object);
            if (value instanceof BlankBaseDaoObject) {
                value = ((BlankBaseDaoObject) value).id;
            }
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Integer) {
                statement.bindLong(i + 1, (Integer) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else {
                statement.bindString(i + 1, value.toString());
            }
        }
    }

    /**
     * Deletes the object's row by id. Without an id it deletes every row matching the object as
     * getSome does, so an object with no field set deletes all rows of its table.
     */
    public static void delete(BlankBaseDaoObject object) {
        if (object == null) {
            return;
        }
        try {
            ClassInfo info = getClassInfo(object.getClass());
            SQLiteDatabase db = openTable(object, info);
            List<String> args = new ArrayList<>();
            String where;
            if (object.id != null) {
                where = "id = ?";
                args.add(String.valueOf(object.id));
            } else {
                where = getWhere(object, info, args);
            }
            db.delete("\"" + info.table + "\"", where.isEmpty() ? null : where, args.toArray(new String[0]));
        } catch (Exception e) {
            Log.e(getTableName(object), e.toString());
        }
    }

    /**
     * Deletes the row of every element by id, in one transaction. A null list, element or id is
     * skipped.
     */
    public static void deleteAll(List<? extends BlankBaseDaoObject> list) {
        BlankBaseDaoObject first = getFirst(list);
        if (first == null) {
            return;
        }
        SQLiteDatabase db = null;
        try {
            db = openDatabase(first).getWritableDatabase();
            db.beginTransaction();
            for (BlankBaseDaoObject object : list) {
                if (object != null && object.id != null) {
                    delete(object);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(getTableName(first), e.toString());
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * The column fields of the object's class, superclass fields first, made accessible.
     */
    public static List<Field> getOrderedFields(Object object) {
        return new ArrayList<>(Arrays.asList(getClassInfo(object.getClass()).fields));
    }

    /**
     * The shared helper of the current database, opened with the object's context.
     */
    protected static BlankBaseDaoManager openDatabase(BlankBaseDaoObject object) {
        return BlankBaseDaoManager.getManager(object.context);
    }

    /**
     * The helpers are shared and stay open, so closing is left to BlankDaoManager when the
     * database is deleted or selected again.
     */
    protected static void closeDatabase(BlankBaseDaoManager manager) {
    }

    protected static String getTableName(BlankBaseDaoObject object) {
        return object == null ? "BlankDao" : object.getClass().getSimpleName();
    }

    /**
     * Copies the cursor's current row into the object by column name: columns without a field are
     * ignored and fields without a column are left as they are.
     */
    protected static void putCursorValuesInObject(Cursor cursor, BlankBaseDaoObject object) throws Exception {
        ClassInfo info = getClassInfo(object.getClass());
        fill(cursor, object, info, getColumnIndexes(cursor, info));
    }

    /**
     * " ORDER BY " the object's orderBy, id when null, ascending unless setOrderTypeDesc was called.
     */
    protected static String getQueryOrderBy(BlankBaseDaoObject object) {
        return " ORDER BY " + (object.orderBy != null ? object.orderBy : "id") + (object.isOrderTypeDesc() ? " DESC" : " ASC");
    }
}
