/*
 * Requests run in order: permissions already granted are skipped and the rest are split into
 * runtime and special ones. Runtime ones go out in one RequestMultiplePermissions launch. Then
 * each special one opens its settings page for a result, one after another, and only after the
 * last does deliver check everything again and call onGranted, then onDenied. Each launch
 * registers a one-use launcher under a fresh key and unregisters it in its result, and the
 * activity must be a ComponentActivity. doNotAskAgain is set when a refused runtime permission
 * shows no rationale.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands for XXPermissions (com.hjq.permissions, not served on Maven Central): only the members the app calls.
 * Checks through the framework; asks for runtime permissions with the activity's result registry and opens
 * the settings page of each special permission (all files, overlay, write settings, usage access,
 * notification listener, unknown sources), then reports what is granted.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = fragment != null ? fragment.requireActivity() : findActivity(context);
        List<String> runtime = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(activity, p)) continue;
            if (isSpecial(p)) special.add(p); else runtime.add(p);
        }
        if (runtime.isEmpty()) {
            requestSpecial(activity, special, callback);
        } else {
            launch(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), () -> requestSpecial(activity, special, callback));
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions.isEmpty() ? "" : permissions.get(0)));
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        Intent intent = settingsIntent(activity, permissions.isEmpty() ? "" : permissions.get(0));
        launch(activity, new ActivityResultContracts.StartActivityForResult(), intent, () -> {
            if (callback == null) return;
            if (isGranted(activity, permissions)) callback.onGranted(); else callback.onDenied();
        });
    }

    private void requestSpecial(Activity activity, List<String> special, OnPermissionCallback callback) {
        if (special.isEmpty()) {
            deliver(activity, callback);
            return;
        }
        String p = special.remove(0);
        launch(activity, new ActivityResultContracts.StartActivityForResult(), settingsIntent(activity, p),
                () -> requestSpecial(activity, special, callback));
    }

    private void deliver(Activity activity, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String p : permissions) {
            if (isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!isSpecial(p) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) doNotAskAgain = true;
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }

    private static <I, O> void launch(Activity activity, ActivityResultContract<I, O> contract, I input, Runnable then) {
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key, contract, result -> {
            holder[0].unregister();
            then.run();
        });
        ((ActivityResultLauncher<I>) holder[0]).launch(input);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XXPermissions needs an Activity or a Fragment");
    }

    private static boolean isSpecial(String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
            case Permission.SYSTEM_ALERT_WINDOW:
            case Permission.WRITE_SETTINGS:
            case Permission.PACKAGE_USAGE_STATS:
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
            case Permission.REQUEST_INSTALL_PACKAGES:
                return true;
            default:
                return false;
        }
    }

    private static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                        : isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case Permission.PACKAGE_USAGE_STATS: {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                        context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case Permission.REQUEST_INSTALL_PACKAGES:
                return context.getPackageManager().canRequestPackageInstalls();
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static Intent settingsIntent(Context context, String permission) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
            case Permission.SYSTEM_ALERT_WINDOW:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
            case Permission.WRITE_SETTINGS:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg);
            case Permission.PACKAGE_USAGE_STATS:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case Permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case Permission.REQUEST_INSTALL_PACKAGES:
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg);
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        }
    }
}
