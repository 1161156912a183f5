/*
 * Connects the game's common purchase layer to the union SDK. initSdk starts the SDK and registers
 * its logout and trumpet-switch listeners, and login and payShow call into the SDK. The SDK's
 * callbacks come back either as EventBus posts or as calls on the inherited platformListener and
 * mPayListener. Other input arrives through onEvent, which forwards activity lifecycle codes,
 * role-info reports and order-creation results to the SDK. A created order arrives as a JSON
 * string, is parsed into an Order and handed to payShow. Each SDK call passes the inherited
 * mActivity field.
 */
package com.braletor.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jiaozi.sdk.union.api.JzUnionSDK;
import com.jiaozi.sdk.union.api.OnExitListener;
import com.jiaozi.sdk.union.api.OnLoginListener;
import com.jiaozi.sdk.union.api.OnLogoutListener;
import com.jiaozi.sdk.union.api.OnPayListener;
import com.jiaozi.sdk.union.api.OnTrumpetSwitchListener;
import com.jiaozi.sdk.union.api.PayInfo;
import com.jiaozi.sdk.union.api.RoleInfo;
import com.braletor.engine_common.event.ActivityResult;
import com.braletor.engine_common.event.EventBus;
import com.braletor.engine_common.utils.LogUtils;
import com.braletor.lib_billing.common.CommonPurchase;
import com.braletor.lib_billing.common.bean.Order;
import com.braletor.lib_billing.common.util.Constant;
import com.braletor.lib_billing.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GuanghuiPurchaseManager extends CommonPurchase {

    @Override
    public void initSdk(Activity mActivity) {
        // The parent call runs before the SDK is touched, and agreePrivacy is called before
        // onCreate, so keep this order when adding setup steps.
        super.initSdk(mActivity);
        LogUtils.i("GuanghuiPurchaseManager--initSdk");
        JzUnionSDK.agreePrivacy();
        JzUnionSDK.onCreate(mActivity);
        // 登出回调接口
        JzUnionSDK.setOnSdkLogoutListener(new OnLogoutListener() {
            // Logout success is reported through this listener rather than from logout(), and it
            // is dropped when no platformListener is set.
            @Override public void onLogout(Bundle bundle) {
                LogUtils.d("GuanghuiPurchaseManager--onSuccess");
                if (platformListener != null) {
                    platformListener.onLogoutSuccess();
                }
            }
        });
        //注册小号成功信息回调
        JzUnionSDK.setOnTrumpetSwitchListener(new OnTrumpetSwitchListener() {
            @Override public void onTrumpetSwitch(Bundle bundle) {
                LogUtils.d("GuanghuiPurchaseManager--onTrumpetSwitch");
                // These are the same bundle keys that login() reads, so both paths build identical
                // payloads.
                String userId = bundle.getString("key_user_id");
                String token = bundle.getString("key_token");
                try {
                    // The payload matches the one built in login(), so a trumpet switch reaches
                    // listeners of THIRD_LOGIN as a fresh third-party login with account_type 11.
                    String extra = new JsonUtils().toJson("userid", userId).toJson("token", token).toString();
                    JSONObject json = new JSONObject();
                    json.put("extra_str", extra);
                    json.put("account_type", Constant.COMMON_THIRD_ACCOUNT_TYPE);
                    Map<String, String> map = new HashMap<>();
                    map.put("third_login_message", json.toString());
                    EventBus.getInstance().postEvent(Constant.EVENT.THIRD_LOGIN, map);
                } catch (JSONException e) {
                    // On JSONException nothing is posted, so THIRD_LOGIN listeners never hear of
                    // the switch; only a stack trace is printed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override public void login() {
        super.login();
        LogUtils.d("GuanghuiPurchaseManager--login");
        // The result comes back only through this listener; login() itself returns nothing.
        JzUnionSDK.login(mActivity, new OnLoginListener() {
            @Override public void onLoginSuccess(Bundle bundle) {
                LogUtils.d("GuanghuiPurchaseManager--onLoginSuccess");
                String userId = bundle.getString("key_user_id");
                String token = bundle.getString("key_token");
                try {
                    // A successful login is not reported to platformListener directly. It is
                    // posted as THIRD_LOGIN carrying userid and token under "third_login_message".
                    String extra = new JsonUtils().toJson("userid", userId).toJson("token", token).toString();
                    JSONObject json = new JSONObject();
                    json.put("extra_str", extra);
                    json.put("account_type", Constant.COMMON_THIRD_ACCOUNT_TYPE);
                    Map<String, String> map = new HashMap<>();
                    map.put("third_login_message", json.toString());
                    EventBus.getInstance().postEvent(Constant.EVENT.THIRD_LOGIN, map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onLoginFailed(String msg) {
                // Failure goes straight to platformListener.onLoginError with the SDK's message,
                // unlike success, which travels through the EventBus.
                LogUtils.i("GuanghuiPurchaseManager--onLogin:" + msg);
                if (platformListener != null) {
                    platformListener.onLoginError(msg);
                }
            }
        });
    }

    @Override public void logout() {
        // After the parent logout runs, the SDK logout is requested, and its success arrives in
        // the OnLogoutListener registered in initSdk.
        super.logout();
        LogUtils.d("GuanghuiPurchaseManager-logout");
        JzUnionSDK.logout(mActivity);
    }

    private void exit() {
        // The second argument is passed as null. When the SDK reports exit, the process is ended
        // with System.exit and then killProcess on its own pid.
        JzUnionSDK.exitSdk(mActivity, null, new OnExitListener() {
            @Override public void onSdkExit() {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    @Override public void onEvent(int eventCode, Object eventParams) {
        // The parent handles the event first. The chain below then compares the code with each
        // constant in order and runs at most one branch.
        super.onEvent(eventCode, eventParams);
        if (eventCode == Constant.EVENT.GAME_ROLE_INFO) {
            LogUtils.d("GuanghuiPurchaseManager--GAME_ROLE_INFO");
            // Params are turned into text with String.valueOf, so a null param becomes the string
            // "null", which JSONObject rejects and handleRoleInfo catches.
            handleRoleInfo(String.valueOf(eventParams));
        } else if (eventCode == -1) {
            LogUtils.d("GuanghuiPurchaseManager--onResume");
            JzUnionSDK.onResume(mActivity);
        } else if (eventCode == -6) {
            LogUtils.d("GuanghuiPurchaseManager--onDestroy");
            JzUnionSDK.onDestroy(mActivity);
        } else if (eventCode == -9) {
            ActivityResult result = (ActivityResult) eventParams;
            // Params for -9 are cast to ActivityResult, and its request code, result code and data
            // are forwarded unchanged.
            JzUnionSDK.onActivityResult(mActivity, result.getRequestCode(), result.getResultCode(), result.getData());
        } else if (eventCode == -10) {
            LogUtils.d("GuanghuiPurchaseManager--MAIN_ACTIVITY_ON_BACK_PRESSED");
            // The back press is forwarded to the SDK and then exit() is called, so the SDK's exit
            // flow starts on every back press routed here.
            JzUnionSDK.onBackPressed(mActivity);
            exit();
        } else if (eventCode == -2) {
            JzUnionSDK.onPause(mActivity);
        } else if (eventCode == -13) {
            // Only an Intent param is forwarded; any other value is ignored.
            if (eventParams instanceof Intent) {
                JzUnionSDK.onNewIntent(mActivity, (Intent) eventParams);
            }
        } else if (eventCode == -4) {
            LogUtils.d("GuanghuiPurchaseManager--onStop");
            JzUnionSDK.onStop(mActivity);
        } else if (eventCode == -12) {
            JzUnionSDK.onRestart(mActivity);
        } else if (eventCode == -3) {
            JzUnionSDK.onStart(mActivity);
        } else if (eventCode == Constant.EVENT.THIRD_LOGIN_SUCCESS) {
            LogUtils.d("GuanghuiPurchaseManager--THIRD_LOGIN_SUCCESS === ");
        } else if (eventCode == Constant.EVENT.THIRD_CREATE_ORDER_SUCCESS) {
            // Order data must arrive as a JSON string; any other param type is ignored and no
            // payment starts.
            if (eventParams instanceof String) {
                LogUtils.d("GuanghuiPurchaseManager--THIRD_CREATE_ORDER_SUCCESS === ");
                Order order = JsonUtils.fromJson(eventParams.toString(), Order.class);
                payShow(order);
            }
        } else if (eventCode == Constant.EVENT.ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT) {
            Map<String, Object> map = (Map<String, Object>) eventParams;
            int requestCode = (Integer) map.get("requestCode");
            String[] permissions = (String[]) map.get("permissions");
            int[] grantResults = (int[]) map.get("grantResults");
        }
    }

    protected void payShow(Order order) {
        LogUtils.d("GuanghuiPurchaseManager--pay");
        PayInfo payInfo = new PayInfo();
        // The amount is divided by 100 before it goes to the SDK, so for example 600 becomes 6.
        payInfo.setPrice(order.getRealCurrencyAmount() / 100);
        payInfo.setOrderId(order.getOrderId());
        payInfo.setServerId("" + order.getServerId());
        // The server name also takes the server id, and both are turned into strings by
        // concatenating with "".
        payInfo.setServerName("" + order.getServerId());
        payInfo.setRoleId(order.getRoleId());
        payInfo.setRoleName(order.getRoleName());
        payInfo.setRoleLevel("" + order.getRoleLevel());
        //ext是回调参数，游戏方自定义，会在支付完成回调的时候带回。（游戏方可透传支付点，以便于调试支付流程）。
        payInfo.setExt(order.getOrderId());
        payInfo.setRoleLevelExt("" + order.getRoleLevel());
        // Role power is always "1", the same fixed value that handleRoleInfo reports.
        payInfo.setRolePower("1");//角色战力
        JzUnionSDK.pay(mActivity, payInfo, new OnPayListener() {
            @Override public void onPaySuccess(Bundle bundle) {
                LogUtils.d("GuanghuiPurchaseManager--pay-onSuccess");
                Map<String, String> map = new HashMap<>();
                // Success only posts THIRD_QUERY_ORDER with the order id; it does not call
                // mPayListener.
                map.put("jk_order_id", order.orderId);
                // The query event carries the order id under the key "jk_order_id".
                EventBus.getInstance().postEvent(Constant.EVENT.THIRD_QUERY_ORDER, map);
            }

            @Override public void onPayFailed(String msg) {
                LogUtils.d("GuanghuiPurchaseManager--onPayFailed:" + msg);
                if (mPayListener != null) {
                    // Failure reports status FAIL and cancel reports status CANCEL. Both are
                    // dropped when no pay listener is set.
                    String message = getPayMessage(order.iapId, order.orderId, Constant.FAIL, "支付失败", order.getCpOrderId());
                    mPayListener.payFail(message);
                }
            }

            @Override public void onPayCancel() {
                LogUtils.d("GuanghuiPurchaseManager--onPayCancel");
                if (mPayListener != null) {
                    String message = getPayMessage(order.iapId, order.orderId, Constant.CANCEL, "支付取消", order.getCpOrderId());
                    mPayListener.payCancel(message);
                }
            }
        });
    }

    /**
     * 事件token，创建角色（上报为1）【必接】， 进入游戏（上报为2）【非必接】，升级（上报为3）【必接】，退出游戏（上报为4）【非必接】。</br>
     */
    private void handleRoleInfo(String jsonStr) {
        try {
            // Bad JSON or a missing or non-integer event_id throws here or on the next line and
            // ends in the catch below.
            JSONObject json = new JSONObject(jsonStr);
            int gameRoleType = json.getInt("event_id");
            // Only event ids 112, 113 and 184 are reported; any other id returns without calling
            // the SDK.
            if (gameRoleType != 112 && gameRoleType != 113 && gameRoleType != 184) return;
            String role_id = json.optString("role_id", "");
            String role_name = json.optString("role_name", "");
            int createTime = json.optInt("role_create_time", (int) (System.currentTimeMillis() / 1000L));
            String server_id = json.optString("server_id", "1");
            // Missing fields fall back to defaults: server id "1", server name equal to the server
            // id, level 0, and empty role id and name. For example,
            // {"event_id":184,"server_id":"7","role_level":30} gives server id and name "7", level
            // "30" and type 3.
            String server_name = json.optString("server_name", server_id);
            int level = json.optInt("role_level", 0);
            int vip = json.optInt("vip_level", 0);
            RoleInfo roleInfo = new RoleInfo();
            roleInfo.setRoleId(role_id);
            roleInfo.setRoleName(role_name);
            roleInfo.setRoleLevel("" + level);
            roleInfo.setServerId(server_id);
            roleInfo.setServerName(server_name);
            roleInfo.setRoleLevelExt("" + level);
            roleInfo.setRolePower("1");
            // The event id is mapped to SDK type 1, 2 or 3. The check at the top guarantees that
            // one branch matches, so the type is always set.
            if (gameRoleType == 112) {
                roleInfo.setType(1);
            } else if (gameRoleType == 113) {
                roleInfo.setType(2);
            } else if (gameRoleType == 184) {
                roleInfo.setType(3);
            }
            JzUnionSDK.reportRoleInfo(roleInfo);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are printed and logged under Constant.TAG, and nothing is reported back to
            // the caller.
            Log.e(Constant.TAG, getClass().getName() + " role info error", e);
        }
    }
}
