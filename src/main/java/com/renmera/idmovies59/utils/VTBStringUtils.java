/*
 * Gathers static helpers for formatting byte counts and durations, hiding the soft keyboard,
 * building permission prompt text, resolving picker paths and reading the app's version name. Each
 * method stands alone, and none keeps state between calls.
 */
package com.renmera.idmovies59.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 格式化文件大小方法
     */
    public static String FormetFileSize(long fileS) {
        // The "#.00" pattern always prints two decimals, and the thresholds keep every quotient at
        // 1 or above. For example, 1536 gives 1536 / 1024 = 1.5, which prints as "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The context must be an Activity, or this cast throws ClassCastException. The
            // keyboard is hidden only when some view holds focus, because its window token is
            // needed.
            Activity activity = (Activity) context;
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on each call, keyed by permission name. The two storage permissions
        // share the same prompt text.
        HashMap<String, String> map = new HashMap<>();
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  用于获取定位\n\n\n");
        map.put(Manifest.permission.CAMERA, "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return map;
    }

    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // A content URI is resolved to a file path; any other stored path is returned unchanged.
        if (PictureMimeType.isContent(media.getPath())) {
            return PictureFileUtils.getPath(context, Uri.parse(media.getPath()));
        } else {
            return media.getPath();
        }
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on; 125 gives "02:05".
     */
    public static String formatTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /**
     * The text as UTF-8 decodes it.
     */
    public static String toUtf8(String text) {
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * Any failure while reading package info, not just a missing package, returns the fixed
     * fallback text instead of throwing.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }
}
