/*
 * Holds asset paths of the bundled icon fonts and loads a Typeface from an asset path, creating a
 * new one on every call with no caching here.
 */
package com.elraro.merojobapp.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {

    public static final String ROOT = "fonts/",
            FONTAWESOME = ROOT + "fontawesome-webfont.ttf",ICOMOON = ROOT +"icomoon.ttf";

    public static Typeface getTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }
}
