package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.file.FileUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Base of every entity: maps the fields that carry {@link DBName} to the columns of the table (or
 * join) that {@link #getTableName()} names, with the {@link PK} fields as key. Rows changed through
 * it keep the sync state in their ROW_STATE column: a new row is INSERTED, a changed row UPDATED
 * (an unsynced INSERTED row stays INSERTED), a row deleted after it was synced DELETED until the
 * back sync removes it. Dates are stored as UTC text "yyyy-MM-dd HH:mm:ss", except fields marked
 * {@code @TimeZone(timeZone = "DateOnly")}, which keep the local date "yyyy-MM-dd".
 */
public class EntObject implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String DB_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_ONLY = "DateOnly";
    private static final String ROW_STATE_COLUMN = "ROW_STATE";
    /**
     * Column lookup by bracket-less, trimmed, lower-case name, per class: every field mapped to
     * the column, the most derived first.
     */
    private static final HashMap<Class<?>, HashMap<String, List<Field>>> normalizedFields = new HashMap<>();

    /** The raw row of a generic (untyped) EntObject, as handed to setEnt. */
    private transient ContentValues values;

    public EntObject() {
    }

    /**
     * Sets the primary-key fields, in the order they are declared, to the values given.
     */
    public EntObject(Object... pkValues) {
        Field[] pk = getPKFields();
        for (int i = 0; i < pk.length && i < pkValues.length; i++)
            setFieldValue(pk[i], pkValues[i]);
    }

    // ---------------------------------------------------------------- mapping

    public String getTableName() {
        return getClass().getSimpleName();
    }

    private static List<Class<?>> entityChain(Class<?> cls) {
        ArrayList<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != EntObject.class && c != Object.class; c = c.getSuperclass())
            chain.add(0, c);
        return chain;
    }

    /** Column name → field, for the class and its entity superclasses (the most derived wins). */
    protected HashMap<String, Field> getDBFields() {
        Class<?> cls = getClass();
        synchronized (MyApplication.allDBFields) {
            HashMap<String, Field> fields = MyApplication.allDBFields.get(cls);
            if (fields == null) {
                fields = new HashMap<>();
                HashMap<String, List<Field>> normalized = new HashMap<>();
                Field rowState = null;
                for (Class<?> c : entityChain(cls)) {
                    for (Field f : c.getDeclaredFields()) {
                        DBName name = f.getAnnotation(DBName.class);
                        if (name == null || Modifier.isStatic(f.getModifiers()))
                            continue;
                        f.setAccessible(true);
                        fields.put(name.dbname(), f);
                        List<Field> same = normalized.get(normalize(name.dbname()));
                        if (same == null)
                            normalized.put(normalize(name.dbname()), same = new ArrayList<>());
                        same.add(0, f);
                        if (ROW_STATE_COLUMN.equalsIgnoreCase(name.dbname()))
                            rowState = f;
                    }
                }
                MyApplication.allDBFields.put(cls, fields);
                normalizedFields.put(cls, normalized);
                if (rowState != null)
                    MyApplication.allRSFields.put(cls, rowState);
                MyApplication.isRowState.put(cls, rowState != null);
            }
            return fields;
        }
    }

    private List<Field> getFieldsByColumn(String column) {
        getDBFields();
        synchronized (MyApplication.allDBFields) {
            List<Field> fields = normalizedFields.get(getClass()).get(normalize(column));
            return fields != null ? fields : new ArrayList<Field>();
        }
    }

    private Field getFieldByColumn(String column) {
        List<Field> fields = getFieldsByColumn(column);
        return fields.isEmpty() ? null : fields.get(0);
    }

    private static String normalize(String column) {
        return column.replace("[", "").replace("]", "").trim().toLowerCase(Locale.ROOT);
    }

    /** The ROW_STATE field, found by its column name, or null for tables without one. */
    protected Field getRowStateField() {
        getDBFields();
        synchronized (MyApplication.allDBFields) {
            return Boolean.TRUE.equals(MyApplication.isRowState.get(getClass()))
                    ? MyApplication.allRSFields.get(getClass()) : null;
        }
    }

    /**
     * The @PK fields of the most derived class in the chain that declares any, in declaration
     * order; empty when the entity has no key.
     */
    public Field[] getPKFields() {
        Class<?> cls = getClass();
        synchronized (MyApplication.allPKFields) {
            Field[] pk = MyApplication.allPKFields.get(cls);
            if (pk == null) {
                List<Class<?>> chain = entityChain(cls);
                ArrayList<Field> found = new ArrayList<>();
                for (int i = chain.size() - 1; i >= 0 && found.isEmpty(); i--) {
                    for (Field f : chain.get(i).getDeclaredFields()) {
                        if (f.getAnnotation(PK.class) != null && f.getAnnotation(DBName.class) != null) {
                            f.setAccessible(true);
                            found.add(f);
                        }
                    }
                }
                pk = found.toArray(new Field[0]);
                MyApplication.allPKFields.put(cls, pk);
            }
            return pk;
        }
    }

    private static String columnOf(Field f) {
        return f.getAnnotation(DBName.class).dbname().trim();
    }

    /** The key value as text, the parts of a composite key joined with "_". */
    public String getPKString() {
        StringBuilder sb = new StringBuilder();
        for (Field f : getPKFields()) {
            if (sb.length() > 0)
                sb.append('_');
            sb.append(String.valueOf(getFieldValue(f)));
        }
        return sb.toString();
    }

    private String pkWhere() {
        StringBuilder sb = new StringBuilder();
        for (Field f : getPKFields()) {
            if (sb.length() > 0)
                sb.append(" AND ");
            sb.append(columnOf(f)).append(" = ?");
        }
        return sb.toString();
    }

    private String[] pkArgs() {
        Field[] pk = getPKFields();
        String[] args = new String[pk.length];
        for (int i = 0; i < pk.length; i++)
            args[i] = toArg(getFieldValue(pk[i]));
        return args;
    }

    private boolean hasPKValues() {
        Field[] pk = getPKFields();
        if (pk.length == 0)
            return false;
        for (Field f : pk)
            if (getFieldValue(f) == null)
                return false;
        return true;
    }

    // ---------------------------------------------------------------- values

    private Object getFieldValue(Field f) {
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of a column, or of a public field of that name; null when there is neither. */
    public Object get(String name) {
        Field f = getFieldByColumn(name);
        if (f == null) {
            try {
                f = getClass().getField(name);
            } catch (NoSuchFieldException e) {
                return null;
            }
        }
        return getFieldValue(f);
    }

    private void setFieldValue(Field f, Object value) {
        try {
            f.set(this, convert(value, f));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SimpleDateFormat dateFormat(Field f) {
        TimeZone zone = f == null ? null : f.getAnnotation(TimeZone.class);
        if (zone != null && DATE_ONLY.equalsIgnoreCase(zone.timeZone()))
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat format = new SimpleDateFormat(DB_DATE_FORMAT, Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Date parseDate(String text, Field f) {
        SimpleDateFormat format = dateFormat(f);
        String s = text.trim().replace('T', ' ');
        int dot = s.indexOf('.');
        if (dot > 0)
            s = s.substring(0, dot);
        if (s.endsWith("Z"))
            s = s.substring(0, s.length() - 1);
        try {
            return format.parse(s);
        } catch (ParseException e) {
            try {
                format.applyPattern("yyyy-MM-dd");
                return format.parse(s);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /** Converts a value read from the database (or given by a caller) to the field's type. */
    private static Object convert(Object value, Field f) {
        Class<?> type = f.getType();
        if (value == null)
            return type.isPrimitive() ? (type == boolean.class ? (Object) false : defaultPrimitive(type)) : null;
        if (type.isInstance(value))
            return value;
        String s = value.toString();
        if (type == String.class)
            return s;
        if (s.trim().isEmpty())
            return convert(null, f);
        try {
            return convertText(value, s, f);
        } catch (NumberFormatException e) {
            // text that is no number (such as a UUID key read into an Integer field) maps to null
            return convert(null, f);
        }
    }

    private static Object convertText(Object value, String s, Field f) {
        Class<?> type = f.getType();
        if (type == Integer.class || type == int.class)
            return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(s);
        if (type == Long.class || type == long.class)
            return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(s);
        if (type == Short.class || type == short.class)
            return value instanceof Number ? ((Number) value).shortValue() : (short) Double.parseDouble(s);
        if (type == Double.class || type == double.class)
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(s);
        if (type == Float.class || type == float.class)
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(s);
        if (type == Boolean.class || type == boolean.class) {
            if (value instanceof Number)
                return ((Number) value).intValue() != 0;
            return s.equals("1") || s.equalsIgnoreCase("true");
        }
        if (type == Date.class)
            return value instanceof Number ? new Date(((Number) value).longValue()) : parseDate(s, f);
        if (type == UUID.class)
            return UUID.fromString(s);
        if (type == Byte[].class && value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            Byte[] boxed = new Byte[bytes.length];
            for (int i = 0; i < bytes.length; i++)
                boxed[i] = bytes[i];
            return boxed;
        }
        try {
            // other value types (such as BigDecimal2) are built from their text form
            return type.getConstructor(String.class).newInstance(s);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot map " + s + " to " + f.getName(), e);
        }
    }

    private static Object defaultPrimitive(Class<?> type) {
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        if (type == float.class) return 0f;
        if (type == short.class) return (short) 0;
        return null;
    }

    /** Puts a field value into ContentValues in the form the database stores. */
    private static void put(ContentValues cv, String column, Object value, Field f) {
        if (value == null)
            cv.putNull(column);
        else if (value instanceof String)
            cv.put(column, (String) value);
        else if (value instanceof Integer)
            cv.put(column, (Integer) value);
        else if (value instanceof Long)
            cv.put(column, (Long) value);
        else if (value instanceof Short)
            cv.put(column, (Short) value);
        else if (value instanceof Double)
            cv.put(column, (Double) value);
        else if (value instanceof Float)
            cv.put(column, (Float) value);
        else if (value instanceof Boolean)
            cv.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Date)
            cv.put(column, dateFormat(f).format((Date) value));
        else if (value instanceof Byte[]) {
            Byte[] boxed = (Byte[]) value;
            byte[] bytes = new byte[boxed.length];
            for (int i = 0; i < boxed.length; i++)
                bytes[i] = boxed[i];
            cv.put(column, bytes);
        } else if (value instanceof byte[])
            cv.put(column, (byte[]) value);
        else
            cv.put(column, value.toString());
    }

    /** A query argument as bound text (dates in the stored UTC form, booleans as 1/0). */
    private static String toArg(Object value) {
        if (value == null)
            return null;
        if (value instanceof Date)
            return dateFormat(null).format((Date) value);
        if (value instanceof Boolean)
            return (Boolean) value ? "1" : "0";
        return value.toString();
    }

    private static String[] toArgs(Object[] args) {
        if (args == null || args.length == 0)
            return null;
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++)
            out[i] = toArg(args[i]);
        return out;
    }

    /** The mapped fields as ContentValues (the raw row for a generic EntObject). */
    private ContentValues toContentValues(boolean withNullPK) {
        if (values != null)
            return values;
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Field> e : getDBFields().entrySet()) {
            Object value = getFieldValue(e.getValue());
            if (value == null && !withNullPK && isPKField(e.getValue()))
                continue;
            put(cv, e.getKey().trim(), value, e.getValue());
        }
        return cv;
    }

    private boolean isPKField(Field f) {
        for (Field pk : getPKFields())
            if (pk.equals(f))
                return true;
        return false;
    }

    public ContentValues getCV() {
        if (getClass() == EntObject.class)
            return values;
        return toContentValues(true);
    }

    /** Keeps the row; a typed entity also takes the values into its fields. */
    public void setEnt(ContentValues cv) {
        if (getClass() == EntObject.class) {
            values = cv;
            return;
        }
        fill(cv);
    }

    private void fill(ContentValues cv) {
        if (cv == null)
            return;
        for (String key : cv.keySet())
            for (Field f : getFieldsByColumn(key))
                setFieldValue(f, cv.get(key));
    }

    /**
     * Every mapped field is written whenever the entity is saved, so there is nothing more to mark
     * before an insert.
     */
    public void setAll() {
    }

    // ---------------------------------------------------------------- reading

    @SuppressWarnings("unchecked")
    private static <T extends EntObject> T newInstance(Class<T> cls) {
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    /**
     * Fills this entity from the row and returns it; overrides read the filled fields after
     * calling it and add what they derive from them.
     */
    @SuppressWarnings("unchecked")
    public <T extends EntObject> T convToEnt(ContentValues cv) {
        fill(cv);
        return (T) this;
    }

    private static ContentValues rowValues(Cursor c) {
        ContentValues cv = new ContentValues();
        String[] names = c.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            // with joined tables the first column of a name wins
            if (cv.containsKey(names[i]))
                continue;
            switch (c.getType(i)) {
                case Cursor.FIELD_TYPE_NULL:
                    cv.putNull(names[i]);
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    cv.put(names[i], c.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    cv.put(names[i], c.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    cv.put(names[i], c.getBlob(i));
                    break;
                default:
                    cv.put(names[i], c.getString(i));
            }
        }
        return cv;
    }

    /** Reads every row of the cursor into entities of the class, then closes the cursor. */
    public static <T extends EntObject> SmartList<T> cursorToList(Cursor c, Class<T> cls) {
        SmartList<T> list = new SmartList<>();
        if (c == null)
            return list;
        try {
            while (c.moveToNext())
                list.add(newInstance(cls).<T>convToEnt(rowValues(c)));
        } finally {
            c.close();
        }
        return list;
    }

    private static String buildQuery(String table, String where, String orderBy, String limit, String[] columns) {
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns == null || columns.length == 0)
            sql.append('*');
        else
            for (int i = 0; i < columns.length; i++)
                sql.append(i > 0 ? ", " : "").append(columns[i]);
        sql.append(" FROM ").append(table);
        if (where != null && !where.trim().isEmpty())
            sql.append(" WHERE ").append(where);
        if (orderBy != null && !orderBy.trim().isEmpty())
            sql.append(" ORDER BY ").append(orderBy);
        if (limit != null && !limit.trim().isEmpty())
            sql.append(" LIMIT ").append(limit);
        return sql.toString();
    }

    /** Runs the query with the arguments bound as text, a null argument as SQL NULL. */
    private static Cursor rawQuery(SQLiteDatabase db, String sql, final Object[] args) {
        if (args == null || args.length == 0)
            return db.rawQuery(sql, null);
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                String arg = toArg(args[i]);
                if (arg == null)
                    query.bindNull(i + 1);
                else
                    query.bindString(i + 1, arg);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /**
     * Opens a cursor over the table; the caller closes it and then the shared DBAdapter. Null when
     * the query fails.
     */
    public static Cursor loadCursor(String table, String where, String[] args, String orderBy, String limit,
                                    String[] columns) {
        try {
            return rawQuery(DBAdapter.getDatabase(), buildQuery(table, where, orderBy, limit, columns), args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The rows matching the condition (all rows for a null or empty one), in the order and up to
     * the limit given ("offset, count" or "count"), reading only the columns given (all when
     * null).
     */
    public SmartList loadByQuery(String where, Object[] args, String orderBy, String limit, String[] columns) {
        Cursor c = rawQuery(DBAdapter.getDatabase(), buildQuery(getTableName(), where, orderBy, limit, columns), args);
        try {
            return cursorToList(c, getClass());
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    public SmartList loadByQuery(String where, Object[] args, String orderBy, String limit) {
        return loadByQuery(where, args, orderBy, limit, null);
    }

    public SmartList loadByQuery(String where, Object[] args, String orderBy) {
        return loadByQuery(where, args, orderBy, null, null);
    }

    public SmartList loadByQuery(String where, Object... args) {
        return loadByQuery(where, args, null, null, null);
    }

    public SmartList loadAll() {
        return loadByQuery(null, null, null, null, null);
    }

    public SmartList loadAll(String orderBy) {
        return loadByQuery(null, null, orderBy, null, null);
    }

    /** Every row with only its key and its name columns (those ending in "Name") filled. */
    public SmartList loadAllNamesOnly() {
        ArrayList<String> columns = new ArrayList<>();
        for (Field f : getPKFields())
            columns.add(columnOf(f));
        for (String column : getDBFields().keySet())
            if (column.trim().endsWith("Name") && !columns.contains(column.trim()))
                columns.add(column.trim());
        return loadByQuery(null, null, null, null, columns.toArray(new String[0]));
    }

    public long countByQuery(String where, Object[] args) {
        Cursor c = loadCursor(getTableName(), where, args == null ? null : toArgs(args), null, null,
                new String[]{"COUNT(*)"});
        try {
            return c != null && c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            if (c != null)
                c.close();
            DBAdapter.getInstance().close();
        }
    }

    /** Fills this entity from the row with the given key; false when there is none. */
    public boolean loadByPrimaryKey(Object... pkValues) {
        return loadByPrimaryKey2(pkValues) != null;
    }

    /**
     * Fills this entity from the row with the given key and returns it; null when no row has
     * the key (this entity is then left as it was).
     */
    @SuppressWarnings("unchecked")
    public <T extends EntObject> T loadByPrimaryKey2(Object... pkValues) {
        EntObject key = newInstance(getClass());
        Field[] pk = getPKFields();
        if (pk.length == 0 || pkValues == null || pkValues.length < pk.length)
            return null;
        for (int i = 0; i < pk.length; i++) {
            if (pkValues[i] == null)
                return null;
            key.setFieldValue(pk[i], pkValues[i]);
        }
        EntObject loaded = (EntObject) loadByQuery(key.pkWhere(), key.pkArgs(), null, "1", null).first();
        if (loaded == null)
            return null;
        // every field, so values a convToEnt override computes are kept too
        for (Class<?> c : entityChain(getClass())) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                try {
                    f.set(this, f.get(loaded));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return (T) this;
    }

    /** A copy of the mapped fields the two classes share, as an instance of the class given. */
    @SuppressWarnings("unchecked")
    public <T extends EntObject> T castTo(Class<T> cls) {
        EntObject copy = newInstance(cls);
        for (Map.Entry<String, Field> e : getDBFields().entrySet()) {
            Field target = copy.getFieldByColumn(e.getKey());
            if (target != null)
                copy.setFieldValue(target, getFieldValue(e.getValue()));
        }
        return (T) copy;
    }

    public static EntObject getInstanceOf(String tableName) {
        String pkg = EntObject.class.getPackage().getName();
        for (String name : new String[]{pkg + "." + tableName, pkg + ".Views." + tableName}) {
            try {
                Class<?> cls = Class.forName(name);
                if (EntObject.class.isAssignableFrom(cls))
                    return newInstance(cls.asSubclass(EntObject.class));
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        return null;
    }

    public File getHeavyFieldFile(String tableName, String column) {
        return FileUtil.getHeavyFieldFile(this, tableName, column);
    }

    // ---------------------------------------------------------------- writing

    private void setRowState(MyApplication.ROW_STATE state) {
        Field rs = getRowStateField();
        if (rs != null)
            setFieldValue(rs, state.convert());
    }

    private Integer storedRowState(SQLiteDatabase db) {
        Field rs = getRowStateField();
        Cursor c = db.rawQuery(buildQuery(getTableName(), pkWhere(), null, "1",
                new String[]{rs != null ? columnOf(rs) : "1"}), pkArgs());
        try {
            if (!c.moveToFirst())
                return null;
            return c.isNull(0) ? MyApplication.ROW_STATE.UNCHANGED.convert() : c.getInt(0);
        } finally {
            c.close();
        }
    }

    /** Gives a missing text or UUID key a new random UUID; an integer key is left to the rowid. */
    private void generateKey() {
        for (Field f : getPKFields()) {
            if (getFieldValue(f) != null)
                continue;
            if (f.getType() == String.class)
                setFieldValue(f, UUID.randomUUID().toString());
            else if (f.getType() == UUID.class)
                setFieldValue(f, UUID.randomUUID());
        }
    }

    private boolean insert(SQLiteDatabase db) {
        generateKey();
        setRowState(MyApplication.ROW_STATE.INSERTED);
        long rowId = db.insertOrThrow(getTableName(), null, toContentValues(false));
        Field[] pk = getPKFields();
        if (pk.length == 1 && getFieldValue(pk[0]) == null)
            setFieldValue(pk[0], rowId);
        return rowId != -1;
    }

    /**
     * Inserts the row when its key is new (or missing), else updates it. A new row is marked
     * INSERTED; an existing row UPDATED, unless it was never synced and so stays INSERTED.
     */
    public boolean save() {
        SQLiteDatabase db = DBAdapter.getInstance().getWritableDatabase();
        try {
            Integer stored = hasPKValues() ? storedRowState(db) : null;
            if (stored == null)
                return insert(db);
            setRowState(stored == MyApplication.ROW_STATE.INSERTED.convert()
                    ? MyApplication.ROW_STATE.INSERTED : MyApplication.ROW_STATE.UPDATED);
            return db.update(getTableName(), toContentValues(true), pkWhere(), pkArgs()) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    /** Subclasses that save related rows too override this; here it is a plain save. */
    public boolean save(boolean cascadeSave) {
        return save();
    }

    /** Always inserts a new row, marked INSERTED. */
    public boolean Insert() {
        SQLiteDatabase db = DBAdapter.getInstance().getWritableDatabase();
        try {
            return insert(db);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    /** Removes the row with this entity's key from the table. */
    public boolean Delete() {
        if (!hasPKValues())
            return false;
        SQLiteDatabase db = DBAdapter.getInstance().getWritableDatabase();
        try {
            return db.delete(getTableName(), pkWhere(), pkArgs()) > 0;
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    /**
     * Deletes a row the server has never seen (INSERTED, or a table without ROW_STATE) outright;
     * any other row is marked DELETED so the back sync sends the deletion, then removes it.
     */
    public boolean DeleteEnhanced() {
        if (!hasPKValues())
            return false;
        Field rs = getRowStateField();
        SQLiteDatabase db = DBAdapter.getInstance().getWritableDatabase();
        try {
            Integer stored = storedRowState(db);
            if (stored == null)
                return false;
            if (rs == null || stored == MyApplication.ROW_STATE.INSERTED.convert())
                return db.delete(getTableName(), pkWhere(), pkArgs()) > 0;
            setRowState(MyApplication.ROW_STATE.DELETED);
            ContentValues cv = new ContentValues();
            cv.put(columnOf(rs), MyApplication.ROW_STATE.DELETED.convert());
            return db.update(getTableName(), cv, pkWhere(), pkArgs()) > 0;
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    /** Removes the rows matching the condition; returns how many went. */
    public int deleteByQuery(String where) {
        SQLiteDatabase db = DBAdapter.getInstance().getWritableDatabase();
        try {
            return db.delete(getTableName(), where, null);
        } finally {
            DBAdapter.getInstance().close();
        }
    }
}
