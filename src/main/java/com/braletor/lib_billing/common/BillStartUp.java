/*
 * Static entry point that wires a platform-specific CommonPurchase implementation into the app and
 * forwards login, payment, tracking and verification calls to it. initApplication or initPurchase
 * must run first: the first of them loads PlatformConfig and LogConfig, builds the implementation
 * from the configured reflex class name and caches its capability flags in public statics. Every
 * later method checks sCommonPurchase and, when EmptyUtils.checkObject flags it, logs and returns
 * without effect. Exceptions from the implementation are logged and swallowed, so none of these
 * methods throws to its caller.
 */
package com.braletor.lib_billing.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.braletor.engine_common.utils.LogConfig;
import com.braletor.engine_common.utils.LogUtils;
import com.braletor.lib_billing.common.config.PlatformConfig;
import com.braletor.lib_billing.common.util.BLog;
import com.braletor.lib_billing.common.util.EmptyUtils;

public class BillStartUp {

    /**
     * Capability flags copied from the implementation during the first initialization; they stay
     * false if no reflex class name is configured.
     */
    public static boolean isBradedex = false;
    /**
     * Set by both init entry points after initPurchaseManager returns, so only the first init call
     * loads config and builds the implementation.
     */
    private static boolean isInit = false;
    public static boolean isCanLogout = false;

    public static boolean isSupportRealName = false;
    public static boolean isSupportPushVerify = false;
    /**
     * Stays null until a reflex class name is found; every forwarding method checks it before use.
     */
    private static CommonPurchase sCommonPurchase;

    /**
     * Initializes from the application context without starting the implementation's SDK; only
     * initPurchase goes on to call initSdk.
     */
    public static void initApplication(Application application) {
        LogUtils.d("BillStartUp--initApplication");
        initPurchaseManager(application.getApplicationContext());
        isInit = true;
    }

    private static void initPurchaseManager(Context context) {
        LogUtils.d("BillStartUp--initPurchaseManager");
        // The first call does the work; a second call from either entry point finds isInit already
        // true and keeps the existing implementation and flags.
        if (!isInit) {

            PlatformConfig.init(context);
            LogConfig.init(context);

            // The optional log value overrides BLog.canLog only when the key is present; otherwise
            // BLog keeps its own setting.
            String log = PlatformConfig.getInstance().get("log");
            if (log != null) {
                BLog.canLog = log;
            }

            String reflexClassName = PlatformConfig.getInstance().getReflexClassName();
            // An empty or missing class name leaves sCommonPurchase null and all flags false,
            // which turns every later call into a logged no-op.
            if (!TextUtils.isEmpty(reflexClassName)) {
                sCommonPurchase = CommonPurchaseFactory.createCommonPurchase(reflexClassName);
                isBradedex = sCommonPurchase.isBradedex();

                LogUtils.i("BillStartUp--initPurchase--getPlatformId:" + PlatformConfig.getInstance().getPlatformId());
                // Unlike the other flags, logout support is decided by the factory from the
                // platform id rather than asked of the implementation.
                isCanLogout = CommonPurchaseFactory.isCanLogout(PlatformConfig.getInstance().getPlatformId());
                LogUtils.i("BillStartUp--initPurchase--isCanLogout:" + isCanLogout);
                isSupportRealName = sCommonPurchase.isSupportRealName();
                LogUtils.i("BillStartUp--initPurchase--isSupportRealName:" + isSupportRealName);
                isSupportPushVerify = sCommonPurchase.isSupportPushVerify();
                LogUtils.i("BillStartUp--initPurchase--isSupportPushVerify:" + isSupportPushVerify);
            } else {
                LogUtils.i("BillStartUp--initPurchase--sReflexClassName is null");
            }
        }
    }

    /**
     * Runs initPurchaseManager with the activity as context and then, on every call rather than
     * only the first, passes the activity to initSdk.
     */
    public static void initPurchase(Activity activity) {
        LogUtils.d("BillStartUp--initPurchase");
        initPurchaseManager(activity);
        isInit = true;

        // These checks come after initPurchaseManager, so they guard only the initSdk call.
        if (EmptyUtils.checkObject(activity)) {
            LogUtils.i("BillStartUp--initPurchase--activity is null");
            return;
        }

        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--initPurchase--sCommonPurchase is null");
            return;
        }

