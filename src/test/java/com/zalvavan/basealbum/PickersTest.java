/*
 * Robolectric tests of the picker screens that feed the vault. LocalMediaListActivity lists videos
 * from the fake media store, toggles select-all, encrypts the selection and refreshes on a pull.
 * WordListActivity and LocalAudioListActivity return the chosen paths as the pathList extra.
 * NoteEditActivity saves a note as a .txt file and returns it. Which files appear depends on the
 * selection arguments each screen passes to FakeMediaStore.
 */
package com.zalvavan.basealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.entitys.NoteEntity;
import com.zalvavan.basealbum.ui.audio.LocalAudioListActivity;
import com.zalvavan.basealbum.ui.media.LocalMediaListActivity;
import com.zalvavan.basealbum.ui.media.WordListActivity;
import com.zalvavan.basealbum.ui.note.NoteEditActivity;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

public class PickersTest extends VaultTestBase {

    /**
     * Starts the screen with a plain Intent and no extras.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return launch(type, host -> host.startActivity(new Intent(host, type)));
    }

    /**
     * Fails unless the screen set RESULT_OK, then returns the paths it handed back.
     */
    private static List<String> paths(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringArrayListExtra("pathList");
    }

    @Test
    public void localMediaSelectsAllAsAToggleAndEncryptsTheSelection() throws Exception {
        // Only a.mp4 and b.3gp are listed at launch, so c.mkv's absence comes from the arguments
        // the screen passes to the media query.
        File mp4 = file("a.mp4", "a", true);
        File gp = file("b.3gp", "b", true);
        file("c.mkv", "c", true);
        LocalMediaListActivity activity = launch(LocalMediaListActivity.class, LocalMediaListActivity::startActivity);
        assertEquals(2, count(activity, R.id.ry));
        // The title button enters select mode and shows the bottom bar.
        click(activity, R.id.tv_title_right);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // Select-all pressed twice clears the selection again, so the encrypt button then has
        // nothing to work on and only toasts.
        click(activity, R.id.tv_bottom_left);
        click(activity, R.id.tv_bottom_left);
        click(activity, R.id.tv_bottom_center);
        assertEquals("请选择视频", toast());
        click(activity, R.id.tv_bottom_left);
        click(activity, R.id.tv_bottom_center);
        // Encrypting from this screen stores the files without a folder, under folder id 0.
        List<EncryptFileEntity> rows = db().getEncryptFileDao().queryByFolderId(0);
        assertEquals(2, rows.size());
        assertFalse(mp4.exists() || gp.exists());
        assertEquals(2, rows.get(0).getFileType());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void localMediaPullToRefreshReloadsWithMkv() throws Exception {
        file("a.mp4", "a", true);
        LocalMediaListActivity activity = launch(LocalMediaListActivity.class, LocalMediaListActivity::startActivity);
        file("c.mkv", "c", true);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_fresh))).onRefresh();
        // Runs the main looper through one second in case the refresh posts delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refreshed list counts a.mp4 and c.mkv, whereas c.mkv was absent at launch in the
        // first test, so the refresh query also asks for mkv.
        assertEquals(2, count(activity, R.id.ry));
    }

    @Test
    public void localMediaWithoutVideosCloses() {
        // No files are registered with the fake store, so the screen has nothing to list, toasts
        // and finishes.
        LocalMediaListActivity activity = launch(LocalMediaListActivity.class, LocalMediaListActivity::startActivity);
        assertEquals("没有相关数据", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wordListReturnsTheSelectedDocuments() throws Exception {
        File pdf = file("a.pdf", "a", true);
        file("b.docx", "b", true);
        WordListActivity activity = open(WordListActivity.class);
        assertEquals(2, count(activity, R.id.recycler));
        // Confirming with nothing selected still shows the dialog but returns no result and only
        // toasts.
        click(activity, R.id.iv_title_right);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请选择文档", toast());
        // The returned path shows that row 0 is a.pdf.
        row(activity, R.id.recycler, 0).performClick();
        click(activity, R.id.iv_title_right);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList(pdf.getPath()), paths(activity));
    }

    @Test
    public void localAudioReturnsTheSelectedFiles() throws Exception {
        file("a.mp3", "a", true);
        File wav = file("b.wav", "b", true);
        file("c.mp4", "c", true);
        LocalAudioListActivity activity = open(LocalAudioListActivity.class);
        assertEquals(2, count(activity, R.id.rv));
        // Selects through the row's select mark rather than a tap on the row itself.
        row(activity, R.id.rv, 1).findViewById(R.id.iv_select).performClick();
        click(activity, R.id.tv_title_right);
        assertEquals(Collections.singletonList(wav.getPath()), paths(activity));
    }

    @Test
    public void noteEditSavesTheNoteToAFileAndReturnsIt() throws Exception {
        NoteEditActivity activity = open(NoteEditActivity.class);
        ((EditText) activity.findViewById(R.id.et_title)).setText("购物");
        ((EditText) activity.findViewById(R.id.et_content)).setText("牛奶");
        click(activity, R.id.tv_title_right);
        NoteEntity note = (NoteEntity) shadowOf(activity).getResultIntent().getSerializableExtra("note");
        // The title becomes the file name with a .txt suffix, and the content is written as UTF-8.
        assertEquals("购物.txt", new File(note.getPath()).getName());
        assertEquals("牛奶", new String(Files.readAllBytes(new File(note.getPath()).toPath()), "UTF-8"));
    }
}
