/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): the pay result.
 */
package com.jiaozi.sdk.union.api;

import android.os.Bundle;

public interface OnPayListener {
    void onPaySuccess(Bundle bundle);

    void onPayFailed(String msg);

    void onPayCancel();
}
