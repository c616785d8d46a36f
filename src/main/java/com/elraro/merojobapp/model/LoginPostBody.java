package com.elraro.merojobapp.model;

/**
 * Request body for an email and password login. Gson writes the two fields as the JSON keys
 * email and password.
 */
public class LoginPostBody {
    private String email;
    private String password;

    public LoginPostBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
