/*
 * Tests the share-link video extractor and downloader against a local HTTP server that serves a
 * short link redirecting to a page, a page whose html names a video, a page with no video, and the
 * video bytes. Robolectric's WebView never fetches or parses pages, so tests call the
 * WebViewClient callbacks themselves with the URLs a real WebView would report. Downloads run
 * through FileDownloader, whose service is bound inside this process. The copy into shared storage
 * goes to MediaProvider, registered under the MediaStore authority. waitFor polls with short
 * sleeps while advancing the main looper, so background threads and delayed main-thread messages
 * both get to run.
 */
package com.fensavo.editmovies59.ui.mime.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PathUtils;
import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadActivityTest {
    /**
     * The bytes need not be a real video, because nothing decodes them; both saved copies are
     * compared to them byte for byte.
     */
    private static final byte[] VIDEO = "a small video file".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private String base;
    private Context app;

    /** Shared video storage: MediaStore rows whose files are written by the one who inserts them. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric creates the provider. Pointing it at a
         * missing folder makes every later openFile fail.
         */
        static File dir;
        /**
         * Display names in insert order; a delete removes the row again, so after a failed
         * download only the rows still present remain.
         */
        static final List<String> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // When dir does not exist, opening the file throws FileNotFoundException, which the
            // test uses to make the copy fail.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * remove(Object) drops the first equal name and reports whether one was found, giving a
         * count of 1 or 0.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return rows.remove(uri.getLastPathSegment()) ? 1 : 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's download folder is on external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A relative Location, so the client must resolve it against the short link's URL.
        serve("/s/abc", 302, "Location", "/page", new byte[0]);
        serve("/page", 200, "Content-Type", "text/html", "<video src=\"/v/clip.mp4\" autoplay></video>".getBytes(StandardCharsets.UTF_8));
        serve("/empty", 200, "Content-Type", "text/html", "<p>no video here</p>".getBytes(StandardCharsets.UTF_8));
        serve("/v/clip.mp4", 200, "Content-Type", "video/mp4", VIDEO);
        server.start();
        // Built from the port actually bound, since it differs from run to run.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void serve(String path, int code, String header, String value, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add(header, value);
            // A length of -1 sends no body, as in the redirect; otherwise the body has a fixed
            // length.
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private void clip(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    private String clipText() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(VideoDownloadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(VideoDownloadActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast that utilcode's ToastUtils shows (in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown, so waitFor predicates can poll before the
        // first toast without throwing.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, roughly 10 s plus looper work, before the assert fails
        // with the predicate still false.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // FileDownloader hands its messages to the main thread with a short delay.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void extractsVideoFromSharedTextThroughRedirectAndDownloadsIt() throws Exception {
        // The provider's fields are static, so each run gets a fresh folder and an empty row list.
        MediaProvider.dir = Files.createTempDirectory("media").toFile();
        MediaProvider.rows.clear();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // FileDownloader binds its download service: here it runs in this process. Only this test
        // sets it up, as FileDownloader keeps its connection in static state across tests.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf((Application) app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // The link sits inside text with words before and after it, so the screen must pick the
        // URL out of the text.
        clip("看看这个视频 " + base + "/s/abc 复制链接打开");
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        // On start, the screen copies the clipboard text into the field unchanged.
        assertEquals("看看这个视频 " + base + "/s/abc 复制链接打开", text(activity, R.id.edit_text));

        click(activity, R.id.button);
        // The button stays disabled while a parse is running.
        assertFalse(activity.findViewById(R.id.button).isEnabled());
        WebView webView = activity.findViewById(R.id.web_view);
        // The WebView loads only after the short link is resolved, which can take a while, so the
        // test polls.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String page = shadowOf(webView).getLastLoadedUrl();
        // The WebView gets the redirect target, not the short link, so the redirect has been
        // followed before the load.
        assertEquals(base + "/page", page);

        // What the WebView does with the page: it starts it, then loads the video its html names.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, page, null);
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // (?s) lets . span line breaks, and $1 is the src value "/v/clip.mp4", which is resolved
        // against the page to base + "/v/clip.mp4".
        String video = new URL(new URL(page), html.replaceAll("(?s).*src=\"([^\"]+)\".*", "$1")).toString();
        // Reporting the mp4 as a loaded resource is what produces the result, enables the button
        // again and opens the player.
        client.onLoadResource(webView, video);
        ShadowLooper.idleMainLooper();

        assertEquals(base + "/v/clip.mp4", text(activity, R.id.tv_result));
        assertTrue(activity.findViewById(R.id.button).isEnabled());
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getStringExtra("path"));

        // The saved name is the MD5 hex of the video URL plus ".mp4"; the same name is used in the
        // download folder and in MediaStore.
        String name = EncryptUtils.encryptMD5ToString(video) + ".mp4";
        waitFor(() -> "视频下载完成".equals(toast()));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(PathUtils.getExternalAppDownloadPath(), name).toPath()));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(MediaProvider.dir, name).toPath()));

        click(activity, R.id.tv_result);
        // Tapping the result copies the video URL to the clipboard.
        assertEquals(video, clipText());

        // A copy into shared storage that fails, then a download that fails: an error, and no row is left.
        MediaProvider.dir = new File(MediaProvider.dir, "missing");
        // The query string makes a different URL, and so a different MD5 name; the server still
        // serves the clip, because the path is unchanged.
        String copyFails = extract(activity, base + "/v/clip.mp4?again");
        // The failure handling deletes the row it inserted, so this waits until that row is gone.
        waitFor(() -> !MediaProvider.rows.contains(copyFails));
        assertEquals("视频下载出错", toast());
        // No context is registered for this path, so the server answers 404 and the download
        // itself fails.
        String downloadFails = extract(activity, base + "/v/gone.mp4");
        waitFor(() -> !MediaProvider.rows.contains(downloadFails));
        assertEquals("视频下载出错", toast());
        // Only the first successful download's row is left.
        assertEquals(List.of(name), MediaProvider.rows);
    }

    /** Extracts the video address from the page and returns the MediaStore name of its download. */
    private String extract(VideoDownloadActivity activity, String video) {
        ((TextView) activity.findViewById(R.id.edit_text)).setText(base + "/page");
        click(activity, R.id.button);
        WebView webView = activity.findViewById(R.id.web_view);
        // The resource is reported right after the click, without waiting for the page load, which
        // is enough to start a download.
        shadowOf(webView).getWebViewClient().onLoadResource(webView, video);
        ShadowLooper.idleMainLooper();
        String name = EncryptUtils.encryptMD5ToString(video) + ".mp4";
        // The MediaStore row exists as soon as the download starts, before any bytes arrive.
        assertTrue(MediaProvider.rows.contains(name));
        return name;
    }

    @Test
    public void textWithoutLinkShowsToastAndLoadsNothing() {
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edit_text)).setText("这段文字里没有链接");
        click(activity, R.id.button);
        assertEquals("未找到分享链接", ShadowToast.getTextOfLatestToast());
        // No URL ever reached the WebView, and the button was never disabled.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(activity.findViewById(R.id.button).isEnabled());
    }

    @Test
    public void pasteTakesOnlyTextWithLinkClearEmptiesAndResumeFillsOnlyEmptyField() {
        clip("没有链接的文字");
        ActivityController<VideoDownloadActivity> controller = Robolectric.buildActivity(VideoDownloadActivity.class).setup();
        VideoDownloadActivity activity = controller.get();
        click(activity, R.id.tv_paste);
        // Clipboard text without a link is not pasted, so the field stays empty.
        assertEquals("", text(activity, R.id.edit_text));

        clip("链接 https://example.com/v/1");
        click(activity, R.id.tv_paste);
        assertEquals("链接 https://example.com/v/1", text(activity, R.id.edit_text));
        ((TextView) activity.findViewById(R.id.edit_text)).setText("自己输入的");
        controller.pause().resume();
        // Resuming does not replace text the user typed.
        assertEquals("自己输入的", text(activity, R.id.edit_text));
        click(activity, R.id.tv_clear);
        assertEquals("", text(activity, R.id.edit_text));
        controller.pause().resume();
        // Once the field is empty, resuming fills it again from the clipboard.
        assertEquals("链接 https://example.com/v/1", text(activity, R.id.edit_text));
    }

    @Test
    public void streamedVideoShowsErrorAndGivesNoResult() throws Exception {
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edit_text)).setText(base + "/page");
        click(activity, R.id.button);
        WebView webView = activity.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // A segmented-stream playlist reported before the page finishes yields the error toast
        // instead of a result.
        shadowOf(webView).getWebViewClient().onLoadResource(webView, base + "/v/live.m3u8");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, base + "/page");
        ShadowLooper.idleMainLooper();
        assertEquals("该视频为分段播放的流媒体，无法提取", toast());
        assertEquals("", text(activity, R.id.tv_result));
        // No player is started for a stream.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A request of the page itself or of one of its resources, as the WebView reports a failed one. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and whether it is the main frame vary; the other answers are fixed.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void pageWithoutVideoOrFailedLinkEndsParseAndFreesButton() throws Exception {
        VideoDownloadActivity activity = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        ((TextView) activity.findViewById(R.id.edit_text)).setText(base + "/empty");
        click(activity, R.id.button);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, base + "/empty", null);
        // A page that finishes without reporting any video resource ends the parse.
        client.onPageFinished(webView, base + "/empty");
        ShadowLooper.idleMainLooper();
        assertEquals("页面中未找到视频", toast());
        // The progress dialog is dismissed, and the button shows its idle label again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.findViewById(R.id.button).isEnabled());
        assertEquals("提取视频", text(activity, R.id.button));

        // Again, on a port where nothing listens: a failed resource goes on, a failed page ends it.
        String dead = "http://127.0.0.1:" + server.getAddress().getPort() + "/gone";
        server.stop(0);
        ((TextView) activity.findViewById(R.id.edit_text)).setText(dead);
        click(activity, R.id.button);
        // Waits for this exact URL, because the WebView still reports the earlier page until the
        // new load.
        waitFor(() -> dead.equals(shadowOf(webView).getLastLoadedUrl()));
        // A failed subresource (not the main frame) leaves the parse and its dialog running.
        client.onReceivedError(webView, request(dead + ".css", false), null);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A failed main frame ends the parse with an error toast.
        client.onReceivedError(webView, request(dead, true), null);
        ShadowLooper.idleMainLooper();
        assertEquals("链接无法打开", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.findViewById(R.id.button).isEnabled());
    }
}
