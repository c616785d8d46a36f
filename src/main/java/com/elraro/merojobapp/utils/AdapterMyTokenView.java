/*
 * Saripaar adapter that returns a fixed non-empty string for any TokenCompletionView, without
 * reading the view's contents.
 */
package com.elraro.merojobapp.utils;

import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;
import com.mobsandgeeks.saripaar.exception.ConversionException;

public class AdapterMyTokenView implements ViewDataAdapter<TokenCompletionView, String> {
    @Override
    public String getData(TokenCompletionView tokenCompletionView) throws ConversionException {

            return "from adaapter";
    }
}
