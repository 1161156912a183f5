/*
 * No success call exists here; JKSdk reports pay success from the THIRD_QUERY_ORDER bus event
 * instead.
 */
package com.braletor.lib_billing.common;

/**
 * What a CommonPurchase reports of an unfinished payment to the app; the message is the JSON of
 * CommonPurchase.getPayMessage.
 */
public interface PayListener {
    void payFail(String message);

    void payCancel(String message);
}
