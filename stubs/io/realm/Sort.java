package io.realm;

/**
 * Stand-in for Realm's runtime (see README): sort order of a query.
 */
public enum Sort {
    ASCENDING, DESCENDING
}
