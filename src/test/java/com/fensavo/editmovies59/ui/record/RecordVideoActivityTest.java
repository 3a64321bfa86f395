/*
 * Drives the recorded-videos screen under Robolectric against the real database singleton. Records
 * are inserted through the DAO, each with a real temporary file, and then the activity is built.
 * Its list is laid out by hand so that rows exist to click. The main test checks three things:
 * only records of type "Format" are listed; tapping a row starts the player on that file; and
 * confirming the delete dialog removes the file, the row and the database entry, with the warning
 * shown once the list is empty.
 */
package com.fensavo.editmovies59.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.dao.RecordVideoDao;
import com.fensavo.editmovies59.dao.VbvDatabaseManager;
import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;
import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;
import com.zyspjjds.wanxmm.TestDatabases;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordVideoActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() throws Exception {
        // Resets the database manager's singleton so that records inserted by one test are not
        // seen by the next.
        TestDatabases.reset(VbvDatabaseManager.class);
    }

    private RecordVideoDao dao() {
        return VbvDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordVideoDao();
    }

    /**
     * Creates an empty file in the temporary folder and stores a record pointing at its path, so
     * the test can later check whether deleting the row also deletes the file.
     */
    private File record(String name, String type, long time) throws Exception {
        File file = tmp.newFile(name);
        dao().insert(new VbvRecordVideoEntity(file.getPath(), type, time));
        return file;
    }

    /**
     * The recycler gets no real layout pass in the test, so it is measured and laid out by hand on
     * a 1080 by 1920 area to create its child views. The index is a child position on screen, not
     * an adapter position.
     */
    private View row(RecordVideoActivity activity, int index) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getChildAt(index);
    }

    /**
     * Taps the row's delete icon and confirms with the latest dialog's positive button. It then
     * runs the main looper so anything the confirmation posted to the main thread has run before
     * the caller asserts.
     */
    private void delete(RecordVideoActivity activity, int index) {
        row(activity, index).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsPlaysAndDeletesFormatRecords() throws Exception {
        File older = record("older.mp4", "Format", 1000);
        File newer = record("newer.mkv", "Format", 2000);
        record("filtered.mp4", "Filter", 3000);
        RecordVideoActivity activity = Robolectric.buildActivity(RecordVideoActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Three records exist, but only the two of type "Format" must reach the adapter.
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_warn).getVisibility());

        // Row 1 holds the older file (time 1000), so the list is ordered newest first, with 2000
        // before 1000.
        row(activity, 1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        VideoShowActivity player = Robolectric.buildActivity(VideoShowActivity.class, play).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals(older.getPath(), shadowOf(video).getVideoPath());
        assertEquals("older.mp4", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());

        // Row 0 is now the newer file; deleting it must leave the older file, one Format record,
        // one row and the warning still hidden.
        delete(activity, 0);
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, dao().queryByType("Format").size());
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_warn).getVisibility());

        delete(activity, 0);
        assertFalse(older.exists());
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
        // Deleting every Format row leaves the record of the other type untouched.
        assertEquals(1, dao().queryByType("Filter").size());
    }

    @Test
    public void emptyListShowsWarning() {
        RecordVideoActivity activity = Robolectric.buildActivity(RecordVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
    }
}
