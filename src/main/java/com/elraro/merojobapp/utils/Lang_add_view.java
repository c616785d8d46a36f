/*
 * Lets the user pick a one-to-five rating by tapping stars in a row inflated from start_view_edit.
 * Chosen stars get the filled glyph and the job-seeker color, and the rest get the empty glyph and
 * the plain text color. Taps and setRating both go through selectStar, the single place that
 * updates glyphs, colors and the rating field, which getRating reads back. AdapterMyLangView
 * validates this view by reading the first star of each child row.
 */
package com.elraro.merojobapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.elraro.merojobapp.R;

/**
 * Vertical layout holding one row of five stars. Tapping a star fills it and every star before it
 * and keeps its position as the rating.
 */
public class Lang_add_view extends LinearLayout {
    LinearLayout ratingLayout;
    IconView ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5;
   /**
    * 0 until a star is picked; afterwards always 1 to 5.
    */
   int rating=0;
     /**
      * Glyph strings for a filled and an empty star, resolved once from resources.
      */
     private String favIcon,notFavIcon;
    /**
     * textColorSeeker colors filled stars, textColor colors empty ones.
     */
    private int textColor,textColorSeeker;

    public Lang_add_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        favIcon = getContext().getResources().getString(R.string.fa_icon_fav);
        notFavIcon = getContext().getResources().getString(R.string.fa_icon_not_fav);
        textColor = ContextCompat.getColor(getContext(), R.color.text_color);
        textColorSeeker = ContextCompat.getColor(getContext(), R.color.colorPrimaryJobSeeker);


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ratingLayout = (LinearLayout) inflater.inflate(R.layout.start_view_edit, (ViewGroup) getParent(), false);
        // All five ids must exist in the inflated row, or the listener setup below throws on a
        // null star.
        ratingStar1 = ratingLayout.findViewById(R.id.iv_star_1_s);
        ratingStar2 = ratingLayout.findViewById(R.id.iv_star_2_s);
        ratingStar3 = ratingLayout.findViewById(R.id.iv_star_3_s);
        ratingStar4 = ratingLayout.findViewById(R.id.iv_star_4_s);
        ratingStar5 = ratingLayout.findViewById(R.id.iv_star_5_s);


        // Each star sets the rating to its own position, e.g. star 3 gives rating 3.
        ratingStar1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStar(ratingStar1);
            }
        });
        ratingStar2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStar(ratingStar2);
            }
        });
        ratingStar3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStar(ratingStar3);
            }
        });
        ratingStar4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStar(ratingStar4);
            }
        });
        ratingStar5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStar(ratingStar5);
            }
        });

        // Adding the row as this view's child is what lets AdapterMyLangView reach star 1 through
        // getChildAt.
        addView(ratingLayout);
    }

       ///for colors
    public void selectStar(IconView star) {
       // null is ignored, leaving glyphs, colors and rating as they were.
       if(star !=null){
           // Stars are matched by reference, since View does not override equals; a star from
           // another view matches no branch and changes nothing.
           if (star.equals(ratingStar1))
           {
               // Rating 1: star 1 filled, stars 2 to 5 empty.
               ratingStar1.setText(favIcon);
               ratingStar2.setText(notFavIcon);
               ratingStar3.setText(notFavIcon);
               ratingStar4.setText(notFavIcon);
               ratingStar1.setTextColor(textColorSeeker);
               ratingStar5.setText(notFavIcon);
               ratingStar2.setTextColor(textColor);
               ratingStar3.setTextColor(textColor);
               ratingStar4.setTextColor(textColor);
               ratingStar5.setTextColor(textColor);
               rating=1;
           }

           else if (star.equals(ratingStar2))
           {
               // Rating 2: stars 1 and 2 filled, 3 to 5 empty; the order of statements within a
               // branch does not matter because every star's glyph and color is set.
               ratingStar1.setText(favIcon);
               ratingStar1.setTextColor(textColorSeeker);
               ratingStar2.setTextColor(textColorSeeker);
               ratingStar2.setText(favIcon);
               ratingStar3.setText(notFavIcon);
               ratingStar4.setText(notFavIcon);
               ratingStar3.setTextColor(textColor);
               ratingStar4.setTextColor(textColor);
               ratingStar5.setTextColor(textColor);
               rating=2;
               ratingStar5.setText(notFavIcon);
           }

           else if (star.equals(ratingStar3))
           {
               // Rating 3: stars 1 to 3 filled, 4 and 5 empty.
               ratingStar1.setText(favIcon);
               ratingStar2.setText(favIcon);
               ratingStar1.setTextColor(textColorSeeker);
               ratingStar2.setTextColor(textColorSeeker);
               rating=3;
               ratingStar3.setTextColor(textColorSeeker);
               ratingStar4.setTextColor(textColor);
               ratingStar5.setTextColor(textColor);
               ratingStar3.setText(favIcon);
               ratingStar4.setText(notFavIcon);
               ratingStar5.setText(notFavIcon);
           }



           else if (star.equals(ratingStar4))
           {
               // Rating 4: stars 1 to 4 filled, star 5 empty.
               ratingStar1.setText(favIcon);
               ratingStar1.setTextColor(textColorSeeker);
               ratingStar2.setTextColor(textColorSeeker);
               ratingStar3.setTextColor(textColorSeeker);
               rating=4;
               ratingStar4.setTextColor(textColorSeeker);
               ratingStar2.setText(favIcon);
               ratingStar5.setTextColor(textColor);
               ratingStar3.setText(favIcon);
               ratingStar4.setText(favIcon);
               ratingStar5.setText(notFavIcon);

           }
           else if (star.equals(ratingStar5))
           {
               // Rating 5: all five stars filled in the seeker color.
               ratingStar1.setText(favIcon);
               ratingStar1.setTextColor(textColorSeeker);
               ratingStar2.setTextColor(textColorSeeker);
               ratingStar3.setTextColor(textColorSeeker);
               ratingStar4.setTextColor(textColorSeeker);
               rating=5;
               ratingStar5.setTextColor(textColorSeeker);
               ratingStar3.setText(favIcon);
               ratingStar4.setText(favIcon);
               ratingStar5.setText(favIcon);
               ratingStar2.setText(favIcon);
           }

       }
        
    }

      /**
       * Sets the rating by number. Numbers outside 1 to 5 make starAt return null, which leaves
       * the rating unchanged.
       */
      public void setRating(int rating) throws NullPointerException {
        selectStar(starAt(rating));
    }

    /**
     * Maps 1 to 5 onto the matching star; 0, negatives and anything above 5 give null.
     */
    public IconView starAt(int position) {
        if (position == 1)
            return ratingStar1;
        else if (position == 2)
            return ratingStar2;
        else if (position == 3)
            return ratingStar3;
        else if (position == 4)
            return ratingStar4;

        else if (position == 5)
            return ratingStar5;

        return null;
    }


    /**
     * Returns 0 if no star has been picked yet, e.g. right after construction, otherwise the last
     * picked position.
     */
    public int getRating() {
        return rating;
    }

    }
