package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * An education program asked for by an employer's job. Nothing reads its contents, so only an id
 * and a name are kept.
 */
public class EducationProgramEmployee extends RealmObject {
    private int id;
    private String name;
}
