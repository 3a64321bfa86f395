package com.zalvavan.basealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.zalvavan.basealbum.entitys.FolderEntity;
import com.zalvavan.basealbum.ui.encrypt.FileFolderActivity;
import com.zalvavan.basealbum.ui.encrypt.FolderFilesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class FileFolderActivityTest extends VaultTestBase {

    private FileFolderActivity start(int type) {
        return launch(FileFolderActivity.class, host -> FileFolderActivity.Companion.start2(host, type));
    }

    private static void input(String text) {
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(text);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Long-presses the row, which shows its button bar, and clicks one of the bar's buttons.
     */
    private static void rowButton(Activity activity, int button) {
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
        input("");
        assertEquals("请输入文件夹名称", toast());
        click(activity, R.id.iv_title_right);
        input("歌曲");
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
        assertEquals("新名", db().getFolderEntityDao().b(folder.getId()).getFolderName());
    }

    @Test
    public void deleteFromTheMoreDialogRemovesVideoRowsThenTheFolder() {
        FolderEntity folder = folder(2, "视频");
        db().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO VideoFolderEntity (folderId, path) VALUES (?, ?)",
                new Object[]{folder.getId(), "/a.mp4"});
        FileFolderActivity activity = start(2);
        row(activity, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(db().getFolderEntityDao().b(folder.getId()));
        assertTrue(db().getVideoFolderEntityDao().queryByFolderId(folder.getId()).isEmpty());
        assertEquals(0, count(activity, R.id.rv));
    }

    @Test
    public void changesTheCoverThroughTheAlbum() throws Exception {
        FolderEntity folder = folder(1, "相册");
        String cover = file("cover.png", "png", false).getAbsolutePath();
        FileFolderActivity activity = start(1);
        rowButton(activity, R.id.tv_change_cover);
        answer(activity, new Intent().setData(Uri.parse("file://" + cover)));
        assertEquals(cover, db().getFolderEntityDao().b(folder.getId()).getCoverPath());
    }

    @Test
    public void videoTypeCreatesItsDefaultFolderOnce() {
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
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FolderFilesActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(4, request.getIntExtra("fileType", 0));
        assertEquals(folder.getId(), request.getLongExtra("folderId", -1));
        folder.setCount(3);
        db().getFolderEntityDao().update(folder);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals("3个", ((TextView) row(activity, R.id.rv, 0).findViewById(R.id.tv_count)).getText().toString());
    }
}
