/*
 * Stand-in for the Facebook SDK's error type (Facebook Login is a sign-in service, not rebuilt
 * here; see README). The app only receives it in FacebookCallback.onError; the stand-in never
 * reports an error.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    FacebookException(String message) {
        super(message);
    }
}
