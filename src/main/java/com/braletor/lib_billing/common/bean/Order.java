/*
 * Gson fills the fields by name, private ones included, from the JSON that JKSdk.launchPay posts.
 * A field renamed without its key, or a key left out, therefore reads as null or zero. orderId and
 * iapId can also be set directly.
 */
package com.braletor.lib_billing.common.bean;

/**
 * An order as the SDK creates it, read from its JSON by JsonUtils.fromJson. Amounts are in fen.
 */
public class Order {
    public String orderId;
    public String iapId;
    private String cpOrderId;
    private int realCurrencyAmount;
    private int serverId;
    private String roleId;
    private String roleName;
    private int roleLevel;

    public String getOrderId() {
        return orderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public int getRealCurrencyAmount() {
        return realCurrencyAmount;
    }

    public int getServerId() {
        return serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }
}
