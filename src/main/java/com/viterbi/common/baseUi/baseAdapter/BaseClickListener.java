/*
 * Callback for a click on a view inside a list row, given the row's position and item.
 */
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A click on a view of a list row, with the row's position and item.
 */
public interface BaseClickListener {
    void baseOnClick(View view, int position, Object item);
}
