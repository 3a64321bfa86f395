/*
 * Runs the main screen from its launch Intent and checks where each entry leads. The tabs swap the
 * fragment in the content frame, and the tool entries start their screens, with a picked file
 * handed back through a faked picker result where one is needed. The vault entry depends on
 * whether a password is stored, and a denied storage permission stops the local-video entry.
 * Another test follows a local clip from the media list into the play history, waits for the cover
 * written in the background, and checks that the history refreshes on resume, newest first.
 */
package com.renmera.idmovies59.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;
import com.fensavo.editmovies59.ui.mime.filter.VideoBeautyActivity;
import com.fensavo.editmovies59.ui.mime.format.FormatFragment;
import com.fensavo.editmovies59.ui.mime.parse.VideoDownloadActivity;
import com.fensavo.editmovies59.ui.record.RecordVideoActivity;
import com.renmera.idmovies59.dao.DatabaseManager;
import com.renmera.idmovies59.dao.PlayRecordEntityDao;
import com.renmera.idmovies59.entitys.PlayRecordEntity;
import com.renmera.idmovies59.ui.mime.main.fra.TwoMainFragment;
import com.renmera.idmovies59.ui.mime.video.MediaListActivity;
import com.renmera.idmovies59.ui.mime.watermark.ImageWatermarkActivity;
import com.viterbi.common.utils.SpUtils;
import com.zalvavan.basealbum.VaultTestBase;
import com.zalvavan.basealbum.ui.pwd.InputPasswordActivity;
import com.zalvavan.basealbum.ui.pwd.PwdAnswerActivity;
import com.zyspjjds.wanxmm.R;
import com.zyspjjds.wanxmm.TestDatabases;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The start, with the vault tests' set-up (media store, permissions) and shared storage mounted,
 * as on a device.
 */
