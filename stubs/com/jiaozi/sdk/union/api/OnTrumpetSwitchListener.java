/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): the account-switch callback.
 */
package com.jiaozi.sdk.union.api;

import android.os.Bundle;

public interface OnTrumpetSwitchListener {
    void onTrumpetSwitch(Bundle bundle);
}
