/*
 * Connects the game shell and the billing library both ways. init puts one shared listener on the
 * bus for THIRD_LOGIN and THIRD_QUERY_ORDER, and onCreate stores the activity and gives
 * BillStartUp login and pay adapters. Orders, role info, lifecycle hooks and keys go out as
 * EventBus posts. Failures, cancels and logout come back through the adapters, while login and
 * order success come back as bus events. All state is static, and every callback reads the shell's
 * listeners at the moment it fires.
 */
package com.bradedex.track;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.braletor.engine_common.event.ActivityResult;
import com.braletor.engine_common.event.EventBus;
import com.braletor.engine_common.event.EventListener;
import com.braletor.lib_billing.common.BillStartUp;
import com.braletor.lib_billing.common.LoginListener;
import com.braletor.lib_billing.common.PayListener;
import com.braletor.lib_billing.common.util.Constant;
import com.braletor.lib_billing.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK facade of the game shell. It starts the billing library through BillStartUp, turns the
 * activity's hooks into the engine events that the platform's CommonPurchase handles, and reports
 * login and pay results from the library and its events to the shell's listeners.
 */
public class JKSdk {

    private static final String FIRST_RUN = "jk_is_first_run";
    /**
     * Makes init idempotent: EventBus keeps duplicates, so a second add would deliver every login
     * and order event twice, and call the shell's onSuccess twice.
     */
    private static boolean isInit = false;
    /**
     * Null until onCreate runs; setIsFirstRunListener and showPrivacyAgreement use it directly, so
     * they must be called after onCreate.
     */
    private static Activity sActivity;
    private static Listener.LoginListener sLoginListener;
    private static Listener.PayListener sPayListener;

