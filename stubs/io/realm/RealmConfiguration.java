package io.realm;

/**
 * Stand-in for Realm's runtime (see README): names the Realm file (files dir/default.realm). An
 * in-memory database has no stored schema to migrate, so the schema settings are only kept.
 */
public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private final String path = Realm.defaultFile().getAbsolutePath();

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(path);
        }
    }
}
