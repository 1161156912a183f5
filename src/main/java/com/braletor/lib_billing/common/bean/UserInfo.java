package com.braletor.lib_billing.common.bean;

/**
 * A platform's signed-in user.
 */
public class UserInfo {
}
