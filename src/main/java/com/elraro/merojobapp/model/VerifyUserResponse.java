package com.elraro.merojobapp.model;

/**
 * Event posted when a Facebook account could not be verified. It carries no data; the
 * subscriber then asks the user for the missing details.
 */
public class VerifyUserResponse {
}