        // Exceptions from the implementation are printed and dropped; the caller gets no error
        // back, and a failure here leaves isInit true.
        try {
            sCommonPurchase.initSdk(activity);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--initPurchase error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The listener is not stored here, so one set before initialization is lost and must be set
     * again afterwards.
     */
    public static void setLoginListener(LoginListener loginListener) {
        LogUtils.d("BillStartUp--setLoginListener");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--setLoginListener--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.setLoginListener(loginListener);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--setLoginListener error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts login with the implementation's default flow; the overload below passes a login type
     * instead.
     */
    public static void showLogin() {
        LogUtils.d("BillStartUp--showLogin");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--showLogin--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.login();
        } catch (Exception e) {
            LogUtils.i("BillStartUp--showLogin error : " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * loginType is forwarded unchecked, so the meaning and valid range of each number belong to
     * the implementation.
     */
    public static void showLogin(int loginType) {
        LogUtils.d("BillStartUp--showLogin：" + loginType);
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--showLogin--sCommonPurchase is null");
            return;
        }
        try {
            sCommonPurchase.loginType(loginType);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--showLogin error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same forwarding pattern as showLogin(int), calling bindLoginType with the value unchanged.
     */
    public static void bindLoginType(int loginType){
        LogUtils.d("BillStartUp--bindLoginType：" + loginType);
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--bindLoginType--sCommonPurchase is null");
            return;
        }
        try {
            sCommonPurchase.bindLoginType(loginType);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--bindLoginType error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * valuesArray is passed as a single string; any parsing into event values is left to the
     * implementation.
     */
    public static void appsflyerEvent(String eventName, String valuesArray) {
        LogUtils.d("BillStartUp--appsflyerEvent");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--appsflyerEvent--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.appsflyerEvent(eventName, valuesArray);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--appsflyerEvent error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * All five values go through unchanged, with revenue as an int; no rounding or currency check
     * is done here.
     */
    public static void appsflyerPurchase(int revenue, String contentType, String contentId, String currency, String json) {
        LogUtils.d("BillStartUp--appsflyerPurchase");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--appsflyerPurchase--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.appsflyerPurchase(revenue, contentType, contentId, currency, json);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--appsflyerPurchase error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void queryProductList() {
        LogUtils.d("BillStartUp--queryProductList");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--queryProductList--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.queryProductList();
        } catch (Exception e) {
            LogUtils.i("BillStartUp--queryProductList error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Like setLoginListener, nothing is kept when the implementation is missing.
     */
    public static void setPayListener(PayListener payListener) {
        LogUtils.d("BillStartUp--setPayListener");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--setPayListener--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.setPayListener(payListener);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--setPayListener error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Forwards all twelve order and role fields in the same order; none is validated here, so an
     * empty iapId or a zero amount reaches the implementation as is.
     */
    public static void buy(String iapId, String cpOrderId, String extraParams, int realCurrencyAmount, String realCurrencyType, int serverId, String roleId, String cpOpenId, String roleName, int roleLevel, int vipLevel, String paymentType) {
        LogUtils.d("BillStartUp--buy");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--buy--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.buy(iapId, cpOrderId, extraParams, realCurrencyAmount, realCurrencyType, serverId, roleId, cpOpenId, roleName, roleLevel, vipLevel, paymentType);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--buy error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Overload that takes the order fields packed in one string; unlike the other methods it
     * writes no debug log on entry.
     */
    public static void buy(String buyParams) {
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--buy--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.buy(buyParams);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--buy error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Passes the account details straight through; with no implementation the call is a logged
     * no-op.
     */
    public static void initGooglePay(int serverId, String accessToken, int accountType, String accountName, String openId) {
        LogUtils.d("BillStartUp--initGooglePay");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--initGooglePay--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.initGooglePay(serverId, accessToken, accountType, accountName, openId);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--initGooglePay error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the implementation's answer, or true in two cases: no implementation exists, or the
     * call throws before handleResult is reassigned, so an exception inside handleGooglePayResult
     * leaves the initial true in place.
     */
    public static boolean handleGooglePayResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("BillStartUp--handleGooglePayResult");
        boolean handleResult = true;

        // This early return, unlike the others, writes no log line.
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            return handleResult;
        }

        try {
            handleResult = sCommonPurchase.handleGooglePayResult(requestCode, resultCode, data);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--handleGooglePayResult error : " + e.getMessage());
            e.printStackTrace();
        }

        return handleResult;
    }

    public static void logout() {
        LogUtils.d("BillStartUp--logout");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--logout--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.logout();
        } catch (Exception e) {
            LogUtils.i("BillStartUp--logout error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no implementation exists or its call throws, so callers must null-check
     * the array before use.
     */
    public static String[] getPermissions() {
        LogUtils.d("BillStartUp--getPermissions");
        String[] permissions = null;

        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--getPermissions--sCommonPurchase is null");
            return permissions;
        }

        try {
            permissions = sCommonPurchase.getPermissions();
        } catch (Exception e) {
            LogUtils.i("BillStartUp--getPermissions error : " + e.getMessage());
            e.printStackTrace();
        }

        return permissions;
    }

    /**
     * Verification data comes back only through the listener callback; nothing is returned
     * directly.
     */
    public static void getVerificationInfo(VerificationInfoListener verificationInfoListener) {
        LogUtils.d("BillStartUp--getVerificationInfo");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--getVerificationInfo--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.getVerificationInfo(verificationInfoListener);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--getVerificationInfo error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uses the same listener type as getVerificationInfo; any result arrives through it.
     */
    public static void startVerifyActivity(VerificationInfoListener verificationInfoListener) {
        LogUtils.d("BillStartUp--startVerifyActivity");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--startVerifyActivity--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.startVerifyActivity(verificationInfoListener);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--startVerifyActivity error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Like the other listener setters, the listener is dropped when no implementation exists.
     */
    public static void setGoogleServiceConnectListener(OnGoogleServiceConnectionListener listener) {
        LogUtils.d("BillStartUp--setGoogleServiceConnectListener");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--setGoogleServiceConnectListener--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.setGoogleServiceConnectListener(listener);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--setGoogleServiceConnectListener error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The activity goes straight to the implementation with no null check here, independent of the
     * one given to initPurchase.
     */
    public static void googleServiceConnect(Activity activity) {
        LogUtils.d("BillStartUp--googleServiceConnect");
        if (EmptyUtils.checkObject(sCommonPurchase)) {
            LogUtils.i("BillStartUp--googleServiceConnect--sCommonPurchase is null");
            return;
        }

        try {
            sCommonPurchase.googleServiceConnect(activity);
        } catch (Exception e) {
            LogUtils.i("BillStartUp--googleServiceConnect error : " + e.getMessage());
            e.printStackTrace();
        }
    }
}
