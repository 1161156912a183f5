/*
 * In CommonPurchase, a login cancel and a login error both reach LoginListener.loginFail with code
 * -1, as CommonPurchaseTest checks.
 */
package com.braletor.lib_billing.common;

import com.braletor.lib_billing.common.bean.UserInfo;

/**
 * What a platform SDK reports back to its CommonPurchase.
 */
public interface LocalPlatformListener {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginCancel();

    void onLoginError(String error);

    void onLogoutSuccess();

    void onLogoutError(String error);

    void onExitGameSuccess();

    void onExitGameCanceled();
}
