package com.game.banma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dordatix.banma.ruiywl.R;
import com.jiaozi.sdk.union.api.JzUnionSDK;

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
        JzUnionSDK.loginListener = null;
        JzUnionSDK.logoutListener = null;
        JzUnionSDK.trumpetSwitchListener = null;
        JzUnionSDK.payInfo = null;
        JzUnionSDK.roleInfo = null;
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        inner = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webView)).getView();
    }

    private ShadowWebView web() {
        return shadowOf(inner);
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
}
