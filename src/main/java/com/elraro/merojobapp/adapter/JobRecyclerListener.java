/*
 * Callbacks for job list taps: a card tap gives its position; a favourite tap also says whether
 * that job was saved.
 */
package com.elraro.merojobapp.adapter;

public interface JobRecyclerListener {

    void onListClicked(int position);
    void onListItemClicked(int position, boolean isFavied);

}
