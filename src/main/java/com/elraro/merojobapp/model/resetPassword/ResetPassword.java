package com.elraro.merojobapp.model.resetPassword;

/**
 * Request body for a password reset, the account's email.
 */
public class ResetPassword {
    private String email;

    public ResetPassword(String email) {
        this.email = email;
    }
}
