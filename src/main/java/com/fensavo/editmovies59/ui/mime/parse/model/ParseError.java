/*
 * Holds one message for the user, fixed when made; VideoParser builds it from fixed texts.
 */
package com.fensavo.editmovies59.ui.mime.parse.model;

/**
 * Why a parser gives no video for the page, in words for the user.
 */
public class ParseError {
    private final String message;

    public ParseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
