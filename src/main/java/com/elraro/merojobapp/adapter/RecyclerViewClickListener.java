/*
 * Callback through which a list passes the clicked row's position.
 */
package com.elraro.merojobapp.adapter;

public interface RecyclerViewClickListener {
    void onItemClicked(int position);
}
