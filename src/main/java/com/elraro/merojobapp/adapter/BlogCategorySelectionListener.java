/*
 * Receives the tapped row's position and that post's slug.
 */
package com.elraro.merojobapp.adapter;

public interface BlogCategorySelectionListener {

    void onCategoryClicked(int position, String slug);
}
