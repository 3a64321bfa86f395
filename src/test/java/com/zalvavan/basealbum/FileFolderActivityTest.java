/*
 * Robolectric tests of the folder list screen for each file type: creating, renaming and deleting
 * folders, changing a cover, the video type's default folder, and opening a folder. Each test
 * seeds the vault database through the VaultTestBase helpers and launches the screen with start2
 * for one type. It then drives the rows, the rows' button bars and the dialogs, and checks both
 * the database and the list's adapter. The helper input only works after a click has opened a
 * dialog whose custom panel holds an EditText as its first child.
 */
package com.zalvavan.basealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.kathline.librarymovies59.content.ZFileBean;
import com.zalvavan.basealbum.entitys.FolderEntity;
import com.zalvavan.basealbum.ui.encrypt.FileFolderActivity;
import com.zalvavan.basealbum.ui.encrypt.FolderFilesActivity;
import com.zalvavan.basealbum.ui.encrypt.filecrypt.EncryptFilePresenter;
import com.zalvavan.basealbum.utils.FileUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileFolderActivityTest extends VaultTestBase {

    /**
     * Launches through start2 from a host screen, so the activity receives exactly the Intent that
     * start2 builds for the given type.
     */
    private FileFolderActivity start(int type) {
        return launch(FileFolderActivity.class, host -> FileFolderActivity.Companion.start2(host, type));
    }

    /**
     * Uses the latest dialog, so the click that opens the name dialog must come first; the
     * positive press then submits the typed text.
     */
    private static void input(String text) {
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(text);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Long-presses the row, which shows its button bar, and clicks one of the bar's buttons.
     */
    private static void rowButton(Activity activity, int button) {
        // The long press must run, and the looper must idle, before the bar is looked up; the
        // visibility check makes a missing long-press handler fail here rather than at the button
        // click.
        row(activity, R.id.rv, 0).performLongClick();
        idle();
        View bar = row(activity, R.id.rv, 0).findViewById(R.id.ll_button);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.findViewById(button).performClick();
        idle();
    }

    @Test
    public void createsFolderOfItsTypeAndRefusesAnEmptyName() {
        FileFolderActivity activity = start(3);
        click(activity, R.id.iv_title_right);
        // An empty name only shows the toast; the single folder counted below proves that it
        // created no row.
        input("");
        assertEquals("请输入文件夹名称", toast());
        click(activity, R.id.iv_title_right);
        input("歌曲");
        // queryByType(3) returns only this screen's type, so folders of other types cannot satisfy
        // the count.
        List<FolderEntity> folders = db().getFolderEntityDao().queryByType(3);
        assertEquals(1, folders.size());
        assertEquals("歌曲", folders.get(0).getFolderName());
        assertEquals(1, count(activity, R.id.rv));
    }

    @Test
    public void renamesFromTheRowsButtonBar() {
        FolderEntity folder = folder(1, "旧名");
        FileFolderActivity activity = start(1);
        rowButton(activity, R.id.tv_rename);
        input("新名");
        assertEquals("新名", db().getFolderEntityDao().queryById(folder.getId()).getFolderName());
    }

    @Test
    public void deleteFromTheMoreDialogRemovesTheFolderAndItsFiles() throws Exception {
        FolderEntity folder = folder(2, "视频");
        FileFolderActivity activity = start(2);
        // Two files go into the folder and c.mp4 goes in without one, which stores it under folder
        // id 0; after the delete that loose file must be the only survivor.
        new EncryptFilePresenter(activity, null).encryptInFolder(Arrays.asList(
                new ZFileBean(file("a.mp4", "a", false)), new ZFileBean(file("b.mp4", "b", false))), 2, folder.getId());
        new EncryptFilePresenter(activity, null).encrypt(Collections.singletonList(new ZFileBean(file("c.mp4", "c", false))));
        assertEquals(2, db().getEncryptFileDao().queryByFolderId(folder.getId()).size());
        // The more icon opens a dialog whose neutral button leads to a second dialog; its positive
        // button performs the delete.
        row(activity, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(db().getFolderEntityDao().queryById(folder.getId()));
        assertTrue(db().getEncryptFileDao().queryByFolderId(folder.getId()).isEmpty());
        assertEquals(1, db().getEncryptFileDao().queryByFolderId(0).size());
        // Only c.mp4's encrypted copy remains in the encrypt folder, so the folder's two files
        // were removed from disk as well as from the database.
        assertEquals(1, new File(FileUtils.getEncryptBaseFolder()).list().length);
        assertEquals(0, count(activity, R.id.rv));
    }

    @Test
    public void changesTheCoverThroughTheAlbumAndShowsIt() throws Exception {
        FolderEntity folder = folder(1, "相册");
        // The empty text written by file() is replaced below by an 8x8 red PNG, so the loaded
        // cover can be recognised by its pixel colour.
        File cover = file("cover.png", "", false);
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(cover)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FileFolderActivity activity = start(1);
        rowButton(activity, R.id.tv_change_cover);
        // Returns the picked file's Uri as the data of the album request that the change-cover
        // button started.
        answer(activity, new Intent().setData(Uri.fromFile(cover)));
        assertEquals(cover.getAbsolutePath(), db().getFolderEntityDao().queryById(folder.getId()).getCoverPath());
        // The cover loads asynchronously, so the loop polls up to 500 times at 10 ms, roughly 5
        // seconds, running the main looper each time and stopping once the corner pixel is red.
        for (int i = 0; i < 500 && shown(activity) != Color.RED; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(Color.RED, shown(activity));
    }

    /**
     * The colour at the corner of the first row's cover, 0 while it shows no picture.
     */
    private static int shown(Activity activity) {
        Drawable cover = ((ImageView) row(activity, R.id.rv, 0).findViewById(R.id.iv_cover)).getDrawable();
        // Null and non-bitmap drawables give 0, which can never equal Color.RED, so the polling
        // continues until a real bitmap is shown.
        return cover instanceof BitmapDrawable ? ((BitmapDrawable) cover).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void videoTypeCreatesItsDefaultFolderOnce() {
        // Only opening the type-2 screen on an empty database creates the default folder; the
        // count of 1 shows it was not created twice.
        FileFolderActivity activity = start(2);
        List<FolderEntity> folders = db().getFolderEntityDao().queryByType(2);
        assertEquals(1, folders.size());
        assertEquals("默认文件夹", folders.get(0).getFolderName());
        assertEquals(1, count(activity, R.id.rv));
    }

    @Test
    public void tapOpensTheFolderAndReloadsOnResultOk() {
        FolderEntity folder = folder(4, "文档");
        FileFolderActivity activity = start(4);
        row(activity, R.id.rv, 0).performClick();
        // The tap starts FolderFilesActivity for a result and passes the type and the folder id as
        // extras.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FolderFilesActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(4, request.getIntExtra("fileType", 0));
        assertEquals(folder.getId(), request.getLongExtra("folderId", -1));
        // The count is changed only in the database, so the "3个" label can appear only if
        // RESULT_OK makes the screen reload its list.
        folder.setCount(3);
        db().getFolderEntityDao().update(folder);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals("3个", ((TextView) row(activity, R.id.rv, 0).findViewById(R.id.tv_count)).getText().toString());
    }
}
