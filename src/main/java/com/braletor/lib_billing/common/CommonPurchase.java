/*
 * Provides a base purchase and login layer for a billing library. The constructor subscribes the
 * instance to a long list of event ids on the shared EventBus, and every one of those ids reaches
 * the single onEvent method, which here only logs. Callers pass in the Activity through initSdk
 * and their LoginListener and PayListener through setters; platformListener reads mLoginListener
 * when login is cancelled or fails and when logout succeeds or fails, and reports the result.
 * Operations such as buy, login, logout and the Google pay hooks only log in this class, while
 * helper methods build JSON result strings, read an exchange rate and decide whether login
 * continues after a platform failure.
 */
package com.braletor.lib_billing.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.braletor.engine_common.event.EventBus;
import com.braletor.engine_common.event.EventListener;
import com.braletor.engine_common.utils.LogUtils;
import com.braletor.lib_billing.common.bean.UserInfo;
import com.braletor.lib_billing.common.config.PlatformConfig;
import com.braletor.lib_billing.common.util.Constant;
import com.braletor.lib_billing.common.util.EmptyUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EventListener so that one object receives every event id registered in the
 * constructor; its state lives in instance fields that callers and subclasses can read or set
 * directly.
 */
public class CommonPurchase implements EventListener {

    /**
     * Set by initSdk and read by shouldBradedexLoginOnPlatformFail to open SharedPreferences; it
     * stays null until initSdk runs, and while it is null that method uses PlatformConfig alone.
     */
    public Activity mActivity;
    /**
     * Read by platformListener at the moment each callback fires, so a listener set after a
     * callback has run is not told about that result.
     */
    public LoginListener mLoginListener;
    public PayListener mPayListener;
    public OnGoogleServiceConnectionListener mConnectionListener;
    /**
     * Backing flag for isCanLogout and setCanLogout, false until a caller changes it; being
     * public, it can also be written without the setter.
     */
    public boolean canLogout = false;
    protected String mOrderId;
    private String oldGoodsId; // 旧商品ID
    private int oldMoney;// 旧商品价格
    private String channelGoodsId;// 渠道商品ID
    private int channelPrice;// 渠道商品价格
    private VerificationInfoListener mGetVerificationInfoListener;
    private VerificationInfoListener mViewVerificationInfoListener;


