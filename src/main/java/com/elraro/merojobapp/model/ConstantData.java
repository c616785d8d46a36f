/*
 * A Realm-stored set of lookup lists: nationalities, availability options, job categories,
 * industries, education degrees, job level choices, number types and locations. Plain text choices
 * are stored as RealmString items, id/name pairs as IdNameEntity items, and locations as
 * LocationEntity items. Each getter returns the stored list as it is and each setter replaces the
 * whole list. Nothing here fills or reads these lists, so it is up to the caller which ones are
 * set; an unset list reads as null.
 */
package com.elraro.merojobapp.model;

import com.elraro.merojobapp.model.job.LocationEntity;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ConstantData extends RealmObject {
    private RealmList<RealmString> NATIONALITY;
    private RealmList<RealmString> AVAILABLE_FOR;
    /**
     * Job categories, industries and education degrees carry an id with their name, unlike the
     * RealmString lists, which hold text only.
     */
    private RealmList<IdNameEntity> JOB_CATEGORIES;
    private RealmList<IdNameEntity> INDUSTRIES;
    private RealmList<IdNameEntity> EDUCATION_DEGREES;
    private RealmList<RealmString> JOB_LEVEL_CHOICES;
    private RealmList<RealmString> NUMBER_TYPE;
    /**
     * The only list using LocationEntity items rather than the shared IdNameEntity or RealmString
     * types.
     */
    private RealmList<LocationEntity> LOCATION;

    public RealmList<RealmString> getNATIONALITY() {
        return NATIONALITY;
    }

    public void setNATIONALITY(RealmList<RealmString> NATIONALITY) {
        this.NATIONALITY = NATIONALITY;
    }

    public RealmList<RealmString> getAVAILABLE_FOR() {
        return AVAILABLE_FOR;
    }

    public void setAVAILABLE_FOR(RealmList<RealmString> AVAILABLE_FOR) {
        this.AVAILABLE_FOR = AVAILABLE_FOR;
    }


    public RealmList<IdNameEntity> getINDUSTRIES() {
        return INDUSTRIES;
    }

    public void setINDUSTRIES(RealmList<IdNameEntity> INDUSTRIES) {
        this.INDUSTRIES = INDUSTRIES;
    }

    public RealmList<RealmString> getJOB_LEVEL_CHOICES() {
        return JOB_LEVEL_CHOICES;
    }

    public void setJOB_LEVEL_CHOICES(RealmList<RealmString> JOB_LEVEL_CHOICES) {
        this.JOB_LEVEL_CHOICES = JOB_LEVEL_CHOICES;
    }

    public RealmList<IdNameEntity> getJOB_CATEGORIES() {
        return JOB_CATEGORIES;
    }

    public void setJOB_CATEGORIES(RealmList<IdNameEntity> JOB_CATEGORIES) {
        this.JOB_CATEGORIES = JOB_CATEGORIES;
    }

    public RealmList<IdNameEntity> getEDUCATION_DEGREES() {
        return EDUCATION_DEGREES;
    }

    public void setEDUCATION_DEGREES(RealmList<IdNameEntity> EDUCATION_DEGREES) {
        this.EDUCATION_DEGREES = EDUCATION_DEGREES;
    }


    public RealmList<LocationEntity> getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(RealmList<LocationEntity> LOCATION) {
        this.LOCATION = LOCATION;
    }

    public RealmList<RealmString> getNUMBER_TYPE() {
        return NUMBER_TYPE;
    }

    public void setNUMBER_TYPE(RealmList<RealmString> NUMBER_TYPE) {
        this.NUMBER_TYPE = NUMBER_TYPE;
    }


}
