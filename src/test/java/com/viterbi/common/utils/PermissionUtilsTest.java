package com.viterbi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    private final List<Boolean> results = new ArrayList<>();

    private void request(AppCompatActivity activity) {
        PermissionUtils.requestPermissions(activity, true, true, "", "需要存储权限", true,
                Collections.singletonMap(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限说明"),
                results::add, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void grantedPermissionsAnswerAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        request(Robolectric.setupActivity(AppCompatActivity.class));
        assertEquals(Collections.singletonList(true), results);
    }

    @Test
    public void missingPermissionIsExplainedAndRefusalAnswersFalse() {
        request(Robolectric.setupActivity(AppCompatActivity.class));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("存储权限说明"));
        assertTrue(results.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(false), results);
    }
}
