/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): the logout callback.
 */
package com.jiaozi.sdk.union.api;

import android.os.Bundle;

public interface OnLogoutListener {
    void onLogout(Bundle bundle);
}
