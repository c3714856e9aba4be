// Stand-in for the closed game sign-in and payment SDK, which no registry serves: only the members the app calls.
package com.jiaozi.sdk.union.api;

import android.os.Bundle;

public interface OnLoginListener {
    void onLoginSuccess(Bundle bundle);

    void onLoginFailed(String message);
}
