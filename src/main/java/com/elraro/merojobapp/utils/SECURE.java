package com.elraro.merojobapp.utils;

/**
 * Supplies the APP-KEY header value sent with every back-end request. It holds no key of its
 * own: the value comes from the system property "elraro.api.key" ("" when unset).
 */
public class SECURE {

    public static String getApiKey() {
        return System.getProperty("elraro.api.key", "");
    }
}
