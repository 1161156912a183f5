/*
 * Only null counts; an empty string or an empty collection gives false.
 */
package com.braletor.lib_billing.common.util;

public class EmptyUtils {
    /**
     * True when there is no object.
     */
    public static boolean checkObject(Object object) {
        return object == null;
    }
}
