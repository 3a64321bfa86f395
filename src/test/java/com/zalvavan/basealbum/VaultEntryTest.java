/*
 * Robolectric tests of the vault's entry path: setting a password, checking it against the stored
 * one, and the home screen. homeWith fills the home by running the real LocalMediaListActivity
 * from the home's add request and forwarding that picker's result code back. The last test also
 * covers the note entry and the home's more dialog. It checks that an existing decode file with
 * the same name blocks decoding until it is removed, and that a delete empties the list.
 */
package com.zalvavan.basealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.viterbi.common.utils.SpUtils;
import com.zalvavan.basealbum.ui.encrypt.EncryptFileActivity;
import com.zalvavan.basealbum.ui.encrypt.FileFolderActivity;
import com.zalvavan.basealbum.ui.media.LocalMediaListActivity;
import com.zalvavan.basealbum.ui.pwd.InputPasswordActivity;
import com.zalvavan.basealbum.ui.pwd.PwdAnswerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class VaultEntryTest extends VaultTestBase {

    /**
     * Starts the screen with a plain Intent and no extras.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return launch(type, host -> host.startActivity(new Intent(host, type)));
    }

    /**
     * Types the password and confirms; returns the screen started, or null.
     */
    private static Intent confirm(Activity activity, String pwd) {
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        click(activity, R.id.tv_confirm);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertHome(Intent intent) {
        assertEquals(EncryptFileActivity.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * The home with the given videos added through LocalMediaListActivity.
     */
    private EncryptFileActivity homeWith(String... videos) throws Exception {
        for (String name : videos) file(name, name, true);
        EncryptFileActivity home = open(EncryptFileActivity.class);
        click(home, R.id.iv_add);
        // The add button must start LocalMediaListActivity for a result; that request is used to
        // build the picker.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LocalMediaListActivity.class.getName(), request.getComponent().getClassName());
        LocalMediaListActivity picker = Robolectric.buildActivity(LocalMediaListActivity.class, request).setup().get();
        // Enters select mode, selects all and encrypts, as in PickersTest.
        click(picker, R.id.tv_title_right);
        click(picker, R.id.tv_bottom_left);
        click(picker, R.id.tv_bottom_center);
        // The picker's own result code is forwarded with null data, so the home's reload relies
        // only on what the picker wrote to the database.
        shadowOf(home).receiveResult(request, shadowOf(picker).getResultCode(), null);
        idle();
        return home;
    }

    @Test
    public void settingAPasswordStoresItAndOpensTheHome() {
        PwdAnswerActivity activity = open(PwdAnswerActivity.class);
        // An empty password starts nothing and only toasts.
        assertEquals(null, confirm(activity, ""));
        assertEquals("请输入密码", toast());
        assertHome(confirm(activity, "2580"));
        // The password is stored under the "file_password" key.
        assertEquals("2580", SpUtils.get(app, "file_password"));
    }

    @Test
    public void onlyTheStoredPasswordOpensTheHome() {
        // Seeds a stored password, so this screen checks input against it instead of setting a new
        // one.
        SpUtils.put(app, "file_password", "2580");
        InputPasswordActivity activity = open(InputPasswordActivity.class);
        assertEquals(null, confirm(activity, "1234"));
        assertEquals("密码错误", toast());
        // A wrong password leaves the screen open for another try.
        assertFalse(activity.isFinishing());
        assertHome(confirm(activity, "2580"));
    }

    @Test
    public void addedVideosAreListedAndEntriesOpenTheFolderKindsAndMoreDecodesOrDeletes() throws Exception {
        EncryptFileActivity home = homeWith("a.mp4", "b.3gp");
        assertEquals(2, count(home, R.id.rv));
        assertEquals(2, db().getEncryptFileDao().queryByFolderId(0).size());
        // The note entry opens the folder list with type 5.
        click(home, R.id.tv_note);
        Intent folders = shadowOf(home).getNextStartedActivity();
        assertEquals(FileFolderActivity.class.getName(), folders.getComponent().getClassName());
        assertEquals(5, folders.getIntExtra("type", 0));
        // Read before any decode, since decoding removes the record.
        String first = db().getEncryptFileDao().queryByFolderId(0).get(0).getOriginalFileName();
        // A file of that name in the decode folder keeps the vault's file in, until it is gone.
        File taken = new File(com.zalvavan.basealbum.utils.FileUtils.getDecodeBaseFolder(), first);
        Files.write(taken.toPath(), "mine".getBytes());
        row(home, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("移出失败", toast());
        assertEquals(2, count(home, R.id.rv));
        // Once the blocking file is deleted, the same positive press succeeds.
        assertTrue(taken.delete());
        row(home, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(com.zalvavan.basealbum.utils.FileUtils.getDecodeBaseFolder(), first).exists());
        // After the decode one record is left in folder 0; its stored file is checked after the
        // delete.
        File left = new File(db().getEncryptFileDao().queryByFolderId(0).get(0).getFilePath());
        row(home, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(left.exists());
        assertEquals(0, count(home, R.id.rv));
    }
}
