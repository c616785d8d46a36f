/*
 * Text view that draws an icon glyph from the bundled icomoon font, taking its initial glyph and
 * an optional square-sizing flag from XML attributes.
 */
package com.elraro.merojobapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elraro.merojobapp.R;

public class IconView extends AppCompatTextView {

    public static final String FONT = "fonts/icomoon.ttf";
    /**
     * Loaded once and shared by all instances; after the first load the font argument is ignored
     * and the cached face is returned.
     */
    private static Typeface mFont;

    private String mIcon;
    private boolean mMeasureRatio;

    public static Typeface getTypeface(Context context, String font) {
        if (mFont == null)
            mFont = Typeface.createFromAsset(context.getAssets(), font);
        return mFont;
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read first because init displays mIcon.
        applyAttributes(context, attrs);
        init(context);

    }

    private void init(Context context) {
        setTypeface(getTypeface(context,FONT));
        setText(mIcon);
    }


    public void setIcon(int strId) {
        setText(strId);
    }

    public void setIcon(String strId) {
        setText(strId);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.IconView,
                0, 0
        );

        try {
            mIcon = a.getString(0);
            // Indexes 0 and 1 follow the order of attributes in the IconView styleable; the square
            // flag defaults to false.
            mMeasureRatio = a.getBoolean(1, false);
        } finally {
            a.recycle();
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mMeasureRatio) {
            // Squares the view to its larger side, e.g. 40 by 24 becomes 40 by 40.
            int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(max, max);
        }
    }

}
