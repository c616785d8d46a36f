package com.elraro.merojobapp.model;

/**
 * Answer of a successful sign-up: the registered email and name.
 */
public class RegisterUserResponse {
    private String email;
    private String name;

    public String getEmail() {
        return email;
    }
}
