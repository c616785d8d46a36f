package com.elraro.merojobapp.model.resetPassword;

/**
 * Answer of a password reset. email is set when the reset mail was sent; otherwise detail holds
 * the server's message.
 */
public class ResetPasswordResponse {
    private String email;
    private String detail;

    public String getEmail() {
        return email;
    }

    public String getDetail() {
        return detail;
    }
}
