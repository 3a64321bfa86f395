/*
 * Shared Robolectric setup and helpers for the vault tests. Before each test the io scheduler is
 * swapped for trampoline so background work finishes inside the calling step, MEDIA is cleared and
 * FakeMediaStore is registered as the "media" provider. After each test Rx and the database
 * manager are reset. The helpers write files and folders, launch screens from host Intents, idle
 * the main looper after clicks and presses, bind list rows by laying the list out, read toasts,
 * and answer requests made for a result. Every click helper idles the looper, so the next
 * assertion sees posted work.
 */
package com.zalvavan.basealbum;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavan.basealbum.dao.VbalDatabaseManager;
import com.zalvavan.basealbum.entitys.FolderEntity;
import com.zyspjjds.wanxmm.TestDatabases;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the vault tests share: the io scheduler runs at once, a fresh vault database, a media
 * store that knows the files a test makes, and small helpers to drive the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VaultTestBase {
    /**
     * Static because Robolectric creates FakeMediaStore itself, so the provider can only reach the
     * test's files through shared state; setUpVault clears it before each test.
     */
    public static final List<File> MEDIA = new ArrayList<>();
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * The media store of the files in MEDIA; LIKE arguments pick by extension.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Used when the query asks for no projection.
         */
        private static final String[] COLUMNS = {"_id", "_data", "_size"};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has only the projected columns; RowBuilder.add by name skips any column
            // that is not in them.
            MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
            for (int i = 0; i < MEDIA.size(); i++) {
                File file = MEDIA.get(i);
                // Null args lists every file; otherwise each argument loses its first character
                // and the rest must end the name, e.g. "%.mp4" becomes ".mp4" and matches a.mp4.
                // The selection and the Uri are ignored.
                boolean asked = args == null;
                for (int a = 0; args != null && a < args.length; a++) {
                    asked |= file.getName().endsWith(args[a].substring(1));
                }
                if (!asked) continue;
                // Ids follow the position in MEDIA plus one, so the first file has id 1.
                cursor.newRow().add("_id", i + 1).add("_data", file.getAbsolutePath()).add("_size", file.length());
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUpVault() {
        // Runs io-scheduled work at once on the calling thread, so screens have their data by the
        // time the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MEDIA.clear();
        // The provider is registered under the "media" authority, which MediaStore Uris use, so
        // the screens' media queries reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Grants storage permissions up front so no screen stops to request them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDownVault() throws Exception {
        RxJavaPlugins.reset();
        // Resets the database manager after every test, so each test starts from a new vault
        // database.
        TestDatabases.reset(VbalDatabaseManager.class);
    }

    VbalDatabaseManager db() {
        return VbalDatabaseManager.getInstance(app);
    }

    /**
     * A file under the shared storage, in the media store when media is set.
     */
    static File file(String name, String text, boolean media) throws IOException {
        // Names containing a slash, such as "a/same.png", create subfolders through mkdirs.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        if (media) MEDIA.add(file);
        return file;
    }

    FolderEntity folder(int type, String name) {
        // Returns the first folder of the type, so it gives back the one just inserted only while
        // that type has no other folder.
        db().getFolderEntityDao().insert(new FolderEntity(type, name, "", 1L));
        return db().getFolderEntityDao().queryByType(type).get(0);
    }

    /**
     * The activity that start starts from a host screen, set up from the Intent it made.
     */
    static <T extends Activity> T launch(Class<T> type, Consumer<Activity> start) {
        // A plain AppCompatActivity serves as host; start must start exactly one activity from it,
        // and that Intent builds the screen under test.
        Activity host = Robolectric.setupActivity(AppCompatActivity.class);
        start.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void idle() {
        // Runs everything posted to the main looper, such as work that clicks and dialog presses
        // queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses a button of the dialog shown last.
     */
    protected static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static int count(Activity activity, int list) {
        // Reads the adapter's item count, so rows count even when they are not laid out.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * The row at position of the list, laid out first so that it is bound.
     */
    static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Measures and lays out the list at 1080x1920 so holders exist; a position outside that
        // area has no holder and this call throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The text of the last toast, which utilcode shows in a view of its own.
     */
    protected static String toast() {
        idle();
        // Reads the message view of the toast's custom view rather than any plain toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Answers the picker or screen that the activity launched last for a result; returns its Intent.
     */
    static Intent answer(Activity activity, Intent data) {
        // Takes the last request made for a result and returns RESULT_OK with the given data, then
        // idles so the screen's handling of the result completes.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        idle();
        return request;
    }
}
