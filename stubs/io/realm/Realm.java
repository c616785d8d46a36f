/*
 * One store per path serves the whole process, and every thread sees its objects: a stored object
 * got on one thread works on any other, where Realm throws for access from the wrong thread.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for Realm's runtime (see README). Realm Java loads Android-only native code that can't
 * run on the JVM, so this is an in-memory database with the members the app calls: one database
 * per Realm file (files dir/default.realm), one reference-counted instance per thread, writes only
 * inside transactions. executeTransactionAsync runs the transaction at once on the calling thread
 * and delivers OnSuccess/OnError later on that thread's Looper, as Realm delivers them. There is
 * no rollback: a transaction that fails keeps the writes made before the failure.
 */
public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Realm> THREAD_INSTANCE = new ThreadLocal<>();

    final RealmStore store;
    private int references;
    private boolean inTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized File defaultFile() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return new File(applicationContext.getFilesDir(), "default.realm");
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first");
        }
        RealmStore store = RealmStore.forFile(configuration.path);
        Realm realm = THREAD_INSTANCE.get();
        if (realm == null || realm.references == 0 || realm.store != store) {
            realm = new Realm(store);
            THREAD_INSTANCE.set(realm);
        }
        realm.references++;
        return realm;
    }

    @Override
    public void close() {
        if (references > 0) {
            references--;
        }
        // If the last reference closes mid-transaction, the lock is released and the writes kept;
        // Realm would cancel the transaction.
        if (references == 0 && inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store, type);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction");
        }
        inTransaction = false;
        store.version++;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Realm worker = new Realm(store);
        worker.references = 1;
        Throwable failure = null;
        worker.beginTransaction();
        try {
            transaction.execute(worker);
        } catch (Throwable t) {
            failure = t;
        } finally {
            worker.commitTransaction();
        }
        final Throwable error = failure;
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                if (error == null && onSuccess != null) {
                    onSuccess.onSuccess();
                } else if (error != null && onError != null) {
                    onError.onError(error);
                }
            }
        };
        // Without a Looper the callback runs at once; Realm throws when callbacks are requested on
        // such a thread.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(callback);
        } else {
            callback.run();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) store.copyIn(object, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) store.copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Unmanaged and deleted objects are copied too; Realm throws IllegalArgumentException for
     * anything but a valid stored object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) RealmStore.detach(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) RealmStore.detach(object, new IdentityHashMap<Object, Object>());
    }

    public void delete(Class<? extends RealmModel> type) {
        store.deleteAll(type);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /** A unit of work run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
