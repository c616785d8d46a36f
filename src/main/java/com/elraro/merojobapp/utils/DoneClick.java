/*
 * Callback with one no-argument method for signalling completion.
 */
package com.elraro.merojobapp.utils;

public interface DoneClick {
     void  onDone();
}