    /**
     * Serves both event ids and casts eventData to a string map, so the platform must post a
     * Map<String, String> for each of them.
     */
    private static final EventListener sEventListener = new EventListener() {
        @Override
        public void onEvent(int eventId, Object eventData) {
            Map<String, String> map = (Map<String, String>) eventData;
            try {
                if (eventId == Constant.EVENT.THIRD_LOGIN) {
                    // third_login_message is JSON whose extra_str field is itself a JSON string.
                    // An extra_str of {"userid":"u1","token":"t1"} gives u1 under OPEN_ID and t1
                    // under ACCESS_TOKEN, and a missing userid or token becomes an empty string
                    // through optString.
                    JSONObject login = new JSONObject(map.get("third_login_message"));
                    JSONObject extra = new JSONObject(login.getString("extra_str"));
                    String message = new JsonUtils()
                            .toJson(Constant.FIELD.OPEN_ID, extra.optString("userid"))
                            .toJson(Constant.FIELD.ACCESS_TOKEN, extra.optString("token")).toString();
                    if (sLoginListener != null) {
                        sLoginListener.onSuccess(Constant.PAY.SUCCESS, message);
                    }
                    // The same message is then posted as THIRD_LOGIN_SUCCESS for that id's
                    // listeners, even when no shell listener is set.
                    EventBus.getInstance().postEvent(Constant.EVENT.THIRD_LOGIN_SUCCESS, message);
                } else if (eventId == Constant.EVENT.THIRD_QUERY_ORDER) {
                    // A missing jk_order_id puts null, which leaves the key out, so the shell gets
                    // {} with a success code.
                    String message = new JsonUtils().toJson(Constant.FIELD.ORDER_ID, map.get("jk_order_id")).toString();
                    if (sPayListener != null) {
                        sPayListener.onSuccess(Constant.PAY.SUCCESS, message);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing extra_str ends here: no listener hears of that login
                // and nothing is re-posted.
                e.printStackTrace();
            }
        }
    };

    public static void init() {
        if (!isInit) {
            isInit = true;
            EventBus.getInstance().addListener(Constant.EVENT.THIRD_LOGIN, sEventListener);
            EventBus.getInstance().addListener(Constant.EVENT.THIRD_QUERY_ORDER, sEventListener);
        }
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        sActivity = activity;
        BillStartUp.initPurchase(activity);
        // The adapters read sLoginListener and sPayListener when a result arrives, so the shell
        // may set its listeners before or after onCreate.
        BillStartUp.setLoginListener(new LoginListener() {
            @Override
            public void loginFail(String message, int code) {
                if (sLoginListener != null) {
                    // Login failures and logout failures both reach onFail with the library's
                    // code, so the shell can't tell them apart by method.
                    sLoginListener.onFail(code, message);
                }
            }

            @Override
            public void logoutSuccess() {
                if (sLoginListener != null) {
                    sLoginListener.onLogout(Constant.PAY.SUCCESS, "logout success");
                }
            }

            @Override
            public void logoutFail(String message, int code) {
                if (sLoginListener != null) {
                    sLoginListener.onFail(code, message);
                }
            }
        });
        BillStartUp.setPayListener(new PayListener() {
            @Override
            public void payFail(String message) {
                if (sPayListener != null) {
                    // The message, the JSON of getPayMessage, passes through unchanged; the code
                    // here is always Constant.PAY.FAIL, and CANCEL in payCancel below.
                    sPayListener.onFail(Constant.PAY.FAIL, message);
                }
            }

            @Override
            public void payCancel(String message) {
                if (sPayListener != null) {
                    sPayListener.onCancel(Constant.PAY.CANCEL, message);
                }
            }
        });
    }

    /**
     * The loader has succeeded once onCreate has run.
     */
    public static void setLoaderListener(Listener.LoaderListener listener) {
        // Answers at once and keeps no reference: a listener passed before onCreate gets onFail
        // and is never told later.
        if (sActivity != null) {
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }

    public static void setIsFirstRunListener(Listener.IsFirstRunListener listener) {
        // The flag defaults to true, so the first call after install reports true and stores
        // false. apply updates the in-memory preferences at once, so every later call reports
        // false.
        SharedPreferences sp = sActivity.getSharedPreferences(Constant.Share_Name, Context.MODE_PRIVATE);
        boolean isFirstRun = sp.getBoolean(FIRST_RUN, true);
        if (isFirstRun) {
            sp.edit().putBoolean(FIRST_RUN, false).apply();
        }
        listener.onFirstRunNotify(isFirstRun);
    }

    public static void setLoginListener(Listener.LoginListener listener) {
        sLoginListener = listener;
    }

    public static void setPayListener(Listener.PayListener listener) {
        sPayListener = listener;
    }

    public static void showLogin(Activity activity) {
        BillStartUp.showLogin();
    }

    public static void logout() {
        BillStartUp.logout();
    }

    /**
     * Makes the SDK's order for the game's purchase, amounts in fen, and hands it to the platform,
     * which starts its pay on THIRD_CREATE_ORDER_SUCCESS.
     */
    public static void launchPay(String goodsId, String cpOrderId, String extraParams, int money, String currency,
                                 int serverId, String serverName, String roleId, String roleName, int roleCreateTime,
                                 int roleLevel, int vipLevel, String itemName) {
        try {
            // A fresh random UUID minus its four dashes, 32 hex digits, becomes the SDK's own
            // order id; the game's id travels beside it as cpOrderId.
            JSONObject order = new JSONObject();
            order.put("orderId", UUID.randomUUID().toString().replace("-", ""));
            order.put("iapId", goodsId);
            order.put("cpOrderId", cpOrderId);
            // money goes in unchanged, so 600 means 600 fen. Order's fields use these same key
            // names, so JsonUtils.fromJson can read the order back.
            order.put("realCurrencyAmount", money);
            order.put("serverId", serverId);
            order.put("roleId", roleId);
            order.put("roleName", roleName);
            order.put("roleLevel", roleLevel);
            // Nothing comes back from this call; the outcome arrives later through the pay
            // adapters or a THIRD_QUERY_ORDER event.
            EventBus.getInstance().postEvent(Constant.EVENT.THIRD_CREATE_ORDER_SUCCESS, order.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the game's role info, with its event id, to the platform as GAME_ROLE_INFO.
     */
    public static void customizeEvent(int eventCode, String json) {
        try {
            // json must hold a JSON object. event_id is added or replaced, so code 2 with
            // {"role_id":"r"} posts {"role_id":"r","event_id":2}, and malformed json posts
            // nothing.
            JSONObject info = new JSONObject(json);
            info.put("event_id", eventCode);
            EventBus.getInstance().postEvent(Constant.EVENT.GAME_ROLE_INFO, info.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean isShowIDCardView() {
        return BillStartUp.isSupportRealName;
    }

    public static void showIDCardView() {
        BillStartUp.startVerifyActivity(null);
    }

    public static void showPrivacyAgreement(String gameName) {
        // Uses the activity stored by onCreate. The positive button has no listener, so it only
        // closes the dialog, while the negative one finishes the activity.
        final Activity activity = sActivity;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(gameName)
                .setMessage("欢迎来到" + gameName + "！请您阅读并同意《用户协议》和《隐私政策》后开始游戏。")
                .setPositiveButton("同意", null)
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void onResume(Activity activity) {
        // Each lifecycle hook posts under its own fixed negative id. Only listeners added for that
        // exact id receive it, and when there are none the post does nothing.
        EventBus.getInstance().postEvent(-1, activity);
    }

    public static void onPause(Activity activity) {
        EventBus.getInstance().postEvent(-2, activity);
    }

    public static void onStop(Activity activity) {
        EventBus.getInstance().postEvent(-4, activity);
    }

    public static void onDestroy(Activity activity) {
        EventBus.getInstance().postEvent(-6, activity);
    }

    public static void onRestart(Activity activity) {
        EventBus.getInstance().postEvent(-12, activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        // Here the payload is the Intent, not the activity.
        EventBus.getInstance().postEvent(-13, intent);
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * The activity calls super.onActivityResult when this returns true.
     */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Bus listeners get the result first, wrapped in one ActivityResult, before BillStartUp
        // decides whether it handled the request.
        EventBus.getInstance().postEvent(-9, new ActivityResult(requestCode, resultCode, data));
        return BillStartUp.handleGooglePayResult(requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestCode", requestCode);
        map.put("permissions", permissions);
        map.put("grantResults", grantResults);
        EventBus.getInstance().postEvent(Constant.EVENT.ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT, map);
    }

    /**
     * The back key goes to the platform, whose exit dialog takes over; other keys are not
     * consumed.
     */
    public static boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getInstance().postEvent(-10, activity);
            // Returning true consumes the key, so the activity's default back handling doesn't
            // also run.
            return true;
        }
        return false;
    }
}