public class MainActivityTest extends VaultTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void mountStorage() {
        // Shared storage is reported as mounted before every test, as on a device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        // Resets the database manager's singleton so play records do not carry over between tests.
        TestDatabases.reset(DatabaseManager.class);
    }

    /** The start, launched from the launcher's Intent. */
    private ActivityController<MainActivity> start() {
        // Uses the package's launch Intent rather than a plain one, so the activity is started as
        // the launcher would start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    /** The screen that the click opened, answering a picker with the file first. */
    private static Intent opened(Activity activity, int id, File picked) {
        click(activity, id);
        // When a file is given, the click is expected to have started a picker for a result. That
        // request is answered with RESULT_OK and the file's Uri, and the looper is run so the
        // screen acts on the answer.
        if (picked != null) {
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            idle();
        }
        Intent next;
        // Started Intents that name no component are skipped, so the first one that targets a
        // screen is returned, or null if none remains.
        do next = shadowOf(activity).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        return next;
    }

    private static Class<?> page(MainActivity activity) {
        // The class of whatever fragment now fills the content frame; the call throws if the frame
        // holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getClass();
    }

    private File file(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 40 by 30 PNG so that code which decodes the file gets an image; the
            // same content is written even under the .mp4 name.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, running the looper each
        // round so results posted from background work are delivered. It returns silently if the
        // condition never holds, leaving the caller's next assert to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void startShowsItsPagesAndEachEntryOpensItsScreen() throws Exception {
        MainActivity activity = start().get();
        assertEquals(TwoMainFragment.class, page(activity));
        click(activity, R.id.tv_tab_format);
        assertEquals(FormatFragment.class, page(activity));
        click(activity, R.id.tv_tab_media);
        assertEquals(TwoMainFragment.class, page(activity));

        // These two entries open their screens directly; the picker-based ones below must pass the
        // picked path along, with type 1 for the watermark screen and key "Format" for the filter
        // screen.
        assertEquals(VideoDownloadActivity.class.getName(), opened(activity, R.id.tv_video_download, null).getComponent().getClassName());
        assertEquals(RecordVideoActivity.class.getName(), opened(activity, R.id.tv_video_record, null).getComponent().getClassName());
        File image = file("a.png");
        Intent watermark = opened(activity, R.id.tv_image_watermark, image);
        assertEquals(ImageWatermarkActivity.class.getName(), watermark.getComponent().getClassName());
        assertEquals(image.getPath(), watermark.getStringExtra("path"));
        assertEquals(1, watermark.getIntExtra("type", 0));
        File video = file("b.mp4");
        Intent filter = opened(activity, R.id.tv_video_filter, video);
        assertEquals(VideoBeautyActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(video.getPath(), filter.getStringExtra("videoPath"));
        assertEquals("Format", filter.getStringExtra("key"));
    }

    @Test
    public void aPlayedLocalVideoAppearsInTheHistoryOnResumeWithItsCover() throws Exception {
        ActivityController<MainActivity> main = start();
        TextView empty = main.get().findViewById(R.id.tv_data_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The clip is added before the list opens, so the list has exactly one entry, at position
        // 0.
        MEDIA.add(file("clip.mp4"));
        Intent list = opened(main.get(), R.id.iv_03, null);
        assertEquals("本地视频", list.getStringExtra("title"));
        MediaListActivity media = Robolectric.buildActivity(MediaListActivity.class, list).setup().get();
        RecyclerView ry = media.findViewById(R.id.ry);
        // Laid out by hand so the first row's view holder exists to be clicked.
        ry.layout(0, 0, 1080, 1920);
        ry.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(media).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(MEDIA.get(0).getPath(), play.getStringExtra("path"));
        // the cover frame is written later, onto the row the tap inserted
        PlayRecordEntityDao dao = DatabaseManager.getInstance(app).getPlayRecordEntityDao();
        // Waits until the first stored record has a cover path, then checks that the path names an
        // existing file.
        waitFor(() -> dao.getAll().get(0).getCoverPath() != null);
        assertTrue(new File(dao.getAll().get(0).getCoverPath()).isFile());

        // A type 2 record with a URL source and a creation time one second in the future, so it
        // sorts before the local clip in the history.
        PlayRecordEntity stream = new PlayRecordEntity("http://localhost/v.mp4");
        stream.setType(2);
        stream.setCreateTime(System.currentTimeMillis() + 1000);
        dao.insert(stream);
        // The empty label was visible before; pausing and resuming is what reloads the history,
        // which then shows both records.
        main.pause().resume();
        idle();
        assertEquals(View.INVISIBLE, empty.getVisibility());
        RecyclerView rv = main.get().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.layout(0, 0, 1080, 1920);
        // newest first: the type 2 record does not play, the local one does
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(MEDIA.get(0).getPath(), shadowOf(main.get()).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void vaultEntrySetsThePasswordFirstThenAsksForIt() {
        MainActivity activity = start().get();
        // With no stored "file_password", the vault entry opens the password set-up screen; once a
        // password is stored under that key, the same entry asks for it instead.
        assertEquals(PwdAnswerActivity.class.getName(), opened(activity, R.id.iv_02, null).getComponent().getClassName());
        SpUtils.put(app, "file_password", "1234");
        assertEquals(InputPasswordActivity.class.getName(), opened(activity, R.id.iv_02, null).getComponent().getClassName());
    }

    @Test
    public void refusedStorageShowsItsToastAndOpensNothing() {
        // Both storage permissions are denied before start, so the iv_03 click goes down the
        // permission path. The dialog's negative button is pressed, and only the toast may follow,
        // with no screen started.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start().get();
        click(activity, R.id.iv_03);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("请授予存储权限", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void localVideosWithNoneClosesWithItsToast() {
        // Built without an Intent and with no clip added, the list finds no videos, shows a toast
        // and finishes itself once the looper has run.
        MediaListActivity media = Robolectric.buildActivity(MediaListActivity.class).setup().get();
        idle();
        assertTrue(media.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
