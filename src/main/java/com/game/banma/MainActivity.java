package com.game.banma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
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
    RoleInfo roleInfo;
    private WebView webView;
    private final OnLoginListener mOnLoginListener = new OnLoginListener() {
        @Override
        public void onLoginSuccess(Bundle bundle) {
            String string = bundle.getString("key_user_id");
            String string2 = bundle.getString("key_token");
            MainActivity.this.playgame(string, string2);
        }

        @Override
        public void onLoginFailed(String str) {
        }
    };
    private final OnTrumpetSwitchListener mOnTrumpetSwitchListener = new OnTrumpetSwitchListener() {
        @Override
        public void onTrumpetSwitch(Bundle bundle) {
            String string = bundle.getString("key_user_id");
            String string2 = bundle.getString("key_token");
            MainActivity.this.playgame(string, string2);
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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        initview();
        JzUnionSDK.setOnSdkLogoutListener(new OnLogoutListener() {
            @Override
            public void onLogout(Bundle bundle2) {
                MainActivity.this.webView.loadUrl("about:blank");
                MainActivity mainActivity = MainActivity.this;
                JzUnionSDK.login(mainActivity, mainActivity.mOnLoginListener);
            }
        });
        JzUnionSDK.setOnTrumpetSwitchListener(this.mOnTrumpetSwitchListener);
        JzUnionSDK.onCreate(this);
        JzUnionSDK.login(this, this.mOnLoginListener);
    }

    protected void initview() {
        final TextView textView = (TextView) findViewById(R.id.webtips);
        this.webView = (WebView) findViewById(R.id.webView);
        this.webView.setBackgroundColor(0);
        this.webView.setBackgroundResource(R.drawable.bg);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSavePassword(false);
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        this.webView.removeJavascriptInterface("accessibility");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(-1);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUserAgentString(settings.getUserAgentString() + "; WanApp/" + GameApplication.getVersionName() + " PackageName/");
        settings.setDomStorageEnabled(true);
        this.webView.setScrollBarStyle(0);
        this.webView.addJavascriptInterface(new WebAppInterface(this), "wanApp");
        this.webView.setWebViewClient(new WebViewClient() {
            // Payment schemes open in external apps; other links except tel: load in place with a Referer
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (Boolean.valueOf(str.startsWith("weixin://wap/pay")).booleanValue() || str.startsWith("alipays://platform")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        MainActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        GameApplication.context().showToast("未安装支付应用");
                    }
                } else if (!str.contains("tel:")) {
                    Map<String, String> hashMap = new HashMap<>();
                    if (webView.getUrl() != null) {
                        hashMap.put("Referer", webView.getUrl());
                    }
                    webView.loadUrl(str, hashMap);
                }
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        if (this.webView.getX5WebViewExtension() != null) {
            textView.setText("已启用X5内核，版本" + QbSdk.getTbsVersion(getApplicationContext()));
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setVisibility(8);
                }
            }, 3500L);
            return;
        }
        textView.setVisibility(8);
    }

    protected void playgame(String str, String str2) {
        this.webView.loadUrl(BuildConfig.GAME_API + "?token=" + str2 + "&userid=" + str);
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
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        JzUnionSDK.onActivityResult(this, i, i2, intent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            exitGame();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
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
                payInfo.setPrice(jSONObject.getInt("amount") / 100);
                payInfo.setBuyNum(1);
                payInfo.setOrderId(jSONObject.getString("cporderid"));
                payInfo.setProductName(jSONObject.getString("productname"));
                payInfo.setRoleId(jSONObject.getString("roleid"));
                payInfo.setRoleName(jSONObject.getString("rolename"));
                // The level value packs the base level in its low four digits and the extended level above them
                payInfo.setRoleLevel((jSONObject.getInt("level") % 10000) + "");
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
                if (jSONObject.getInt("type") > 0) {
                    roleInfo.setRoleId(jSONObject.getString("roleid"));
                    roleInfo.setRoleName(jSONObject.getString("rolename"));
                    roleInfo.setRoleLevel(jSONObject.getString("level"));
                    roleInfo.setServerId(jSONObject.getString("serverid"));
                    roleInfo.setServerName(jSONObject.getString("servername"));
                    roleInfo.setType(jSONObject.getInt("type"));
                    JzUnionSDK.reportRoleInfo(roleInfo);
                    MainActivity.this.roleInfo = roleInfo;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
