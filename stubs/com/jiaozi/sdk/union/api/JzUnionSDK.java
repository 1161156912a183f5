/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): a plain sign-in dialog, logout and account-switch callbacks, a pay that answers
 * unpaid unless a test has set its next answer, an exit confirm, and a log line for each report
 * and lifecycle call.
 */
package com.jiaozi.sdk.union.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import java.util.UUID;

public class JzUnionSDK {
    private static final String TAG = "JzUnionSDK";
    public static final int PAY_FAILED = 0;
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_CANCEL = 2;
    private static int sNextPayResult = PAY_FAILED;
    private static OnLogoutListener sLogoutListener;
    private static OnTrumpetSwitchListener sTrumpetSwitchListener;

    /** For tests only: how the next pay ends; after it, pays answer unpaid again. */
    public static void setNextPayResult(int result) {
        sNextPayResult = result;
    }

    private static Bundle account(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_user_id", userId);
        bundle.putString("key_token", UUID.randomUUID().toString());
        return bundle;
    }

    public static void login(Activity activity, final OnLoginListener listener) {
        final EditText account = new EditText(activity);
        account.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String userId = account.getText().toString().trim();
                        if (userId.isEmpty()) {
                            listener.onLoginFailed("请输入账号");
                        } else {
                            listener.onLoginSuccess(account(userId));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onLoginFailed("取消登录");
                    }
                })
                .show();
    }

    /** Switches to another account, as the SDK's own account menu would. */
    public static void switchAccount(String userId) {
        sTrumpetSwitchListener.onTrumpetSwitch(account(userId));
    }

    public static void setOnSdkLogoutListener(OnLogoutListener listener) {
        sLogoutListener = listener;
    }

    public static void setOnTrumpetSwitchListener(OnTrumpetSwitchListener listener) {
        sTrumpetSwitchListener = listener;
    }

    public static void logout(Activity activity) {
        Log.i(TAG, "logout");
        if (sLogoutListener != null) {
            sLogoutListener.onLogout(new Bundle());
        }
    }

    public static void pay(Activity activity, PayInfo info, OnPayListener listener) {
        Log.i(TAG, "pay price=" + info.price + " orderId=" + info.orderId + " serverId=" + info.serverId
                + " serverName=" + info.serverName + " roleId=" + info.roleId + " roleName=" + info.roleName
                + " roleLevel=" + info.roleLevel + " ext=" + info.ext);
        int result = sNextPayResult;
        sNextPayResult = PAY_FAILED;
        if (result == PAY_SUCCESS) {
            listener.onPaySuccess(new Bundle());
        } else if (result == PAY_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayFailed("未支付");
        }
    }

    public static void reportRoleInfo(RoleInfo info) {
        Log.i(TAG, "reportRoleInfo type=" + info.type + " roleId=" + info.roleId + " roleName=" + info.roleName
                + " roleLevel=" + info.roleLevel + " serverId=" + info.serverId + " serverName=" + info.serverName);
    }

    public static void exitSdk(Activity activity, Object extra, final OnExitListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSdkExit();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void agreePrivacy() {
        Log.i(TAG, "agreePrivacy");
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public static void onBackPressed(Activity activity) {
        Log.i(TAG, "onBackPressed");
    }
}
