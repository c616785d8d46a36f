/*
 * Holds the values sent for a Facebook sign-in: the access token, mobile number, job category id
 * and email, all as strings. The constructor sets all four, and each setter replaces one of them
 * later.
 */
package com.elraro.merojobapp.model;

public class FacebookSignIn {
    private String access_token;
    private String mobile_number;
    private String job_category_id;
    private String email;

    /**
     * All four arguments are Strings, so passing them in the wrong order still compiles; the order
     * is token, mobile number, job category id, email.
     */
    public FacebookSignIn( String access_token, String mobile_number, String job_category_id,String email) {
        this.access_token = access_token;
        this.mobile_number = mobile_number;
        this.job_category_id = job_category_id;
        this.email = email;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getJob_category_id() {
        return job_category_id;
    }

    public void setJob_category_id(String job_category_id) {
        this.job_category_id = job_category_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
