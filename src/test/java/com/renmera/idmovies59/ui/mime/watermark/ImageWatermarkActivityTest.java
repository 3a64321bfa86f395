/*
 * Exercises the image editing screen in its four modes, chosen by the type extra 0 to 3: a text
 * watermark, text stickers, picture stickers with a background, and filters. Each test starts the
 * screen on a generated 100 by 60 PNG and waits until the image view holds the decoded bitmap. The
 * panels' views are then worked, and the result is read back. Drawn text is captured by drawing
 * the watermark or sticker on a Robolectric canvas and reading its recorded text events. Saving is
 * checked through the result Intent's path and the saved file's size.
 */
package com.renmera.idmovies59.ui.mime.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flyingnewmovies59.sticker.DrawableSticker;
import com.xiaopo.flyingnewmovies59.sticker.Sticker;
import com.xiaopo.flyingnewmovies59.sticker.StickerView;
import com.xiaopo.flyingnewmovies59.sticker.TextSticker;
import com.zyspjjds.wanxmm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ImageWatermarkActivityTest {
    /**
     * The colour that the colour list's item at position 2 gives, as the asserts expect; it is
     * compared as a signed ARGB int.
     */
    private static final int RED = -1231290;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The PNG written before each test; its path is passed to the screen in the "path" extra.
     */
    private File image;

    @After
    public void resetSchedulers() {
        // Undoes the IO scheduler hook that the filter test sets, so later tests run RxJava work
        // on the normal schedulers again.
        RxJavaPlugins.reset();
    }

    @Before
    public void makeImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[100 * 60];
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel depends on its position. Red grows with the column (i % 100 * 2, up to
            // 198) and green with the row (i / 100 * 4, up to 236), while blue stays at 150. A
            // filter's effect on one pixel can thus be checked against the source.
            pixels[i] = Color.rgb(i % 100 * 2, i / 100 * 4, 150);
        }
        bitmap.setPixels(pixels, 0, 100, 0, 0, 100, 60);
        image = folder.newFile("image.png");
        try (OutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the screen as the start screen does, and waits until the image is shown. */
    private ImageWatermarkActivity start(int type) {
        // The extras are the ones the start screen sends: the image's path, and the mode in
        // "type".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageWatermarkActivity.class)
                .putExtra("path", image.getAbsolutePath()).putExtra("type", type);
        ImageWatermarkActivity activity = Robolectric.buildActivity(ImageWatermarkActivity.class, intent).setup().get();
        waitFor(() -> shown(activity) != null);
        return activity;
    }

    /**
     * Runs up to 500 rounds of looper idling and 10 ms sleeps, then asserts the condition, so a
     * wait that never succeeds fails the test after about five seconds. Interruption becomes an
     * AssertionError so callers need no throws clause.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(0);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap shown(Activity activity) {
        Drawable drawable = ((ImageView) activity.findViewById(R.id.iv_img)).getDrawable();
        // Null until the image has been loaded; once a drawable is set, it is cast as a
        // BitmapDrawable.
        return drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    private static int[] pixels(Bitmap bitmap) {
        // Row-major copy with a stride equal to the width, so index y * width + x is the pixel at
        // (x, y); index 10 is column 10 of the first row.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static void clickItem(View panel, int listId, int position) {
        RecyclerView list = panel.findViewById(listId);
        // Scrolls first because rows off screen have no view holder. The wait ends once the holder
        // at that adapter position is bound, and the looper is idled after the click so its posted
        // work has run.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the drawable (a watermark or a sticker) draws as text. */
    private static ShadowLegacyCanvas texts(Drawable watermark, Sticker sticker) {
        // A 300 by 300 bitmap canvas records every drawText call. A watermark drawable is given
        // those bounds before it draws, while a sticker draws as it stands.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        if (watermark != null) {
            watermark.setBounds(0, 0, 300, 300);
            watermark.draw(canvas);
        } else {
            sticker.draw(canvas);
        }
        // The canvas shadow keeps the text events in drawing order, so index 0 is the first text
        // drawn.
        return Shadow.extract(canvas);
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // A single-pointer event with meta state 0, whose down time and event time are both the
        // given time; it is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Down, a move to the midpoint, a move to the end and then up, 10 ms apart, so the view
        // sees one continuous drag.
        long time = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY, time);
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, time + 10);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY, time + 20);
        touch(view, MotionEvent.ACTION_UP, toX, toY, time + 30);
    }

    /**
     * Down and up 20 ms apart at one point; two of these 100 ms apart form the double tap used in
     * the text test.
     */
    private static void tap(View view, float x, float y, long time) {
        touch(view, MotionEvent.ACTION_DOWN, x, y, time);
        touch(view, MotionEvent.ACTION_UP, x, y, time + 20);
    }

    @Test
    public void imageLoadsWithPlaceholderAndWatermarkPanelSetsTheWatermark() {
        ImageWatermarkActivity activity = start(0);
        assertEquals(100, shown(activity).getWidth());
        assertEquals(60, shown(activity).getHeight());
        View image = activity.findViewById(R.id.iv_img);
        // In mode 0 the watermark is the image view's foreground, and before any text is entered
        // it draws the placeholder text.
        ShadowCanvas.TextHistoryEvent placeholder = texts(image.getForeground(), null).getDrawnTextEvent(0);
        assertEquals("请输入水印内容", placeholder.text);

        View panel = activity.findViewById(R.id.layout_watermark_add);
        activity.findViewById(R.id.tv_watermark_content).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((EditText) panel.findViewById(R.id.et_content)).setText(" 版权所有 ");
        activity.findViewById(R.id.tv_watermark_color).performClick();
        clickItem(panel, R.id.rv_color, 2);
        activity.findViewById(R.id.tv_watermark_style).performClick();
        ((RadioGroup) panel.findViewById(R.id.rb_style)).check(R.id.rb_degree_03);
        ((SeekBar) panel.findViewById(R.id.seekbar_size)).setProgress(30);
        panel.findViewById(R.id.iv_confirm).performClick();

        assertEquals(View.GONE, panel.getVisibility());
        ShadowLegacyCanvas drawn = texts(image.getForeground(), null);
        ShadowCanvas.TextHistoryEvent first = drawn.getDrawnTextEvent(0);
        assertEquals("版权所有", first.text);
        assertEquals(RED, first.paint.getColor());
        float sp = activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(30 * sp, first.paint.getTextSize(), 0.01);
        // At 90 degrees the texts of one row stand one above the other.
        assertEquals(first.x, drawn.getDrawnTextEvent(1).x, 0.01);
        assertTrue(first.y > drawn.getDrawnTextEvent(1).y);

        ((EditText) panel.findViewById(R.id.et_content)).setText("   ");
        panel.findViewById(R.id.iv_confirm).performClick();
        assertEquals("请输入水印内容", texts(image.getForeground(), null).getDrawnTextEvent(0).text);
    }

    @Test
    public void watermarkColourKeepsItsRgbWhenTheAlphaBarMoves() {
        ImageWatermarkActivity activity = start(0);
        View panel = activity.findViewById(R.id.layout_watermark_add);
        activity.findViewById(R.id.tv_watermark_color).performClick();
        clickItem(panel, R.id.rv_color, 2);
        SeekBar alpha = panel.findViewById(R.id.seekbar_color);
        alpha.setProgress(128);
        // setProgress alone makes no stop-tracking call, so the listener's callback is invoked by
        // hand for the alpha to take effect.
        shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);
        panel.findViewById(R.id.iv_confirm).performClick();
        int color = texts(activity.findViewById(R.id.iv_img).getForeground(), null).getDrawnTextEvent(0).paint.getColor();
        // Progress 128 becomes the alpha byte 0x80, while the RGB of the picked colour is kept
        // unchanged.
        assertEquals(0x80000000 | (RED & 0xFFFFFF), color);
    }

    @Test
    public void textPanelAddsTextStickerAndDoubleTapEditsIt() {
        // Mode 1 opens with the text panel showing and the title taken from vbp_title_12.
        ImageWatermarkActivity activity = start(1);
        assertEquals(activity.getString(R.string.vbp_title_12), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View panel = activity.findViewById(R.id.layout_text_sticker_add);
        assertEquals(View.VISIBLE, panel.getVisibility());
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        EditText text = panel.findViewById(R.id.et_content);

        // Adding with an empty field only shows a toast and leaves the sticker count at 0.
        panel.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows its text in a view of its own.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入文字", toast.getText().toString());
        assertEquals(0, stickers.getStickerCount());

        text.setText("你好");
        clickItem(panel, R.id.rv_color, 2);
        panel.findViewById(R.id.iv_add).performClick();
        assertEquals(1, stickers.getStickerCount());
        // The new sticker becomes the current one; it is drawn in the picked colour, and the field
        // is cleared after adding.
        TextSticker sticker = (TextSticker) stickers.getCurrentSticker();
        ShadowCanvas.TextHistoryEvent drawn = texts(null, sticker).getDrawnTextEvent(0);
        assertEquals("你好", drawn.text);
        assertEquals(RED, drawn.paint.getColor());
        assertEquals("", text.getText().toString());

        PointF center = sticker.getMappedCenterPoint();
        long time = SystemClock.uptimeMillis();
        // Two taps on the sticker's centre 100 ms apart count as a double tap. This puts the
        // sticker's text back in the field, and from then on text changes and colour picks go to
        // that sticker instead of adding one.
        tap(stickers, center.x, center.y, time);
        tap(stickers, center.x, center.y, time + 100);
        assertEquals("你好", text.getText().toString());
        text.setText("再见");
        clickItem(panel, R.id.rv_color, 3);
        drawn = texts(null, sticker).getDrawnTextEvent(0);
        assertEquals("再见", drawn.text);
        // The colour that the colour list's item at position 3 gives, as the test expects.
        assertEquals(-15833177, drawn.paint.getColor());
        assertEquals(1, stickers.getStickerCount());

        // Adding the field's text as a new sticker leaves the edited one as it is.
        panel.findViewById(R.id.iv_add).performClick();
        assertEquals(2, stickers.getStickerCount());
        assertEquals("再见", texts(null, sticker).getDrawnTextEvent(0).text);
    }

    @Test
    public void stickerPanelAddsStickerAndBackgroundPanelSetsBackground() {
        ImageWatermarkActivity activity = start(2);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        // In mode 2 the sticker panel shows, and its first item adds a picture sticker that
        // becomes the current one.
        clickItem(activity.findViewById(R.id.layout_sticker_add), R.id.rv, 0);
        assertEquals(1, stickers.getStickerCount());
        assertTrue(stickers.getCurrentSticker() instanceof DrawableSticker);
        // The picture stays where it is under the sticker when another panel opens.
        View image = activity.findViewById(R.id.iv_img);
        int top = image.getTop();

        ((RadioGroup) activity.findViewById(R.id.two_tabbar)).check(R.id.tab_four);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(top, image.getTop());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sticker_add).getVisibility());
        View background = activity.findViewById(R.id.layout_background_add);
        assertEquals(View.VISIBLE, background.getVisibility());
        clickItem(background, R.id.rv, 1);
        // The frame behind the image takes the second background item's drawable, identified by
        // the resource id it was created from.
        assertEquals(R.drawable.vbp_background_02,
                shadowOf(activity.findViewById(R.id.fl_canvas).getBackground()).getCreatedFromResId());
    }

    @Test
    public void filterPanelPreviewsEachFilterAndTapAppliesIt() {
        // Mode 3 fills the filter list from the "filters" string array; the two waits cover the
        // list being filled later and its second row being bound.
        ImageWatermarkActivity activity = start(3);
        String[] names = activity.getResources().getStringArray(R.array.filters);
        View panel = activity.findViewById(R.id.layout_filter_add);
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView list = panel.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == names.length);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(names[1], ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText());

        Bitmap source = shown(activity);
        int[] original = pixels(source);
        // The filter at position 3 replaces the shown bitmap with a new one once its work
        // finishes, hence the wait for a different bitmap.
        clickItem(panel, R.id.rv, 3);
        waitFor(() -> shown(activity) != source);
        // The RGB of every pixel is inverted, with alpha left out of the comparison: pixel 10 is
        // rgb(20, 0, 150) in the source, so it must become rgb(235, 255, 105).
        assertEquals(0xFFFFFF - (original[10] & 0xFFFFFF), pixels(shown(activity))[10] & 0xFFFFFF);

        // A second filter, run at once: the shown result stays drawable until the new one replaces it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Bitmap inverted = shown(activity);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(shown(activity).isRecycled());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(activity) == inverted || shown(activity).isRecycled());
    }

    @Test
    public void stickersMoveAndTheDeleteAndRotateIconsWork() {
        ImageWatermarkActivity activity = start(2);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        clickItem(activity.findViewById(R.id.layout_sticker_add), R.id.rv, 0);
        Sticker sticker = stickers.getCurrentSticker();

        PointF center = sticker.getMappedCenterPoint();
        // Dragging from the centre moves the sticker by the same offset, within half a pixel.
        drag(stickers, center.x, center.y, center.x + 20, center.y + 10);
        PointF moved = sticker.getMappedCenterPoint();
        assertEquals(center.x + 20, moved.x, 0.5);
        assertEquals(center.y + 10, moved.y, 0.5);

        // The rotate icon sits at the right-bottom corner: a quarter turn around the centre.
        float[] corners = sticker.getMappedBoundPoints();
        // The right-bottom corner's offset from the centre, (dx, dy), is turned by a quarter turn
        // to (-dy, dx). For example, a corner at (30, 20) from the centre is dragged to (-20, 30),
        // and it must land there.
        float dx = corners[6] - moved.x;
        float dy = corners[7] - moved.y;
        drag(stickers, corners[6], corners[7], moved.x - dy, moved.y + dx);
        corners = sticker.getMappedBoundPoints();
        assertEquals(moved.x - dy, corners[6], 0.5);
        assertEquals(moved.y + dx, corners[7], 0.5);

        // The delete icon sits at the left-top corner.
        tap(stickers, corners[0], corners[1], SystemClock.uptimeMillis());
        assertEquals(0, stickers.getStickerCount());
    }

    private String save(ImageWatermarkActivity activity) {
        // Storage permissions are granted so saving is not held up by a request. The title's right
        // button opens a confirm dialog whose positive button saves, after which the screen
        // finishes with RESULT_OK and the saved path in the "image" extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(new File(path).isFile());
        return path;
    }

    @Test
    public void saveWritesTheImageOrTheWholeCanvasAndReturnsItsPath() {
        ImageWatermarkActivity activity = start(1);
        View image = activity.findViewById(R.id.iv_img);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // Decoding only the bounds reads the saved size without loading pixels; in mode 1 with
        // nothing added, the saved file has the image view's size.
        BitmapFactory.decodeFile(save(activity), size);
        assertEquals(image.getWidth(), size.outWidth);
        assertEquals(image.getHeight(), size.outHeight);

        activity = start(2);
        clickItem(activity.findViewById(R.id.layout_sticker_add), R.id.rv, 0);
        View canvas = activity.findViewById(R.id.fl_canvas);
        // The canvas must differ in size from the image view, or the size checks could not tell
        // which one was written. With a sticker added, the whole canvas is saved as a .jpg.
        assertFalse(canvas.getWidth() == image.getWidth() && canvas.getHeight() == image.getHeight());
        String path = save(activity);
        assertTrue(path.endsWith(".jpg"));
        BitmapFactory.decodeFile(path, size);
        assertEquals(canvas.getWidth(), size.outWidth);
        assertEquals(canvas.getHeight(), size.outHeight);
    }
}
