package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
        FragmentActivity activity = (FragmentActivity) context;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        RequestFragment request = new RequestFragment(missing.toArray(new String[0]), callback);
        if (!explain) {
            request.start(activity);
            return;
        }
        StringBuilder text = new StringBuilder(message);
        if (showPrompts && prompts != null) {
            for (String permission : missing) {
                if (prompts.containsKey(permission)) {
                    text.append("\n\n").append(prompts.get(permission));
                }
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> request.start(activity))
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .show();
    }

    /**
     * A fragment without a view that asks for the permissions once it is added and then removes
     * itself.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    if (callback != null) {
                        callback.onResult(granted);
                    }
                });

        public RequestFragment() {
        }

        RequestFragment(String[] permissions, PermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        void start(FragmentActivity activity) {
            activity.getSupportFragmentManager().beginTransaction().add(this, "permissions").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing is waiting for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }
    }
}
