package io.realm;

import java.util.Collections;

/**
 * Stand-in for Realm's runtime (see README): base class of the models. A stored ("managed") object
 * is the instance held by the in-memory database; its fields are the stored values.
 */
public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;
    transient boolean realm$deleted;

    /** False once the object has been deleted from its Realm; true for an object never stored. */
    public boolean isValid() {
        return !realm$deleted;
    }

    /** Removes this stored object from its table and from the lists and links that hold it. */
    public void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        realm$store.delete(Collections.singletonList(this));
    }
}
