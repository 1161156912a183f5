package com.braletor.lib_billing.common;

/**
 * Handed to a platform's Google service connection.
 */
public interface OnGoogleServiceConnectionListener {
}
