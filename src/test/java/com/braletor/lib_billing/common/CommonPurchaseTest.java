/*
 * Pins the CommonPurchase rules that the pay and login paths rest on. JUnit makes a new test
 * object for each method, so each test gets its own fresh purchase.
 */
package com.braletor.lib_billing.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import com.braletor.lib_billing.common.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the billing library's base class that the pay and login jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPurchaseTest {

    private final CommonPurchase purchase = new CommonPurchase();

    @Test
    public void messagesLeaveOutNullValues() throws Exception {
        // The three nulls are left out, so only order_id o-1 and code 3 remain and the object has
        // two keys; the login message likewise keeps open_id and the int 0.
        JSONObject pay = new JSONObject(purchase.getPayMessage(null, "o-1", 3, null, null));
        assertEquals(2, pay.length());
        assertEquals("o-1", pay.getString("order_id"));
        assertEquals(3, pay.getInt("code"));
        JSONObject login = new JSONObject(purchase.getLoginMessage(null, "open", null, 0, null));
        assertEquals(2, login.length());
        assertEquals("open", login.getString("open_id"));
    }

    @Test
    public void exchangeRateIsZeroOnBadJson() {
        // Valid JSON yields its exchange_rate, 7; text that isn't JSON yields 0 instead of an
        // exception.
        assertEquals(7, purchase.getExchanegRate("{\"exchange_rate\":7}"));
        assertEquals(0, purchase.getExchanegRate("not json"));
    }

    @Test
    public void loginOnPlatformFailPrefersTheStoredValue() {
        // Before initSdk the answer is false.
        assertFalse(purchase.shouldBradedexLoginOnPlatformFail());
        purchase.initSdk(Robolectric.buildActivity(Activity.class).get());
        // A stored " 1 ", spaces included, counts as true, while "null" and "0" count as false.
        String[] stored = {" 1 ", "null", "0"};
        boolean[] expected = {true, false, false};
        for (int i = 0; i < stored.length; i++) {
            purchase.mActivity.getSharedPreferences(Constant.Share_Name, Context.MODE_PRIVATE).edit()
                    .putString("bradedex_login_on_platform_fail", stored[i]).commit();
            assertEquals(stored[i], expected[i], purchase.shouldBradedexLoginOnPlatformFail());
        }
    }

    @Test
    public void platformCancelAndErrorAreLoginFailures() {
        final List<String> failures = new ArrayList<>();
        // With no LoginListener set, the error is dropped and must not throw.
        purchase.platformListener.onLoginError("ignored without a listener");
        purchase.setLoginListener(new LoginListener() {
            @Override
            public void loginFail(String message, int code) {
                failures.add(message + ":" + code);
            }

            @Override
            public void logoutSuccess() {
            }

            @Override
            public void logoutFail(String message, int code) {
            }
        });
        // Both arrive at loginFail in call order with code -1: the cancel carries the text login
        // cancel, and the error carries its own text.
        purchase.platformListener.onLoginCancel();
        purchase.platformListener.onLoginError("no network");
        assertEquals("[login cancel:-1, no network:-1]", failures.toString());
    }
}
