/*
 * Holds the raw string, not a boolean, and stays null until assigned.
 */
package com.braletor.lib_billing.common.util;

/**
 * The "log" switch of PlatformConfig, as BillStartUp last read it.
 */
public class BLog {
    public static String canLog;
}
