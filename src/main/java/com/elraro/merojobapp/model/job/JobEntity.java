/*
 * Holds a short form of a job as a Realm object that is only read through getters after it is
 * built. The fields are filled either by the six-argument constructor or, after the empty
 * constructor, by whatever fills Realm objects directly.
 */
package com.elraro.merojobapp.model.job;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Summary of a job inside an application. It has no primary key and is stored again with each
 * application that holds it.
 */
public class JobEntity extends RealmObject {
    private int id;
    private String title;
    private String slug;
    private LogoEntity logo;
    private ClientEntity client;
    private RealmList<JobLocationsEntity> job_locations;
    private String job_level;
    private JobServiceEntity job_service;

    /**
     * Realm needs a public no-argument constructor to create instances; every field keeps its
     * default until it is filled.
     */
    public JobEntity() {
    }

    /**
     * slug and client are not parameters, so on an object built here getSlug() and getClient()
     * return null.
     */
    public JobEntity(int id, String title, LogoEntity logo, String job_level,
                     JobServiceEntity job_service, RealmList<JobLocationsEntity> job_locations) {
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.job_level = job_level;
        this.job_service = job_service;
        this.job_locations = job_locations;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public LogoEntity getLogo() {
        return logo;
    }

    public ClientEntity getClient() {
        return client;
    }

    public RealmList<JobLocationsEntity> getJob_locations() {
        return job_locations;
    }

    public String getJob_level() {
        return job_level;
    }

    public JobServiceEntity getJob_service() {
        return job_service;
    }
}
