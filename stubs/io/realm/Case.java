package io.realm;

/**
 * Stand-in for Realm's runtime (see README): case sensitivity of a string condition.
 */
public enum Case {
    SENSITIVE, INSENSITIVE
}
