package io.realm;

/**
 * Stand-in for Realm's runtime (see README): marks a class that the in-memory Realm can store.
 */
public interface RealmModel {
}
