/*
 * Checks which of the given permissions are not yet granted and, if any are, requests them through
 * the activity's result registry. The request goes out either directly or after an explanation
 * dialog built from message and the per-permission prompts. One request runnable serves both
 * paths. The launcher unregisters itself once the system answers, so no registration outlives an
 * answered request.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions. When some are missing it can first explain why in a dialog, with
 * the prompt text of each missing permission; the callback learns whether all were granted.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * @param context     a FragmentActivity
     * @param explain     show the explanation dialog before asking
     * @param cancelable  whether the explanation dialog can be dismissed without an answer
     * @param showPrompts add the prompt of each missing permission to the explanation
     */
    public static void requestPermissions(Context context, boolean explain, boolean cancelable, String title, String message,
                                          boolean showPrompts, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        // context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, the callback gets true at once on the calling thread, and no
        // dialog or request is shown.
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        Runnable request = () -> {
            // A one-element array lets the result lambda reach the launcher that register is still
            // in the middle of returning.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("permissions",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        // The result counts as granted only when no permission in the result map
                        // is false: {CAMERA=true, RECORD_AUDIO=false} gives false.
                        callback.onResult(!result.containsValue(false));
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        };
        if (!explain) {
            request.run();
            return;
        }
        // message must not be null here; each missing permission that has a prompt adds it after a
        // blank line, in the order the permissions were passed.
        StringBuilder text = new StringBuilder(message);
        if (showPrompts && prompts != null) {
            for (String permission : missing) {
                if (prompts.containsKey(permission)) {
                    text.append("\n\n").append(prompts.get(permission));
                }
            }
        }
        // If a cancelable dialog is dismissed without a button press, neither lambda runs, so the
        // callback is not called.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> request.run())
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .show();
    }
}
