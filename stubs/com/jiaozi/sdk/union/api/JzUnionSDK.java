// Stand-in for the closed game sign-in and payment SDK, which no registry serves: only the members the app calls.
// It signs nobody in and takes no money: it keeps what the app hands it, so that a test or a try plays the
// sign-in service through the kept listeners; pay always answers unpaid.
package com.jiaozi.sdk.union.api;

import android.app.Activity;
import android.content.Intent;

public class JzUnionSDK {
    public static OnLoginListener loginListener;
    public static OnLogoutListener logoutListener;
    public static OnTrumpetSwitchListener trumpetSwitchListener;
    public static PayInfo payInfo;
    public static RoleInfo roleInfo;

    public static void setOnSdkLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public static void setOnTrumpetSwitchListener(OnTrumpetSwitchListener listener) {
        trumpetSwitchListener = listener;
    }

    public static void login(Activity activity, OnLoginListener listener) {
        loginListener = listener;
    }

    public static void pay(Activity activity, PayInfo info, OnPayListener listener) {
        payInfo = info;
        listener.onPayFailed("no payment service in the stand-in");
    }

    public static void reportRoleInfo(RoleInfo info) {
        roleInfo = info;
    }

    public static void exitSdk(Activity activity, RoleInfo info, OnExitListener listener) {
        roleInfo = info;
        listener.onSdkExit();
        activity.finish();
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onBackPressed(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
