package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * An education program asked for by a job. Nothing reads its contents, so only an id and a name
 * are kept.
 */
public class EducationProgramEntity extends RealmObject {
    private int id;
    private String name;
}
