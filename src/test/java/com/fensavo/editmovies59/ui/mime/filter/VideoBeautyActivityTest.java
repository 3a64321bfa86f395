/*
 * Drives the video filter screen under Robolectric on a real clip that ffmpeg generates, then
 * checks the preview filter, the effect strip, the slider and the exported file. setUp builds the
 * clip and opens a plain host activity. It lets the screen's static starter record its intent on
 * the host, then builds the screen from that intent, so each test gets the extras the app itself
 * would pass. The click, slide and export helpers act on the view tree and drain the main looper.
 * export also waits for the encoder thread and reads the newest record back from the database.
 * assertFrame compares pixels by running ffmpeg again, so ffmpeg must be on the path.
 */
package com.fensavo.editmovies59.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.dao.VbvDatabaseManager;
import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;
import com.fensavo.editmovies59.utils.UIUtils;
import com.marvhong.videoeffectmovies59.GlVideoView;
import com.marvhong.videoeffectmovies59.filter.ContrastEffect;
import com.marvhong.videoeffectmovies59.filter.GlSepiaFilter;
import com.marvhong.videoeffectmovies59.filter.HueEffect;
import com.marvhong.videoeffectmovies59.filter.TemperatureEffect;
import com.marvhong.videoeffectmovies59.helper.MagicFilterType;
import com.marvhong.videoeffectmovies59.utils.ConfigUtils;
import com.viterbi.common.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoBeautyActivityTest {
    /**
     * The clip lives in a folder that JUnit creates before each test and deletes after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File source;
    /**
     * Kept so a test can take the screen through pause, stop and destroy.
     */
    private ActivityController<VideoBeautyActivity> controller;
    private VideoBeautyActivity activity;

    /** Opens the screen, as the app does, on a one-second 320x240 clip made by ffmpeg. */
    @Before
    public void setUp() throws Exception {
        source = new File(tmp.getRoot(), "clip.mp4");
        // The -y flag lets setUp run a second time inside one test and overwrite the clip at the
        // same path.
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=320x240:rate=25", "-pix_fmt", "yuv420p", source.getPath())
                .redirectErrorStream(true).start();
        // A nonzero exit, for example when ffmpeg is missing, fails here before any screen is
        // built.
        assertEquals(0, process.waitFor());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoBeautyActivity.startActivity(host, source.getPath(), "Filter");
        // getNextStartedActivity pops the intent that startActivity left on the host's shadow, so
        // the screen gets the path and the type key exactly as passed above.
        controller = Robolectric.buildActivity(VideoBeautyActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        // The database singleton is reset after every test, so records from one test never show up
        // in another test's counts.
        com.zyspjjds.wanxmm.TestDatabases.reset(VbvDatabaseManager.class);
    }

    /**
     * Reads the private field that GlVideoView draws with, so tests can check which filter object
     * the preview holds and what its parameters are.
     */
    private Object previewFilter() throws Exception {
        Field field = GlVideoView.class.getDeclaredField("filter");
        field.setAccessible(true);
        return field.get(activity.findViewById(R.id.glsurfaceview));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main thread, so its effects are visible to the
        // next assert.
        ShadowLooper.idleMainLooper();
    }

    /** Drags the bar to its start or its end, as a finger does. */
    private void slide(SeekBar bar, boolean toEnd) {
        // An unlaid bar has zero width, and a touch x could not be mapped onto its range; at 1000
        // px wide, x = 0 is the start and x = 1000 is the end.
        bar.layout(0, 0, 1000, 100);
        // A down and an up at the same x act as a tap that jumps the thumb there and then releases
        // it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, toEnd ? 1000 : 0, 50, 0));
        }
    }

    /**
     * Reads the label's layout height, which the strip uses to mark the chosen item: 100 dp when
     * chosen, 30 dp otherwise.
     */
    private int labelHeight(LinearLayout strip, int index) {
        return strip.getChildAt(index).findViewById(R.id.tv).getLayoutParams().height;
    }

    /** Picks the effect by its label on the strip, exports and waits for the save. */
    private File export(String label) throws Exception {
        LinearLayout strip = activity.findViewById(R.id.ll_effect_container);
        // Every child whose label matches is clicked. A label that appears twice is clicked twice,
        // and the later item is the one left chosen.
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (label.equals(((TextView) strip.getChildAt(i).findViewById(R.id.tv)).getText().toString())) {
                strip.getChildAt(i).performClick();
            }
        }
        // The title's right button opens a confirmation dialog, and only its positive button
        // starts the export.
        click(R.id.iv_title_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // the composer writes on its own thread, which is alive or done once the click is handled
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A thread that has already finished is no longer listed, and join returns at once on
            // one that ends sooner than 10 s.
            if (thread.getName().equals("Mp4Composer")) {
                thread.join(10000);
            }
        }
        // Runs whatever the finished export posted back to the main thread, such as saving the
        // record and closing the screen.
        ShadowLooper.idleMainLooper();
        // the records come newest first
        List<VbvRecordVideoEntity> records = VbvDatabaseManager.getInstance(activity).getRecordVideoDao().queryByType("Filter");
        // Throws if no record was saved, which fails the test.
        return new File(records.get(0).getPath());
    }

    /** The video's first frame shrunk to 4x3, as rgb24 bytes that ffmpeg reads back from it. */
    private byte[] frame(File video) throws Exception {
        // Scaling to 4x3 averages each region over many source pixels, which damps codec noise;
        // rgb24 writes 3 bytes per pixel to stdout ("-").
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-vf", "scale=4:3",
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // Stdout is read to its end before waitFor, so ffmpeg never blocks on a full pipe.
        byte[] rgb = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        return rgb;
    }

    /** Each colour value of the export's frame is the source's, or its inverse, but for codec loss. */
    private void assertFrame(File export, boolean inverse) throws Exception {
        byte[] want = frame(source);
        byte[] got = frame(export);
        // 4 x 3 pixels x 3 bytes = 36 bytes.
        assertEquals(4 * 3 * 3, got.length);
        for (int i = 0; i < want.length; i++) {
            // The mask turns the signed byte into 0..255. For example, byte -56 becomes 200, and
            // the inverse check then expects 55.
            int value = want[i] & 0xff;
            // The tolerance of 12 absorbs the loss from encoding the export.
            assertEquals("value " + i, inverse ? 255 - value : value, got[i] & 0xff, 12);
        }
    }

    @Test
    public void exportDrawsChosenEffectRecordsItUnderKeyAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = export("反色");

        // A finished save closes the screen.
        assertTrue(activity.isFinishing());
        assertEquals(1, VbvDatabaseManager.getInstance(activity).getRecordVideoDao().queryByType("Filter").size());
        assertEquals(StorageUtils.getSaveDir(activity, "VideoTools"), saved.getParent());
        // The name is a fixed prefix, then eight date digits, an underscore, six time digits and
        // .mp4.
        assertTrue(saved.getName(), saved.getName().matches("视频滤镜\\d{8}_\\d{6}\\.mp4"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertFrame(saved, true);

        // the plain filter on a screen opened anew
        setUp();
        assertFrame(export("原图"), false);
    }

    @Test
    public void effectStripSetsTappedFilterUntilScreenCloses() throws Exception {
        LinearLayout strip = activity.findViewById(R.id.ll_effect_container);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            labels.add(((TextView) strip.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        // The same label sits at index 1 and index 8, so a lookup by label would pick the later
        // item.
        assertEquals(Arrays.asList("原图", "色温", "对比度", "色调", "灰度", "反色", "怀旧", "黑白", "色温", "叠加",
                "桶形模糊", "色调分离", "伽马", "交叉冲印", "CGA色彩"), labels);

        strip.getChildAt(6).performClick();
        // Advancing the clock 400 ms also runs work posted with a delay, such as the switch of the
        // preview filter.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(MagicFilterType.SEPIA, ConfigUtils.getInstance().getMagicFilterType());
        assertTrue(previewFilter() instanceof GlSepiaFilter);
        assertEquals(UIUtils.dp2Px(activity, 100), labelHeight(strip, 6));

        strip.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(MagicFilterType.CONTRAST, ConfigUtils.getInstance().getMagicFilterType());
        assertTrue(previewFilter() instanceof ContrastEffect);
        // Choosing another item shrinks the one chosen before, so only one label is ever enlarged.
        assertEquals(UIUtils.dp2Px(activity, 30), labelHeight(strip, 6));
        assertEquals(UIUtils.dp2Px(activity, 100), labelHeight(strip, 2));

        // The filter type lives in the ConfigUtils singleton, and destroying the screen puts it
        // back to NONE so it does not carry over into the next screen.
        controller.pause().stop().destroy();
        assertEquals(MagicFilterType.NONE, ConfigUtils.getInstance().getMagicFilterType());
    }

    @Test
    public void radioGroupAndBarMapEachEffectBothWays() throws Exception {
        SeekBar bar = activity.findViewById(R.id.seekbar);
        // The first mode starts at 127; sliding to the end gives a scale of 1.
        assertEquals(127, bar.getProgress());
        slide(bar, true);
        assertEquals(1f, ((TemperatureEffect) previewFilter()).getScale(), 0f);

        click(R.id.radiobutton_two);
        // Contrast also starts at 127. The end gives 2 and the start gives 0, so the bar's 0..255
        // range maps onto 0..2.
        assertEquals(127, bar.getProgress());
        slide(bar, true);
        assertEquals(2f, ((ContrastEffect) previewFilter()).getContrast(), 0f);
        slide(bar, false);
        assertEquals(0f, ((ContrastEffect) previewFilter()).getContrast(), 0f);

        click(R.id.radiobutton_three);
        // Hue starts at 0, and the end gives 360 degrees.
        assertEquals(0, bar.getProgress());
        slide(bar, true);
        assertEquals(360f, ((HueEffect) previewFilter()).getHueDegrees(), 0f);

        // Switching back restores each mode's last value: 255 here because the first mode was left
        // at the end, 0 for contrast because it was left at the start, and 255 for hue.
        click(R.id.radiobutton_one);
        assertEquals(255, bar.getProgress());
        click(R.id.radiobutton_two);
        assertEquals(0, bar.getProgress());
        click(R.id.radiobutton_three);
        assertEquals(255, bar.getProgress());
    }
}
