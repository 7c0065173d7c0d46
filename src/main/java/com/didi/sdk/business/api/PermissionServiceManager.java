/*
 * Both methods take the app context from ContextProviderService and report through a callback
 * before they return. requestPermission only checks and never shows the system prompt, so a denied
 * permission stays denied until the user changes it on the settings page that openSettingPage
 * starts.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

/**
 * Tells whether the app holds a permission, and opens the app's own page in the system settings,
 * where the user can grant permissions.
 */
public final class PermissionServiceManager implements PermissionServiceProvider {

    private static final PermissionServiceManager INSTANCE = new PermissionServiceManager();

    private PermissionServiceManager() {
    }

    public static PermissionServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks the permission on the app context and tells the callback whether it is granted.
     */
    public void requestPermission(String name, RequestCallback callback) {
        // With no host registered this context is null, and checkPermission then throws
        // NullPointerException before either callback runs.
        Context context = ContextProviderService.getInstance().getAppContext();
        Permission permission = new Permission(name);
        // Passing this process's own pid and uid asks about this app itself, not about a calling
        // app.
        if (context.checkPermission(name, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted(permission);
        } else {
            callback.onPermissionDenied(permission);
        }
    }

    /**
     * Starts the settings page and tells the callback whether it could be opened.
     */
    public void openSettingPage(SettingCallback callback) {
        boolean opened;
        // A null host context, or no activity that handles the intent, ends up here as a
        // RuntimeException and is reported as false instead of being thrown.
        try {
            Context context = ContextProviderService.getInstance().getAppContext();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // NEW_TASK is needed because startActivity is called on the application context, not
            // on an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
        // With a null callback the outcome is dropped.
        if (callback != null) {
            callback.onResult(opened);
        }
    }

    /**
     * Told whether the settings page was opened.
     */
    public interface SettingCallback {
        void onResult(boolean opened);
    }
}
