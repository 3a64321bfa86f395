/*
 * Robolectric tests of the screen that lists one folder's encrypted files. They cover adding
 * through each type's picker, the layout of image and note cells, opening a file, and deleting in
 * edit mode. They also cover files with equal names, a picked file that no longer exists,
 * exporting into a decode folder that already holds the name, and the per-row more dialog. open
 * reaches the screen by tapping the folder in FileFolderActivity, so every test runs with the
 * extras that screen really sends. Each assertion checks database rows, files on disk, toasts and
 * the adapter count together.
 */
package com.zalvavan.basealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.entitys.FolderEntity;
import com.zalvavan.basealbum.entitys.NoteEntity;
import com.zalvavan.basealbum.ui.audio.LocalAudioListActivity;
import com.zalvavan.basealbum.ui.encrypt.FileFolderActivity;
import com.zalvavan.basealbum.ui.encrypt.FolderFilesActivity;
import com.zalvavan.basealbum.ui.media.WordListActivity;
import com.zalvavan.basealbum.ui.note.NoteEditActivity;
import com.zalvavan.basealbum.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FolderFilesActivityTest extends VaultTestBase {

    /**
     * The folder's screen, opened by a tap in its type's folder list.
     */
    private FolderFilesActivity open(FolderEntity folder) {
        // Taps row 0, so the folder must be the only one, or the first, of its type.
        FileFolderActivity folders = launch(FileFolderActivity.class, host -> FileFolderActivity.Companion.start2(host, folder.getType()));
        row(folders, R.id.rv, 0).performClick();
        Intent intent = shadowOf(folders).getNextStartedActivityForResult().intent;
        // Builds the screen from the captured tap Intent rather than a handmade one, so fileType
        // and folderId match what FileFolderActivity passes.
        return Robolectric.buildActivity(FolderFilesActivity.class, intent).setup().get();
    }

    /**
     * An image folder holding the given images, added through the album.
     */
    private FolderFilesActivity imageFolder(String... names) throws Exception {
        FolderFilesActivity activity = open(folder(1, "图片"));
        click(activity, R.id.iv_add);
        // The file contents equal their names, so a stored file can later be traced back to its
        // source; further picks become extra ClipData items, so one answer carries several files.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(file(names[0], names[0], false)));
        for (int i = 1; i < names.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(file(names[i], names[i], false))));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        answer(activity, data);
        return activity;
    }

    private List<EncryptFileEntity> rows(int folderId) {
        return db().getEncryptFileDao().queryByFolderId(folderId);
    }

    @Test
    public void addPicksByTypeAndEncryptsIntoTheFolder() throws Exception {
        // Index type-1 gives the file and expected picker: png and mp4 come back from a system
        // picker with setData, audio and documents from LocalAudioListActivity and
        // WordListActivity as a pathList, and type 5 from NoteEditActivity as a NoteEntity; a null
        // entry means the request's target is not checked.
        String[] names = {"a.png", "b.mp4", "c.mp3", "d.pdf", "e.txt"};
        Class<?>[] screens = {null, null, LocalAudioListActivity.class, WordListActivity.class, NoteEditActivity.class};
        for (int type = 1; type <= 5; type++) {
            File source = file(names[type - 1], "data", false);
            // A new folder per type; folder() looks it up by type, so the five folders never
            // collide.
            FolderEntity folder = folder(type, "文件夹");
            FolderFilesActivity activity = open(folder);
            click(activity, R.id.iv_add);
            Intent data = new Intent();
            if (type <= 2) {
                data.setData(Uri.fromFile(source));
            } else if (type <= 4) {
                data.putStringArrayListExtra("pathList", new ArrayList<>(Collections.singletonList(source.getPath())));
            } else {
                data.putExtra("note", new NoteEntity(source.getPath()));
            }
            // answer returns the request so that, where a screen class is expected, its target can
            // be checked.
            Intent request = answer(activity, data);
            if (screens[type - 1] != null) {
                assertEquals(screens[type - 1].getName(), request.getComponent().getClassName());
            }
            List<EncryptFileEntity> rows = rows(folder.getId());
            assertEquals(1, rows.size());
            assertEquals(type, rows.get(0).getFileType());
            // The source is gone and the encrypted copy exists, so adding moves the file into the
            // vault instead of copying it.
            assertFalse(source.exists());
            assertTrue(new File(rows.get(0).getFilePath()).exists());
            // The folder's stored count rises and RESULT_OK is set, which is what makes
            // FileFolderActivity reload its counts.
            assertEquals(1, db().getFolderEntityDao().queryById(folder.getId()).getCount());
            assertEquals(1, count(activity, R.id.rv));
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void imageCellsShowTheSquarePictureWithOneLineTextsUnderIt() throws Exception {
        // The long name tests that the name, time and size texts still fit on one line each.
        FolderFilesActivity activity = imageFolder("a photo from the summer holiday by the sea.png");
        View cell = row(activity, R.id.rv, 0);
        View picture = cell.findViewById(R.id.iv_media);
        // row() lays the list out 1080 pixels wide, so these widths are real; the picture fills
        // the cell's width and is square.
        assertEquals(cell.getWidth(), picture.getWidth());
        assertEquals(picture.getWidth(), picture.getHeight());
        for (int id : new int[]{R.id.tv_media_name, R.id.tv_media_time, R.id.tv_media_size}) {
            assertEquals(1, ((TextView) cell.findViewById(id)).getLineCount());
        }
    }

    @Test
    public void noteRowsShowTheNoteIconAndWord() throws Exception {
        FolderFilesActivity activity = open(folder(5, "日记"));
        click(activity, R.id.iv_add);
        answer(activity, new Intent().putExtra("note", new NoteEntity(file("a.txt", "a", false).getPath())));
        View row = row(activity, R.id.rv, 0);
        ImageView icon = row.findViewById(R.id.iv_media);
        TextView word = row.findViewById(R.id.tv_media_name);
        // getCreatedFromResId confirms that the icon was inflated from the note mipmap and is not
        // a decoded thumbnail.
        assertEquals(R.mipmap.vbal_ic_txt, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("笔记", word.getText().toString());
        assertTrue(icon.getWidth() > 0 && word.getWidth() > 0);
    }

    @Test
    public void tapOpensTheFileAsItsType() throws Exception {
        FolderFilesActivity activity = imageFolder("photo.png");
        row(activity, R.id.rv, 0).performClick();
        // The file opens as ACTION_VIEW with its MIME type and a content Uri, not a file Uri.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void editModeSelectsAndDeletesTheSelection() throws Exception {
        FolderFilesActivity activity = imageFolder("one.png", "two.png");
        View edit = activity.findViewById(R.id.cl_edit);
        // The title button enters edit mode: the edit bar appears and every row, not only the
        // tapped one, shows its select mark.
        click(activity, R.id.iv_title_right);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Taken before the delete because the record is gone afterwards; the test treats the first
        // database row as the row at adapter position 0.
        EncryptFileEntity picked = rows(1).get(0);
        assertEquals(View.VISIBLE, row(activity, R.id.rv, 1).findViewById(R.id.iv_select).getVisibility());
        row(activity, R.id.rv, 0).performClick();
        click(activity, R.id.tv_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        // Finishing the delete also leaves edit mode.
        assertEquals(View.GONE, edit.getVisibility());
        assertFalse(new File(picked.getFilePath()).exists());
        assertEquals(1, rows(1).size());
        assertEquals(1, count(activity, R.id.rv));
    }

    @Test
    public void equalNamesKeepTheirOwnFilesAndAFileThatCannotMoveGetsNoRow() throws Exception {
        // Two sources share the name same.png in different directories; each holds its own path as
        // content, so the set of contents proves that neither stored file overwrote the other.
        FolderFilesActivity activity = imageFolder("a/same.png", "b/same.png");
        Set<String> contents = new HashSet<>();
        for (EncryptFileEntity row : rows(1)) {
            contents.add(new String(Files.readAllBytes(new File(row.getFilePath()).toPath())));
        }
        assertEquals(new HashSet<>(Arrays.asList("a/same.png", "b/same.png")), contents);

        // A picked file that is gone by the time it is encrypted.
        click(activity, R.id.iv_add);
        // This file was never written, so encrypting it must fail.
        answer(activity, new Intent().setData(Uri.fromFile(new File(app.getFilesDir(), "gone.png"))));
        assertEquals("加密失败", toast());
        // The failed pick leaves the folder at its earlier two rows.
        assertEquals(2, rows(1).size());
    }

    @Test
    public void exportDecodesTheSelectionBackToTheDecodeFolder() throws Exception {
        FolderFilesActivity activity = imageFolder("trip.png", "taken.png");
        // The decode folder already holds taken.png with other content before the export starts.
        File taken = new File(FileUtils.getDecodeBaseFolder(), "taken.png");
        Files.write(taken.toPath(), "mine".getBytes());
        click(activity, R.id.iv_title_right);
        // Both rows are selected in edit mode before the export.
        row(activity, R.id.rv, 0).performClick();
        row(activity, R.id.rv, 1).performClick();
        click(activity, R.id.tv_export);
        press(DialogInterface.BUTTON_POSITIVE);
        File decoded = new File(FileUtils.getDecodeBaseFolder(), "trip.png");
        // The decoded file holds the vault file's content, which file() set to the name.
        assertEquals("trip.png", new String(Files.readAllBytes(decoded.toPath())));
        // The name is taken in the decode folder: both files stay, the vault's with its record.
        assertEquals("移出失败", toast());
        assertEquals("mine", new String(Files.readAllBytes(taken.toPath())));
        // The one record left is taken.png's, with its stored file intact, and the adapter shows
        // just that row.
        assertEquals("taken.png", rows(1).get(0).getOriginalFileName());
        assertTrue(new File(rows(1).get(0).getFilePath()).exists());
        assertEquals(1, count(activity, R.id.rv));
    }

    @Test
    public void moreButtonDecodesOrDeletesOneFile() throws Exception {
        FolderFilesActivity activity = imageFolder("x.png", "y.png");
        // Read before the decode, because decoding removes that record.
        String first = rows(1).get(0).getOriginalFileName();
        row(activity, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        // The positive button decodes the file into the decode folder; the neutral button used
        // below deletes it.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(FileUtils.getDecodeBaseFolder(), first).exists());
        EncryptFileEntity left = rows(1).get(0);
        row(activity, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(new File(left.getFilePath()).exists());
        // Deleting removes the stored file without also writing a decoded copy.
        assertFalse(new File(FileUtils.getDecodeBaseFolder(), left.getOriginalFileName()).exists());
        assertTrue(rows(1).isEmpty());
    }
}
