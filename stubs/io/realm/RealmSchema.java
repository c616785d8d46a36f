package io.realm;

/**
 * Stand-in for Realm's runtime (see README): the schema of a Realm. The in-memory database takes
 * its schema from the model classes, so there is nothing to change here.
 */
public class RealmSchema {
}
