/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): the sign-in result.
 */
package com.jiaozi.sdk.union.api;

import android.os.Bundle;

public interface OnLoginListener {
    void onLoginSuccess(Bundle bundle);

    void onLoginFailed(String msg);
}
