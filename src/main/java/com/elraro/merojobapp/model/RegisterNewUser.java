package com.elraro.merojobapp.model;

import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;

/**
 * Request body for creating a job seeker or employer account. The id field that does not apply
 * is sent as an empty string.
 */
public class RegisterNewUser {
    private String name;
    private String email;
    private PhoneNumbersEntity contact_number;
    private String password;
    private String job_category_id;
    private String industry_id;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContact_number(PhoneNumbersEntity contact_number) {
        this.contact_number = contact_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setJob_category_id(String job_category_id) {
        this.job_category_id = job_category_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }
}
