/*
 * A Realm object wrapping a single int, with equality and hash code based only on that value.
 */
package com.elraro.merojobapp.model;

import io.realm.RealmObject;

public class RealmInteger extends RealmObject{
    public int value;
    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public RealmInteger() {}
    public RealmInteger(int value){
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof RealmInteger)){
            return false;
        }
        RealmInteger c = (RealmInteger)obj;
        // Two instances are equal exactly when their values match; a non-RealmInteger is never
        // equal.
        return !(value != c.value);

    }

    @Override
    public int hashCode() {
        // Returning the value itself keeps the hash code consistent with equals.
        return value;
    }
}
