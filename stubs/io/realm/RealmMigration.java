package io.realm;

/**
 * Stand-in for Realm's runtime (see README): a schema migration.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
