/*
 * Drives MainActivity under Robolectric as the sign-in SDK and the page would, then reads what
 * reached the web view and the JzUnionSDK stub. Setup clears the stub's static fields, launches
 * the activity and reaches the platform WebView, whose shadow records loads and JavaScript
 * interfaces. Tests fire the listeners the activity registered, call the page bridge by reflection
 * or press back, and check the last PayInfo and RoleInfo the stub kept.
 */
package com.game.banma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dordatix.banma.ruiywl.R;
import com.jiaozi.sdk.union.api.JzUnionSDK;
import com.jiaozi.sdk.union.api.PayInfo;
import com.jiaozi.sdk.union.api.RoleInfo;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private android.webkit.WebView inner;

    @Before
    public void startFromLauncher() {
        // These fields are static and outlive an activity, so they are cleared here; otherwise a
        // value kept by an earlier test could satisfy this test's asserts.
        JzUnionSDK.loginListener = null;
        JzUnionSDK.logoutListener = null;
        JzUnionSDK.trumpetSwitchListener = null;
        JzUnionSDK.payInfo = null;
        JzUnionSDK.roleInfo = null;
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        // Starts the activity as the launcher would, so the test depends on the manifest's
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // getView() gives the platform WebView inside the wrapper, and only that one has a
        // Robolectric shadow.
        inner = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webView)).getView();
    }

    private ShadowWebView web() {
        return shadowOf(inner);
    }

    private static Bundle account(String userId, String token) {
        Bundle bundle = new Bundle();
        bundle.putString("key_user_id", userId);
        bundle.putString("key_token", token);
        return bundle;
    }

    /**
     * Invokes a public one-String method of the "wanApp" object as page script would;
     * setAccessible covers a bridge class that is not public.
     */
    private void callPage(String method, String json) throws Exception {
        Object bridge = web().getJavascriptInterface("wanApp");
        Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
    }

    @Test
    public void appStartsAndScreenComesUp() {
        assertSame(RuntimeEnvironment.getApplication(), GameApplication.context());
        assertEquals("1.0", GameApplication.getVersionName());
        assertTrue(inner.getSettings().getJavaScriptEnabled());
        assertTrue(inner.getSettings().getUserAgentString().endsWith("; WanApp/1.0 PackageName/"));
        assertNotNull(web().getJavascriptInterface("wanApp"));
        assertEquals(View.GONE, activity.findViewById(R.id.webtips).getVisibility());
        assertNotNull(JzUnionSDK.loginListener);
        assertNotNull(JzUnionSDK.logoutListener);
        assertNotNull(JzUnionSDK.trumpetSwitchListener);
        GameApplication.context().showToast("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInLoadsTheGame() {
        JzUnionSDK.loginListener.onLoginSuccess(account("42", "tok"));
        // The token and user id from key_token and key_user_id are expected as query parameters on
        // GAME_API, with the token first.
        assertEquals(BuildConfig.GAME_API + "?token=tok&userid=42", web().getLastLoadedUrl());
    }

    @Test
    public void subAccountSwitchReloadsTheGame() {
        JzUnionSDK.loginListener.onLoginSuccess(account("42", "tok"));
        JzUnionSDK.trumpetSwitchListener.onTrumpetSwitch(account("43", "sub"));
        assertEquals(BuildConfig.GAME_API + "?token=sub&userid=43", web().getLastLoadedUrl());
    }

    @Test
    public void signOutBlanksThePageAndAsksSignInAgain() {
        // Cleared first so the check below passes only if the logout made the activity call login
        // again, since the stub's login stores the listener.
        JzUnionSDK.loginListener = null;
        JzUnionSDK.logoutListener.onLogout(new Bundle());
        assertEquals("about:blank", web().getLastLoadedUrl());
        assertNotNull(JzUnionSDK.loginListener);
    }

    @Test
    public void linksOpenPayAppsLeaveTelAndLoadTheRestWithReferer() {
        android.webkit.WebViewClient client = web().getWebViewClient();
        for (String pay : new String[] {"weixin://wap/pay?prepayid=1", "alipays://platform/startApp?x=1"}) {
            assertTrue(client.shouldOverrideUrlLoading(inner, pay));
            // getNextStartedActivity removes what it returns, so each pass checks the intent of
            // its own link.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(pay), started.getData());
        }
        inner.loadUrl("https://page.example/a");
        // A tel: link must load nothing, so the last loaded URL stays page a.
        client.shouldOverrideUrlLoading(inner, "tel:10086");
        assertEquals("https://page.example/a", web().getLastLoadedUrl());
        client.shouldOverrideUrlLoading(inner, "https://page.example/b");
        assertEquals("https://page.example/b", web().getLastLoadedUrl());
        // Other links load in the view, with the page being left sent as Referer.
        assertEquals("https://page.example/a", web().getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void payFromThePageHandsThePayInfoToTheSdk() throws Exception {
        callPage("pay", "{\"amount\":600,\"cporderid\":\"o1\",\"productname\":\"gems\",\"roleid\":\"r1\","
                + "\"rolename\":\"hero\",\"level\":1230045,\"serverid\":\"s1\",\"servername\":\"one\",\"extinfo\":\"x\"}");
        PayInfo pay = JzUnionSDK.payInfo;
        // Amount 600 must arrive as price 6 with buy count 1, and level 1230045 as level "45" and
        // level-ext "123".
        assertEquals(6, pay.getPrice());
        assertEquals(1, pay.getBuyNum());
        assertEquals("o1", pay.getOrderId());
        assertEquals("gems", pay.getProductName());
        assertEquals("r1", pay.getRoleId());
        assertEquals("hero", pay.getRoleName());
        assertEquals("45", pay.getRoleLevel());
        assertEquals("123", pay.getRoleLevelExt());
        assertEquals("s1", pay.getServerId());
        assertEquals("one", pay.getServerName());
        assertEquals("x", pay.getExt());

        // The stub's pay stores its PayInfo, so null means a call with only amount and order id
        // never reached pay.
        JzUnionSDK.payInfo = null;
        callPage("pay", "{\"amount\":600,\"cporderid\":\"o2\"}");
        assertNull(JzUnionSDK.payInfo);
    }

    @Test
    public void roleReportOnlyForTypeAboveZero() throws Exception {
        // Type 0 must not be reported, while type 2 is reported and the same RoleInfo is kept on
        // the activity, which the back-key test uses.
        callPage("push", "{\"type\":0,\"roleid\":\"r1\"}");
        assertNull(JzUnionSDK.roleInfo);
        callPage("push", "{\"type\":2,\"roleid\":\"r1\",\"rolename\":\"hero\",\"level\":\"7\",\"serverid\":\"s1\",\"servername\":\"one\"}");
        RoleInfo role = JzUnionSDK.roleInfo;
        assertEquals(2, role.getType());
        assertEquals("r1", role.getRoleId());
        assertEquals("7", role.getRoleLevel());
        assertSame(role, activity.roleInfo);
    }

    @Test
    public void backKeyExitsWithTheKeptRole() throws Exception {
        callPage("push", "{\"type\":2,\"roleid\":\"r1\",\"rolename\":\"hero\",\"level\":\"7\",\"serverid\":\"s1\",\"servername\":\"one\"}");
        // Cleared so the role seen after back can only be the activity's kept one, expected back
        // with type 5; the stub's exitSdk is what finishes the activity.
        JzUnionSDK.roleInfo = null;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(5, JzUnionSDK.roleInfo.getType());
        assertEquals("r1", JzUnionSDK.roleInfo.getRoleId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyExitsWithNoRole() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With no role pushed the exit is expected to pass none, leaving the field null as setup
        // left it.
        assertNull(JzUnionSDK.roleInfo);
        assertTrue(activity.isFinishing());
    }
}
