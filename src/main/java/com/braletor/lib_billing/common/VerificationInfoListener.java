package com.braletor.lib_billing.common;

/**
 * Handed to a platform's real-name verification.
 */
public interface VerificationInfoListener {
}
