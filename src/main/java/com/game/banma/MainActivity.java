/*
 * Hosts the game page in an X5 WebView and connects it to JzUnionSDK. onCreate configures the
 * WebView, registers the logout and account-switch listeners, forwards onCreate to the SDK and
 * starts SDK login. Each successful login or account switch loads the game URL with the user id
 * and token. The page calls the "wanApp" JavaScript object to start SDK payments and to report
 * role data. The latest reported role is kept and passed to the SDK when the back key starts the
 * exit flow, and lifecycle callbacks are forwarded to the SDK after the superclass call.
 */
package com.game.banma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.dordatix.banma.ruiywl.R;
import com.jiaozi.sdk.union.api.JzUnionSDK;
import com.jiaozi.sdk.union.api.OnExitListener;
import com.jiaozi.sdk.union.api.OnLoginListener;
import com.jiaozi.sdk.union.api.OnLogoutListener;
import com.jiaozi.sdk.union.api.OnPayListener;
import com.jiaozi.sdk.union.api.OnTrumpetSwitchListener;
import com.jiaozi.sdk.union.api.PayInfo;
import com.jiaozi.sdk.union.api.RoleInfo;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    /**
     * Null until the page reports a role with a type above 0 through push. exitGame passes it to
     * the SDK even when it is still null.
     */
    RoleInfo roleInfo;
    private WebView webView;
    /**
     * Reads the user id and token from the SDK bundle under key_user_id and key_token, then loads
     * the game with them. A failed login leaves the WebView as it was.
     */
    private final OnLoginListener mOnLoginListener = new OnLoginListener() {
        @Override
        public void onLoginSuccess(Bundle bundle) {
            MainActivity.this.playgame(bundle.getString("key_user_id"), bundle.getString("key_token"));
        }

        @Override
        public void onLoginFailed(String message) {
        }
    };
    /**
     * An account switch takes the same path as login, so the game reloads with the new account's
     * id and token.
     */
    private final OnTrumpetSwitchListener mOnTrumpetSwitchListener = new OnTrumpetSwitchListener() {
        @Override
        public void onTrumpetSwitch(Bundle bundle) {
            MainActivity.this.playgame(bundle.getString("key_user_id"), bundle.getString("key_token"));
        }
    };
    private final OnPayListener mOnPayListener = new OnPayListener() {
        @Override
        public void onPaySuccess(Bundle bundle) {
            bundle.getString("key_order_id");
        }

        @Override
        public void onPayFailed(String str) {
        }

        @Override
        public void onPayCancel() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because initview looks up webView and webtips by id.
        // initview must finish before login starts, because playgame loads into webView.
        setContentView(R.layout.activity_main);
        initview();
        // On logout the page is blanked so the previous account's game stops running, and then
        // login is requested again with the same listener.
        JzUnionSDK.setOnSdkLogoutListener(new OnLogoutListener() {
            @Override
            public void onLogout(Bundle bundle) {
                MainActivity.this.webView.loadUrl("about:blank");
                JzUnionSDK.login(MainActivity.this, MainActivity.this.mOnLoginListener);
            }
        });
        JzUnionSDK.setOnTrumpetSwitchListener(this.mOnTrumpetSwitchListener);
        // The logout and switch listeners are registered before the SDK's onCreate and the first
        // login call.
        JzUnionSDK.onCreate(this);
        JzUnionSDK.login(this, this.mOnLoginListener);
    }

    protected void initview() {
        final TextView textView = findViewById(R.id.webtips);
        this.webView = findViewById(R.id.webView);
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        this.webView.setBackgroundResource(R.drawable.bg);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSavePassword(false);
        // Removes three bridge names the platform WebView may register, which leaves wanApp as the
        // interface this class adds.
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        this.webView.removeJavascriptInterface("accessibility");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Appends "; WanApp/<version> PackageName/" to the default agent. With versionName 1.0 the
        // agent ends in "; WanApp/1.0 PackageName/".
        settings.setUserAgentString(settings.getUserAgentString() + "; WanApp/" + GameApplication.getVersionName() + " PackageName/");
        settings.setDomStorageEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Page scripts reach WebAppInterface as the global object wanApp, for example
        // wanApp.pay(json).
        this.webView.addJavascriptInterface(new WebAppInterface(this), "wanApp");
        this.webView.setWebViewClient(new WebViewClient() {
            // Payment schemes open in external apps; other links except tel: load in place with a Referer
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("weixin://wap/pay") || url.startsWith("alipays://platform")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        MainActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        GameApplication.context().showToast("未安装支付应用");
                    }
                } else if (!url.contains("tel:")) {
                    Map<String, String> headers = new HashMap<>();
                    // The page that is currently loaded becomes the Referer. On the first load
                    // there is no current URL, so no header is sent.
                    if (webView.getUrl() != null) {
                        headers.put("Referer", webView.getUrl());
                    }
                    webView.loadUrl(url, headers);
                }
                // Always returns true, so the WebView never navigates by itself. Links containing
                // tel: are neither loaded nor handed to another app.
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });
        // A non-null X5 extension means the X5 core is active. Its version is then shown for 3.5
        // seconds before the tip hides; otherwise the tip hides at once.
        if (this.webView.getX5WebViewExtension() != null) {
            textView.setText("已启用X5内核，版本" + QbSdk.getTbsVersion(getApplicationContext()));
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setVisibility(View.GONE);
                }
            }, 3500L);
            return;
        }
        textView.setVisibility(View.GONE);
    }

    protected void playgame(String userId, String token) {
        // For example, token abc and user id 42 give GAME_API + "?token=abc&userid=42".
        this.webView.loadUrl(BuildConfig.GAME_API + "?token=" + token + "&userid=" + userId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        JzUnionSDK.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzUnionSDK.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JzUnionSDK.onRestart(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        JzUnionSDK.onBackPressed(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JzUnionSDK.onNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzUnionSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        JzUnionSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzUnionSDK.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JzUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed to exitGame instead of the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGame();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitGame() {
        if (this.roleInfo != null) {
            this.roleInfo.setType(5);
        }
        JzUnionSDK.exitSdk(this, this.roleInfo, new OnExitListener() {
            @Override
            public void onSdkExit() {
            }
        });
    }

    /**
     * The page calls pay or push with a JSON string. A malformed string or any missing field
     * throws JSONException, which is printed, and the call then does nothing.
     */
    private class WebAppInterface {
        private Context mContext;

        WebAppInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void pay(String str) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                PayInfo payInfo = new PayInfo();
                // The page's amount is divided by 100 in int arithmetic before it is set as the
                // price, so 600 becomes 6.
                payInfo.setPrice(jSONObject.getInt("amount") / 100);
                payInfo.setBuyNum(1);
                payInfo.setOrderId(jSONObject.getString("cporderid"));
                payInfo.setProductName(jSONObject.getString("productname"));
                payInfo.setRoleId(jSONObject.getString("roleid"));
                payInfo.setRoleName(jSONObject.getString("rolename"));
                // The level value packs the base level in its low four digits and the extended level above them
                payInfo.setRoleLevel((jSONObject.getInt("level") % 10000) + "");
                // A level of 20045 gives the role level "45" and the extended level "2".
                payInfo.setRoleLevelExt((jSONObject.getInt("level") / 10000) + "");
                payInfo.setServerId(jSONObject.getString("serverid"));
                payInfo.setServerName(jSONObject.getString("servername"));
                payInfo.setExt(jSONObject.getString("extinfo"));
                JzUnionSDK.pay(MainActivity.this, payInfo, MainActivity.this.mOnPayListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void push(String str) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                RoleInfo roleInfo = new RoleInfo();
                // Entries whose type is 0 or below are neither reported nor stored.
                if (jSONObject.getInt("type") > 0) {
                    roleInfo.setRoleId(jSONObject.getString("roleid"));
                    roleInfo.setRoleName(jSONObject.getString("rolename"));
                    roleInfo.setRoleLevel(jSONObject.getString("level"));
                    roleInfo.setServerId(jSONObject.getString("serverid"));
                    roleInfo.setServerName(jSONObject.getString("servername"));
                    roleInfo.setType(jSONObject.getInt("type"));
                    JzUnionSDK.reportRoleInfo(roleInfo);
                    // Stored after reporting, so exitGame hands the SDK the most recently reported
                    // role.
                    MainActivity.this.roleInfo = roleInfo;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
