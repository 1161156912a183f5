/*
 * JKSdk.onCreate installs one through BillStartUp and maps both failure calls to the shell's
 * onFail.
 */
package com.braletor.lib_billing.common;

/**
 * What a CommonPurchase reports of login and logout to the app.
 */
public interface LoginListener {
    void loginFail(String message, int code);

    void logoutSuccess();

    void logoutFail(String message, int code);
}
