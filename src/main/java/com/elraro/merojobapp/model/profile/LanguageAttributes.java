package com.elraro.merojobapp.model.profile;

import io.realm.RealmObject;

/**
 * A language attribute. Nothing reads its contents, so only an id and a name are kept.
 */
public class LanguageAttributes extends RealmObject {
    private int id;
    private String name;
}
