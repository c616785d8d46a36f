/*
 * Callbacks a splash screen uses for dialogs, messages and leaving the splash screen.
 */
package com.elraro.merojobapp.listener;

public interface SplashListener {
    void showDialog(String message);
    void showMessage(String message);
    void goToMainOrLogin();
}
