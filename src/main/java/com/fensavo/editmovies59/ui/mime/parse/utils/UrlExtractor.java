/*
 * extractUrl takes the first http(s) link from the text. resolveUrl requests that link with
 * automatic redirects turned off, then steps through each Location itself, for up to MAX_REDIRECTS
 * hops.
 */
package com.fensavo.editmovies59.ui.mime.parse.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the link in shared text and follows its redirects to the page it leads to.
 */
public class UrlExtractor {
    // A web link ends at the first space, quote or character that a URL can't hold (such as the
    // Chinese words that share texts put around it).
    private static final Pattern URL = Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");
    private static final int MAX_REDIRECTS = 10;

    /** The first http(s) link in the text, or null when it holds none. */
    public static String extractUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * Follows the redirects of the link and returns the last address reached (the link itself when
     * it leads nowhere else or can't be reached). Blocks on the network: call it off the main thread.
     */
    public static String resolveUrl(String url) {
        String current = url;
        try {
            for (int i = 0; i < MAX_REDIRECTS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(current).openConnection();
                // Manual hops let each Location be read, including http-to-https moves that
                // HttpURLConnection will not follow itself.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                // Only a 3xx with a Location moves on: a 301 continues, while a 200 or 404 stops
                // at the current address.
                if (code / 100 != 3 || location == null) {
                    break;
                }
                current = new URL(new URL(current), location).toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return current;
    }
}
