/*
 * Wraps a row view and looks its child views up by id on each call, with shortcuts that set text,
 * a drawable resource, or an image loaded from a URL.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }

    public void setImageByUrl(Context context, int id, String url) {
        // Glide loads the URL in the background and sets the image into the ImageView once it is
        // ready.
        Glide.with(context).load(url).into(getImageView(id));
    }
}
