package com.elraro.merojobapp.model.profile;

import io.realm.RealmObject;

/**
 * A skill. Nothing reads its contents, so only an id and a name are kept.
 */
public class Skills extends RealmObject {
    private int id;
    private String name;
}
