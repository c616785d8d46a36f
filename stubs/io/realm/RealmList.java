package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's runtime (see README): the list type of model fields. In a stored object it
 * is the stored list itself.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
