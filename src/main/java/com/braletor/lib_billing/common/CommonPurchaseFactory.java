/*
 * createCommonPurchase turns any reflective failure, such as an unknown class name or a missing
 * no-argument constructor, into an IllegalStateException that keeps the cause. isCanLogout is true
 * for any non-empty id, and false for null or an empty string.
 */
package com.braletor.lib_billing.common;

import android.text.TextUtils;

public class CommonPurchaseFactory {

    /**
     * Makes the platform's CommonPurchase from its class name, through its no-argument constructor.
     */
    public static CommonPurchase createCommonPurchase(String className) {
        try {
            return (CommonPurchase) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    /**
     * A platform can log out when its id is configured.
     */
    public static boolean isCanLogout(String platformId) {
        return !TextUtils.isEmpty(platformId);
    }
}
