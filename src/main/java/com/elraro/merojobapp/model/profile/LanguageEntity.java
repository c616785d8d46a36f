package com.elraro.merojobapp.model.profile;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A language of the job seeker with its proficiencies. The id comes as a string.
 */
public class LanguageEntity extends RealmObject {
    private String id;
    private String name;
    private RealmList<ProficiencyEntity> proficiencies;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<ProficiencyEntity> getProficiencies() {
        return proficiencies;
    }
}
