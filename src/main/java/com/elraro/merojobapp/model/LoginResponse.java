package com.elraro.merojobapp.model;

/**
 * Answer of the login calls. id is the user id and profile_id the id of the user's profile;
 * both are 0 when absent.
 */
public class LoginResponse {
    private String token;
    private String user_category;
    private int id;
    private int profile_id;

    public String getToken() {
        return token;
    }

    public String getUser_category() {
        return user_category;
    }

    public int getId() {
        return id;
    }

    public int getProfile_id() {
        return profile_id;
    }

    /**
     * True when the answer carries a session: both token and user_category are present and not
     * empty.
     */
    public boolean hasAllData() {
        return token != null && !token.isEmpty()
                && user_category != null && !user_category.isEmpty();
    }
}
