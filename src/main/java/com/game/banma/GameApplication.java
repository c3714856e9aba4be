/*
 * Stores the application context in a static field when the app starts and sets up the X5 web
 * engine. Static helpers then use that stored context to show toasts and to read the installed
 * version name. context() only casts the stored field, so these helpers work only after onCreate
 * has run.
 */
package com.game.banma;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.jiaozi.sdk.union.api.JzApplication;
import com.tencent.smtt.sdk.QbSdk;

public class GameApplication extends JzApplication {
    /**
     * Set once in onCreate. Every static helper reads it through context(), so a call made before
     * onCreate sees null.
     */
    static Context _context;

    @Override
    public void onCreate() {
        // Runs JzApplication's own startup before this class sets its field and the web engine.
        super.onCreate();
        _context = getApplicationContext();
        initX5();
        getCurrentProcessName(_context).equals(getPackageName());
    }

    private void initX5() {
        // preInit runs only while the TBS core is not yet initialised. initX5Environment runs
        // either way, and its callback only logs whether the X5 core ended up in use.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(getApplicationContext(), null);
        }
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.i("httpclient", " onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }

    public static synchronized GameApplication context() {
        return (GameApplication) _context;
    }

    /**
     * Matches this process's pid against the running-app list. Returns null when the
     * ActivityManager is unavailable or no entry has the same pid.
     */
    private String getCurrentProcessName(Context context) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
            if (runningAppProcessInfo.pid == myPid) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    /**
     * Shows the toast on the application context, so it does not depend on an activity. Does
     * nothing while context() is still null.
     */
    public void showToast(String message) {
        GameApplication context = context();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * MainActivity uses this to build the user agent. If the package lookup throws, the stack
     * trace is printed and "0.0" is returned.
     */
    public static String getVersionName() {
        PackageInfo packageInfo;
        String str = "0.0";
        try {
            packageInfo = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo != null) {
            str = packageInfo.versionName;
        }
        return str;
    }
}
