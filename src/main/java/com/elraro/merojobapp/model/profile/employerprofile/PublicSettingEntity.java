package com.elraro.merojobapp.model.profile.employerprofile;

import io.realm.RealmObject;

/**
 * A public setting of an employer. Nothing reads its contents, so only an id and a name are kept.
 */
public class PublicSettingEntity extends RealmObject {
    private int id;
    private String name;
}
