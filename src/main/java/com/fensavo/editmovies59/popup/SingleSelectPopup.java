/*
 * Shows an AlertDialog single-choice list built from the entities' names, with the current choice
 * preselected. A tap dismisses the dialog and hands the listener the anchor view, the index and
 * the entity.
 */
package com.fensavo.editmovies59.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.viterbi.common.entity.SelectableEntity;

import java.util.List;

/**
 * Offers a list of choices with the current one checked; the one picked goes to the listener.
 */
public class SingleSelectPopup {
    private final Context context;

    public SingleSelectPopup(Context context) {
        this.context = context;
    }

    /**
     * @param selected the current choice, matched by name
     */
    public void show(View view, String title, List<SelectableEntity> list, SelectableEntity selected, BaseClickListener listener) {
        String[] names = new String[list.size()];
        // -1 leaves no row checked, which is the case when selected is null or matches no name.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
            if (selected != null && names[i].equals(selected.getName())) {
                // There is no break, so among several equal names the last one is checked.
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // which indexes names, and names follows list order, so list.get(which) is the
                    // tapped entity.
                    listener.baseOnClick(view, which, list.get(which));
                })
                .show();
    }
}
