/*
 * Exercises the format conversion fragment, hosted in a bare AppCompatActivity. A test imports a
 * clip through a faked picker result, picks options from list dialogs, renames the output,
 * confirms the start, then inspects the written file with ffprobe. Robolectric's media shadows
 * cannot read real files, so register feeds them the clip's size, frame rate and bitrate by path;
 * ffmpeg makes the real clip that the conversion reads. The io scheduler is swapped for a
 * trampoline, so a conversion ends before the confirming click returns. The RxJava hooks and the
 * database are reset after each test.
 */
package com.fensavo.editmovies59.ui.mime.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.dao.VbvDatabaseManager;
import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;
import com.viterbi.common.utils.StorageUtils;
import com.zyspjjds.wanxmm.TestDatabases;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FormatFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppCompatActivity activity;
    private FormatFragment fragment;

    @Before
    public void setUp() {
        // ffmpeg runs on the io scheduler: here in the calling thread, so a test waits for its end.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Storage permissions are granted before the fragment is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new FormatFragment();
        // commitNow attaches the fragment at once, so requireView works in the first helper call.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default schedulers so the trampoline does not leak into other test classes.
        RxJavaPlugins.reset();
        TestDatabases.reset(VbvDatabaseManager.class);
    }

    /** A one-second 320x240 clip at 25 fps made by ffmpeg, registered with the media shadows. */
    private File video(String name) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // libx264 gives an H.264 stream, matching the "video/avc" track that register declares.
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=320x240:rate=25", "-pix_fmt", "yuv420p", "-c:v", "libx264", file.getPath())
                .redirectErrorStream(true).start();
        assertEquals(0, process.waitFor());
        // 800000 bits per second is shown as "800kbs" in the bitrate row.
        register(file, "800000");
        return file;
    }

    /** Registers the file's size, frame rate and, unless null, bitrate. */
    private void register(File file, String bitrate) {
        // The metadata shadow returns only what is added for this exact path; width and height
        // together make the "320x240" row.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        // With a null bitrate the key is never added, so the fragment falls back to its default of
        // "500kbs".
        if (bitrate != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, bitrate);
        }
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        // The empty sample array is enough, since only the track's format, with its frame rate of
        // 25, is read.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, new byte[0]);
    }

    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void importVideo(File file) {
        click(R.id.iv_impotr_video);
        // The import row starts a picker for a result, and the test answers it with the file's URI
        // as if the user had picked it.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private void choose(int row, String name) {
        click(row);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The match is by the item's toString; every matching item is clicked.
            if (name.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private void confirmStart() {
        // The start button asks for confirmation first, and only the positive button runs the
        // conversion.
        click(R.id.tv_start);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String row(int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private String probe(File file) throws Exception {
        // nw=1 drops the section wrappers, so the output is plain key=value lines for width,
        // height, r_frame_rate and format_name.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height,r_frame_rate:format=format_name", "-of", "default=nw=1", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        return out;
    }

    private String toast() {
        // The text is read from the toast view's message field rather than through ShadowToast's
        // own text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private List<VbvRecordVideoEntity> records() {
        return VbvDatabaseManager.getInstance(activity).getRecordVideoDao().queryByType("Format");
    }

    private File saveDir() {
        return new File(StorageUtils.getSaveDir(activity, "VideoTools"));
    }

    /**
     * Before any import, every option row and the start button must do nothing: no dialog opens
     * and no record is written.
     */
    @Test
    public void rowsDoNothingBeforeImport() {
        for (int id : new int[]{R.id.con_02, R.id.con_03, R.id.con_04, R.id.con_05, R.id.con_06, R.id.tv_start}) {
            click(id);
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(records().isEmpty());
    }

    @Test
    public void convertsWithChosenOptionsIntoPlayableFileAndRecord() throws Exception {
        File source = video("clip.mp4");
        importVideo(source);
        // The rows show the path, size, frame rate, bitrate, container and the file name without
        // its extension.
        assertEquals(source.getPath() + " 320x240 25 800kbs mp4 clip", row(R.id.tv_01) + " " + row(R.id.tv_02) + " "
                + row(R.id.tv_03) + " " + row(R.id.tv_04) + " " + row(R.id.tv_05) + " " + row(R.id.tv_06));

        choose(R.id.con_02, "640x480");
        choose(R.id.con_03, "30");
        choose(R.id.con_04, "1000kbs");
        choose(R.id.con_05, "mkv");
        click(R.id.con_06);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) rename.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // "clip new" is saved as "clipnew.mkv", so the space is dropped from the chosen name.
        input.setText("clip new");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        confirmStart();

        File out = new File(saveDir(), "clipnew.mkv");
        String info = probe(out);
        // 30/1 is the chosen 30 fps, and matroska is ffprobe's name for the mkv container.
        assertTrue(info, info.contains("width=640") && info.contains("height=480") && info.contains("r_frame_rate=30/1")
                && info.contains("format_name=matroska"));
        assertEquals(out.getPath(), records().get(0).getPath());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getPath()));
        assertEquals("保存成功", toast());
    }

    @Test
    public void existingNameGetsTimeAppendedAndFailedRunWithoutBitrateShowsError() throws Exception {
        // An empty file already holding the default name forces the name clash.
        File taken = new File(saveDir(), "clip.mp4");
        assertTrue(taken.createNewFile());
        importVideo(video("clip.mp4"));
        confirmStart();
        String saved = records().get(0).getPath();
        // The clashing name gets digits appended before the extension, and the original stays at
        // length 0, so it is never overwritten.
        assertTrue(saved, new File(saved).getName().matches("clip\\d+\\.mp4"));
        assertTrue(probe(new File(saved)).contains("width=320"));
        assertEquals(0, taken.length());

        File broken = tmp.newFile("broken.mp4");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a video".getBytes(StandardCharsets.UTF_8));
        }
        // It reports no bitrate, so the default is taken; ffmpeg then ends with an error code.
        register(broken, null);
        // The bytes are not a video, so the conversion must fail even though the shadows report a
        // 320x240 track.
        importVideo(broken);
        assertEquals("500kbs", row(R.id.tv_04));
        confirmStart();
        assertEquals("格式转换失败", toast());
        // The failed run adds no record, so only the first conversion's record remains.
        assertEquals(1, records().size());
        // No partial output file is left under the source's name.
        assertFalse(new File(saveDir(), "broken.mp4").exists());
    }
}
