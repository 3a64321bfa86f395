/*
 * Gets either the address of the found video or a ParseError with a message for the user.
 */
package com.fensavo.editmovies59.ui.mime.parse.listener;

import com.fensavo.editmovies59.ui.mime.parse.model.ParseError;

/**
 * Told of the video address a parser found in a page, or of why it can't give one.
 */
public interface ParseListener {
    void onSuccess(String url);

    void onError(ParseError parseError);
}