    /**
     * Each addListener call registers this same instance under one event id, and ids written as
     * bare negative numbers are passed as they are. Creating a second CommonPurchase registers a
     * second listener for the same ids, and no code in this class removes a registration.
     */
    public CommonPurchase() {
        LogUtils.d("CommonPurchase--EventBus.getInstance().addListener");
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_CREATE, this);
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_START, this);
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_RESUME, this);
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_PAUSE, this);
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_STOP, this);
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_RESTART, this);
        EventBus.getInstance().addListener(Constant.EVENT.APPLICATION_ON_DESTROY, this);
        EventBus.getInstance().addListener(-1, this);
        EventBus.getInstance().addListener(-2, this);
        EventBus.getInstance().addListener(-3, this);
        EventBus.getInstance().addListener(-4, this);
        EventBus.getInstance().addListener(-5, this);
        EventBus.getInstance().addListener(-6, this);
        EventBus.getInstance().addListener(-7, this);
        EventBus.getInstance().addListener(-8, this);
        EventBus.getInstance().addListener(-9, this);
        EventBus.getInstance().addListener(Constant.EVENT.ACTIVITY_ON_CONFIGURATION_CHANGED, this);
        EventBus.getInstance().addListener(-10, this);
        EventBus.getInstance().addListener(-11, this);
        EventBus.getInstance().addListener(-12, this);
        EventBus.getInstance().addListener(-13, this);
        EventBus.getInstance().addListener(Constant.EVENT.ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT, this);
        EventBus.getInstance().addListener(-22, this);
        EventBus.getInstance().addListener(-23, this);
        EventBus.getInstance().addListener(-24, this);
        EventBus.getInstance().addListener(-25, this);
        EventBus.getInstance().addListener(-26, this);
        EventBus.getInstance().addListener(-100, this);
        EventBus.getInstance().addListener(-150, this);
        EventBus.getInstance().addListener(-151, this);
        EventBus.getInstance().addListener(-152, this);
        EventBus.getInstance().addListener(-154, this);
        EventBus.getInstance().addListener(-200, this);
        EventBus.getInstance().addListener(-201, this);
        EventBus.getInstance().addListener(-202, this);
        EventBus.getInstance().addListener(-203, this);
        EventBus.getInstance().addListener(-204, this);
        EventBus.getInstance().addListener(-205, this);
        EventBus.getInstance().addListener(-300, this);
        EventBus.getInstance().addListener(-301, this);
        EventBus.getInstance().addListener(-302, this);
        EventBus.getInstance().addListener(-400, this);
        EventBus.getInstance().addListener(-500, this);
        EventBus.getInstance().addListener(-501, this);
        EventBus.getInstance().addListener(-600, this);
        EventBus.getInstance().addListener(-700, this);
        EventBus.getInstance().addListener(-800, this);
        EventBus.getInstance().addListener(-801, this);
        EventBus.getInstance().addListener(Constant.EVENT.PLATFORM_INFO, this);
        EventBus.getInstance().addListener(Constant.EVENT.EXTRA_INITIALIZATION, this);
        EventBus.getInstance().addListener(Constant.EVENT.GAME_ROLE_INFO, this);
        EventBus.getInstance().addListener(Constant.EVENT.AUTOMATIC_LOGIN, this);
        EventBus.getInstance().addListener(Constant.EVENT.LOGIN_SUCCESS, this);
        EventBus.getInstance().addListener(Constant.EVENT.LOGIN_FAIL, this);
        EventBus.getInstance().addListener(Constant.EVENT.PAY, this);
        EventBus.getInstance().addListener(Constant.EVENT.GENERAL_PARAMETERS, this);
        EventBus.getInstance().addListener(Constant.EVENT.CAPTURE_SCREEN, this);
        EventBus.getInstance().addListener(Constant.EVENT.THIRD_LOGIN_SUCCESS, this);
        EventBus.getInstance().addListener(Constant.EVENT.THIRD_CREATE_ORDER_SUCCESS, this);
        EventBus.getInstance().addListener(Constant.EVENT.THIRD_GET_SIGN_SUCCESS, this);
        EventBus.getInstance().addListener(Constant.EVENT.THIRD_LOGIN_FAIL, this);
        EventBus.getInstance().addListener(Constant.EVENT.THIRD_CREATE_ORDER_FAIL, this);
        EventBus.getInstance().addListener(Constant.EVENT.THIRD_GET_SIGN_FAIL, this);
        EventBus.getInstance().addListener(Constant.EVENT.GET_PHONE_INFO, this);
    }

    /**
     * Always false in this class.
     */
    public boolean isBradedex() {
        return false;
    }

    /**
     * 初始化基本数据
     *
     * @param activity 调用Activity
     */
    public void initSdk(Activity activity) {
        // Keeps the Activity for later SharedPreferences lookups; apart from direct field writes,
        // this is the only place in the class that sets mActivity.
        mActivity = activity;
        LogUtils.d("CommonPurchase--initSdk");
    }

    /**
     * 设置登录回调
     */
    public void setLoginListener(LoginListener listener) {
        LogUtils.d("CommonPurchase--setLoginListener");
        this.mLoginListener = listener;
    }

    /**
     * 设置支付回调
     */
    public void setPayListener(PayListener listener) {
        LogUtils.d("CommonPurchase--setPayListener");
        this.mPayListener = listener;
    }


    /**
     * 购买商品
     */
    public void buy(String iapId, String cpOrderId, String extraParams, int realCurrencyAmount, String realCurrencyType,
                    int serverId, String roleId, String cpOpenId, String roleName, int roleLevel, int vipLevel,
                    String paymentType) {
        // Every parameter is ignored and only a log line is written, so no payment starts and
        // mPayListener is not called.
        LogUtils.d("CommonPurchase--buy  ");
    }

    /**
     * 购买商品
     */
    public void buy(String json) {
        // The JSON string is not parsed; like the longer overload, this only logs.
        LogUtils.d("CommonPurchase--buy: ");

    }

    /**
     * 事件监听
     *
     * @param eventId   事件id
     * @param eventData 事件数据
     */
    @Override
    public void onEvent(int eventId, Object eventData) {
        // Receives every id registered in the constructor, but ignores both eventId and eventData,
        // so no event changes any state here.
        LogUtils.d("CommonPurchase--onEvent");
    }

    /**
     * 登陆
     */
    public void login() {
        LogUtils.d("CommonPurchase--login");
    }

    /**
     * 设置登录方式
     */
    public void loginType(int mode) {
        LogUtils.d("CommonPurchase--loginType:" + mode);
    }

    /**
     * 修改登录方式
     */
    public void bindLoginType(int mode) {
        LogUtils.d("CommonPurchase--bindLoginType:" + mode);
    }

    public void appsflyerEvent(String eventname, String message) {
        LogUtils.d("CommonPurchase--appsflyerEvent");
    }

    public void appsflyerPurchase(int revenue, String contentType, String contentId, String currency, String json) {
        LogUtils.d("CommonPurchase--appsflyerPurchase");
    }


    public void queryProductList() {
        LogUtils.d("CommonPurchase--queryProductList");
    }

    public void logout() {
        LogUtils.d("CommonPurchase--logout");
    }

    /**
     * Returns the flag as last set through setCanLogout or a direct field write; logout in this
     * class does not read it.
     */
    public boolean isCanLogout() {
        return canLogout;
    }

    public void setCanLogout(boolean isCanLogout) {
        this.canLogout = isCanLogout;
    }


    public void initGooglePay(int serverId, String accessToken, int accountType, String accountName, String openId) {
        LogUtils.d("CommonPurchase--initGooglePay");
    }

    /**
     * Returns true for every requestCode, resultCode and Intent, so a caller that decides from
     * this value whether the result was consumed treats every activity result as handled.
     */
    public boolean handleGooglePayResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("CommonPurchase--handleGooglePayResult");
        return true;
    }



    /**
     * Login cancel, login error and both logout callbacks forward to mLoginListener only when
     * EmptyUtils.checkObject does not report it empty; login success and both exit-game callbacks
     * do nothing.
     */
    protected LocalPlatformListener platformListener = new LocalPlatformListener() {
        @Override
        public void onLoginSuccess(UserInfo userInfo) {
        }

        @Override
        public void onLoginCancel() {
            LogUtils.d("LOGIN CANCEL");
            if (!EmptyUtils.checkObject(mLoginListener)) {
                // A cancel is reported as a failure with the fixed text "login cancel" and code
                // -1, the same code onLoginError uses, so the listener can tell the two apart only
                // by the message.
                mLoginListener.loginFail("login cancel", -1);
                LogUtils.i("CommonPurchase--platformListener : login cancel");
            }

        }

        @Override
        public void onLoginError(String error) {
            LogUtils.d("LOGIN ERROR");
            if (!EmptyUtils.checkObject(mLoginListener)) {
                // Passes the platform's error text through unchanged.
                mLoginListener.loginFail(error, -1);
                LogUtils.i("CommonPurchase--platformListener : loginError s :" + error);
            }
        }

        @Override
        public void onLogoutSuccess() {
            LogUtils.d("LOGOUT SUCCESS");
            if (!EmptyUtils.checkObject(mLoginListener)) {
                mLoginListener.logoutSuccess();
            }

        }

        @Override
        public void onLogoutError(String error) {
            LogUtils.d("LOGOUT ERROR");
            if (!EmptyUtils.checkObject(mLoginListener)) {
                // Logout errors also use code -1, while onLogoutSuccess above calls logoutSuccess
                // with no arguments.
                mLoginListener.logoutFail(error, -1);
            }
        }

        @Override
        public void onExitGameSuccess() {

        }

        @Override
        public void onExitGameCanceled() {
        }
    };

    /**
     * Builds a flat JSON object with code, order_id, message and iap_id; in Android's org.json,
     * putting a null String removes that key, so a null transactionid gives JSON with no order_id.
     * Example: ("g1", "t9", 0, "ok") gives code 0, order_id t9, message ok, iap_id g1.
     */
    public String getPayMessage(String goods_id, String transactionid, int code, String error) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", code);
            param.put("order_id", transactionid);
            param.put("message", error);
            param.put("iap_id", goods_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }

    /**
     * Same as the four-argument form, plus cp_order_id: transactionid goes under order_id and
     * cp_transactionid under cp_order_id, so the two ids stay separate.
     */
    public String getPayMessage(String goods_id, String transactionid, int code, String error, String cp_transactionid) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", code);
            param.put("order_id", transactionid);
            param.put("message", error);
            param.put("iap_id", goods_id);
            param.put("cp_order_id", cp_transactionid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }

    /**
     * Builds the login result JSON, writing the parameter named error under the key message; a
     * null account_name, open_id or access_token likewise leaves its key out.
     */
    public String getLoginMessage(String account_name, String open_id, String access_token, int code, String error) {
        JSONObject param = new JSONObject();
        try {
            param.put("account_name", account_name);
            param.put("open_id", open_id);
            param.put("access_token", access_token);
            param.put("code", code);
            param.put("message", error);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }

    /*
     *  权限申请
     */
    public String[] getPermissions() {
        // Returns null rather than an empty array, so callers must check for null before reading
        // its length.
        return null;
    }

    /**
     * Returns 0 if the key is absent, if its value cannot be read as a number, or if the text is
     * not valid JSON, in which case the exception is printed and swallowed.
     */
    public int getExchanegRate(String json) {
        int exchange_rate = 0;
        try {
            JSONObject param = new JSONObject(json);
            // optInt also accepts numeric strings, so {"exchange_rate":"7"} gives 7, and a double
            // such as 7.9 is cut to 7.
            exchange_rate = param.optInt("exchange_rate");
            LogUtils.i("CommonPurchase----getExchanegRate:" + exchange_rate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return exchange_rate;
    }

    public boolean isSupportPushVerify() {
        return false;
    }

    public boolean isSupportRealName() {
        return false;
    }

    /**
     * Stores the listener in its own field, separate from the one set by startVerifyActivity;
     * nothing in this method calls it.
     */
    public void getVerificationInfo(VerificationInfoListener listener) {
        LogUtils.i("CommonPurchase----getVerificationInfo:");
        mGetVerificationInfoListener = listener;
    }

    public void startVerifyActivity(VerificationInfoListener listener) {
        LogUtils.i("CommonPurchase----startVerifyActivity:");
        mViewVerificationInfoListener = listener;
    }

    /**
     * 平台登录失败时，是否继续进入极客登录。
     * 优先读取 SharedPreferences 中的 “bradedex_login_on_platform_fail”，未设置时使用 PlatformConfig 中的同名配置，值为 1 表示继续。
     */
    public boolean shouldBradedexLoginOnPlatformFail(){
        boolean share;
        // Before initSdk there is no Activity to open SharedPreferences from, so the decision
        // comes from PlatformConfig alone.
        if(mActivity == null){
            share = "1".equals(PlatformConfig.getInstance().get("bradedex_login_on_platform_fail"));
        }else{
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences(Constant.Share_Name,
                    Context.MODE_PRIVATE);
            // The default "null" marks a missing key, and trim drops surrounding spaces, so a
            // stored " 1 " counts as "1".
            String bradedex_login_on_platform_fail =  sharedPreferences.getString("bradedex_login_on_platform_fail", "null").trim();
            // Any stored value other than the "null" marker decides the result by itself: "1"
            // gives true, while "0" or "yes" gives false without consulting PlatformConfig. A
            // stored literal "null" string is treated like a missing key.
            if(!"null".equals(bradedex_login_on_platform_fail)) {
                share = "1".equals(bradedex_login_on_platform_fail);
            }else{
                // Fallback: a config value that is anything other than exactly "1", null included,
                // gives false.
                share = "1".equals(PlatformConfig.getInstance().get("bradedex_login_on_platform_fail"));
            }
        }
        return share;

    }
    /**
     * Only stores the listener; googleServiceConnect below has an empty body, so no code in this
     * class calls the listener.
     */
    public void setGoogleServiceConnectListener(OnGoogleServiceConnectionListener listener){
        mConnectionListener = listener;
    }
    public void googleServiceConnect(Activity activity){

    }
}
