/*
 * Keeps the logged-in employer's whole profile in one Realm object whose fields are read through
 * getters only, with no setters. Nested objects and lists are other Realm classes.
 * PhoneNumbersEntity, SocialAccountsEntity and UserEntity are shared with the job seeker's model.
 */
package com.elraro.merojobapp.model.profile.employerprofile;

import com.elraro.merojobapp.model.job.LocationEntity;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Full profile of the logged-in employer: its users, location, organisation details, phone
 * numbers, contact persons, services and social accounts.
 */
public class EmployerAllData extends RealmObject {
    /**
     * Keyed by id, so a newly fetched profile replaces the stored one.
     */
    @PrimaryKey
    private int id;
    /**
     * The users linked to this employer, as UserEntity rows.
     */
    private RealmList<UserEntity> users;
    /**
     * LocationEntity has no primary key, so each stored profile carries its own copy of this
     * address.
     */
    private LocationEntity location;
    private String industry;
    private String org_ownership;
    private String org_size;
    private String website;
    private String about;
    /**
     * Entries with id -1 are numbers not yet saved on the server.
     */
    private RealmList<PhoneNumbersEntity> phone_numbers;
    /**
     * Each contact person holds its own contact_numbers list, separate from the employer's
     * phone_numbers.
     */
    private RealmList<ContactsEntity> contacts;
    /**
     * The offered services, each with an id, a name and a description.
     */
    private RealmList<ServiceEntity> services;
    private RealmList<SocialAccountsEntity> social_accounts;

    public RealmList<UserEntity> getUsers() {
        return users;
    }

    public LocationEntity getLocation() {
        return location;
    }

    public String getIndustry() {
        return industry;
    }

    public String getOrg_ownership() {
        return org_ownership;
    }

    public String getOrg_size() {
        return org_size;
    }

    public String getWebsite() {
        return website;
    }

    public String getAbout() {
        return about;
    }

    public RealmList<PhoneNumbersEntity> getPhone_numbers() {
        return phone_numbers;
    }

    public RealmList<ContactsEntity> getContacts() {
        return contacts;
    }

    public RealmList<ServiceEntity> getServices() {
        return services;
    }

    public RealmList<SocialAccountsEntity> getSocial_accounts() {
        return social_accounts;
    }
}
