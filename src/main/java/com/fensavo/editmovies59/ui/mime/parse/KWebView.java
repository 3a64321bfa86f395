/*
 * Routes every address the WebViewClient sees through handle to the HtmlCallback: URLs being
 * navigated to, each page start and each loaded resource, then the finish or main-frame failure
 * markers. Until a callback is set, handle returns false and pages load normally.
 */
package com.fensavo.editmovies59.ui.mime.parse;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that hands each page and resource address it loads to its HtmlCallback, then the end
 * of the page's load or its failure (as VideoParser's addresses for them). A page the callback
 * takes is not navigated to.
 */
public class KWebView extends WebView {

    public interface HtmlCallback {
        /** Returns whether the address was taken. */
        boolean handle(String url);
    }

    private HtmlCallback htmlCallback;

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scripts and DOM storage are on, so pages that need them can build their players and
        // fetch their media.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Lets the page start its video without a tap, so that the video's address is loaded.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the navigation, so an address the callback takes is not
                // opened.
                return handle(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                handle(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Fires for each subresource, which is where a player's media file shows up.
                handle(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's own address is not passed; the marker lets the parser report a page
                // that gave no video.
                handle(VideoParser.PAGE_FINISHED);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts or frames inside the page are ignored; only the page
                // itself failing ends the parse.
                if (request.isForMainFrame()) {
                    handle(VideoParser.PAGE_FAILED);
                }
            }
        });
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    private boolean handle(String url) {
        return htmlCallback != null && htmlCallback.handle(url);
    }
}
