/*
 * create ignores its url and returns a new VideoParser each time, so every page gets a fresh
 * reported flag; isSupported only checks the text for an http(s) link.
 */
package com.fensavo.editmovies59.ui.mime.parse;

import com.fensavo.editmovies59.ui.mime.parse.utils.UrlExtractor;

/**
 * Picks the parser for a share link. Every web (http or https) link is supported: its page is
 * loaded and the parser looks through what the page loads for its video.
 */
public class ParserFactory {

    public VideoParser create(String url) {
        return new VideoParser();
    }

    /** Whether the text holds a link that a parser can be made for. */
    public boolean isSupported(String text) {
        return UrlExtractor.extractUrl(text) != null;
    }
}
