/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): the exit dialog's answer.
 */
package com.jiaozi.sdk.union.api;

public interface OnExitListener {
    void onSdkExit();
}
