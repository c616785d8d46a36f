package io.realm;

/**
 * Stand-in for Realm's runtime (see README): the Realm a migration works on.
 */
public class DynamicRealm {
    private final Realm realm;

    DynamicRealm(Realm realm) {
        this.realm = realm;
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    public void deleteAll() {
        realm.deleteAll();
    }
}
