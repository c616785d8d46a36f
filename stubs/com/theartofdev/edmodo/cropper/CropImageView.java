/*
 * Stand-in for Android Image Cropper's CropImageView (the library is not served; see README).
 * Only its Guidelines option type, which the app passes to the crop builder. The stand-in's crop
 * screen draws no guidelines.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
