package io.realm.internal;

/**
 * Stand-in for Realm's runtime (see README): the interface of Realm's generated proxies. The
 * in-memory Realm stores the model objects themselves, so nothing implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
