/*
 * Stored objects are plain model instances, so nothing here checks a field written on one outside
 * a transaction or moves the version for it; Realm throws for such writes, and here live results
 * keep their old matches and order until another change moves the version.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

/**
 * Stand-in for Realm's runtime (see README): the in-memory database behind one Realm file. It
 * keeps a table per model class; a stored object is the instance held in its table, and the
 * objects it reaches through links and lists are stored in their own tables too. Writes are
 * allowed only on the thread that holds the write lock (inside a transaction).
 */
final class RealmStore {
    private static final Map<String, RealmStore> FILES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    /** Grows with every change, so that live results know when to query again. */
    volatile int version;

    /** The database of one Realm file: it lives as long as the process, as a file outlives its Realm instances. */
    static synchronized RealmStore forFile(String path) {
        RealmStore store = FILES.get(path);
        if (store == null) {
            store = new RealmStore();
            FILES.put(path, store);
        }
        return store;
    }

    void checkWritable() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmModel> rows(Class<?> type) {
        List<RealmModel> table = tables.get(type);
        return table == null ? Collections.<RealmModel>emptyList() : new ArrayList<>(table);
    }

    boolean isStoredHere(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this;
    }

    /** Stores a copy of the object graph; with update, rows of the same primary key are overwritten. */
    synchronized RealmModel copyIn(RealmModel object, boolean update) {
        checkWritable();
        if (update && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        RealmModel stored = store(object, update, new IdentityHashMap<Object, RealmModel>());
        version++;
        return stored;
    }

    private RealmModel store(RealmModel source, boolean update, Map<Object, RealmModel> done) {
        if (source == null || isStoredHere(source)) {
            return source;
        }
        RealmModel target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> type = source.getClass();
        Field key = primaryKey(type);
        if (key != null) {
            target = find(type, key, read(key, source));
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + read(key, source));
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = (RealmModel) newInstance(type);
        }
        done.put(source, target);
        for (Field field : fields(type)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = store((RealmModel) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? store((RealmModel) element, update, done) : element);
                }
                value = list;
            }
            write(field, target, value);
        }
        if (isNew) {
            ((RealmObject) target).realm$store = this;
            List<RealmModel> table = tables.get(type);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(type, table);
            }
            table.add(target);
        }
        return target;
    }

    private RealmModel find(Class<?> type, Field key, Object value) {
        List<RealmModel> table = tables.get(type);
        if (table != null) {
            for (RealmModel row : table) {
                Object rowKey = read(key, row);
                if (rowKey == null ? value == null : rowKey.equals(value)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Makes an unmanaged copy of a graph, sharing nothing with the stored objects. */
    static Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    write(field, copy, detach(read(field, value), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(detach(element, done));
            }
            return list;
        }
        return value;
    }

    /** Removes the objects from their tables, and from every link and list that holds them. */
    synchronized void delete(Collection<? extends RealmModel> objects) {
        checkWritable();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        for (RealmModel object : objects) {
            if (!isStoredHere(object)) {
                continue;
            }
            List<RealmModel> table = tables.get(object.getClass());
            for (int i = 0; table != null && i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            ((RealmObject) object).realm$store = null;
            ((RealmObject) object).realm$deleted = true;
            gone.add(object);
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value != null && gone.contains(value)) {
                        write(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::contains);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> type) {
        checkWritable();
        delete(rows(type));
    }

    synchronized void deleteAll() {
        checkWritable();
        List<RealmModel> all = new ArrayList<>();
        for (List<RealmModel> table : tables.values()) {
            all.addAll(table);
        }
        delete(all);
    }

    /** The stored fields of a model class: its own and its superclasses' up to RealmObject. */
    static synchronized List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not exist in class " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model " + type.getName() + " needs a no-argument constructor", e);
        }
    }
}
