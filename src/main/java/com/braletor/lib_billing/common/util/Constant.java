/*
 * A central table of shared constants for the billing library. It holds server endpoint addresses
 * built from one private host, numeric platform, event and status codes, and string keys for
 * configuration, request fields and device details. Nothing here runs logic. Other classes read
 * these names, so the numbers and key strings are a contract both sides must keep. Several groups
 * reuse one name with different values, such as the top-level platform ints and the PLATFORM
 * interface, or the three status schemes. A value therefore means something only together with the
 * group it came from.
 */
package com.braletor.lib_billing.common.util;

public class Constant {
    /**
     * Unlike the final constants, these plain static strings are read at runtime rather than
     * inlined, so a reassignment anywhere is seen by every later reader.
     */
    public static String Exit_SP = "Exit_SP";
    public static String Share_Name = "PayShare";
    /** tag */
    public static final String TAG = "UNITYCALL";
    /** 签名验证 */
    public static final String KEY_DATA = "YOUR_KEY_DATA";
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    public static String kuohao = "{}";

    public static String PAY_VERIFY_FAILURE = "pay_verify_failure";
    public static String PAY_VERIFY = "pay_verify";

    public static final String OBLIQUE_LINE="/";
    public static final String SIGN_AND = "&";
    public static final String SIGN_EQUAL = "=";
    /**
     * Host is a final literal, so every Host-based URL below is a compile-time constant copied
     * into calling classes; changing Host requires recompiling those callers too.
     */
    private static final String Host = "https://api.billing.example";
    public static final String URL_GET_GOODSINFO = Host+"/v1/commonServer/getIapConfigData";
    public static final String URL_GET_SIGN = Host+"/v1/commonServer/pay/getsign";
    /** 校验掉单，重复上报验证订单接口 */
    public static final String URL_PAY_VERIFY = Host+"/v1/commonServer/SDK/virtualPay";
    /**
     * URL_QUERY_ORDER in the URL interface appends this field once, when that interface is first
     * initialized; the suffix is fixed from then on, and later changes to this field do not alter
     * the query URL.
     */
    private static String SPLICE_URL = "";
    /** 更新订单状态 */
    public static final String URL_UPDATE_ORDER = Host+"/v2/order/update_status";
    /** 根据平台登录信息，获取唯一标识 */
    public static final String URL_LOCAL_THIRD_LOGIN = Host+"/v2/platform_login";
    /** 第三方创建订单信息 */
    public static final String URL_CREATE_ORDER = Host+"/v2/create_order";
    /** 跨区支付 */
    public static final String URL_SELECT_PAY = Host+"/v2/select_pay";

    /** 第三方平台回调接口、通知发货接口 */
    public interface URL{
        /**
         * Interface fields are implicitly public static final. Each notify path below ends in a
         * slash, so a caller can append a further segment with no separator.
         */
        String SERVER_NOTIFY = Host+"/v1/commonServer";
        /** 第三方平台回调接口、通知发货接口 */
        String UC_SINGLE_SERVER_NOTIFY = SERVER_NOTIFY + "/ucSingle/verifyOrder/";
        String OPPO_SINGLE_SERVER_NOTIFY = SERVER_NOTIFY + "/oppoSingle/verifyOrder/";
        String VIVO_SINGLE_SERVER_NOTIFY = SERVER_NOTIFY + "/vivoSingle/verifyOrder/";
        String HUAWEI_SINGLE_SERVER_NOTIFY = SERVER_NOTIFY + "/huaWeiSingle/verifyOrder/";
        String M360_SINGLE_SERVER_NOTIFY = SERVER_NOTIFY + "/360Single/verifyOrder/";

        String UC_SERVER_NOTIFY = SERVER_NOTIFY + "/ucOnline/verifyOrder/";
        String QIANMIAN_ONLINE_SERVER_NOTIFY = SERVER_NOTIFY + "/BradeDex/verifyOrder/";
        String M360_SERVER_NOTIFY = SERVER_NOTIFY + "/360Online/verifyOrder/";
        String LENOVO_SERVER_NOTIFY = SERVER_NOTIFY + "/lenovoOnline/verifyOrder/";
        String SAMSUNG_SERVER_NOTIFY = SERVER_NOTIFY + "/samsungOnline/verifyOrder/";
        String HUAWEI_SERVER_NOTIFY = SERVER_NOTIFY + "/huaWeiOnline/verifyOrder/";
        String YOUXIFAN_SERVER_NOTIFY = SERVER_NOTIFY + "/GameFanOnline/verifyOrder/";
        String WIFI_SERVER_NOTIFY = SERVER_NOTIFY + "/WifiOnline/verifyOrder/";
        String MYCARD_PAY = Host + "/v2/commonServer/pay/IntegratedPayment/my_card_pay";

        String TRAVEL_PAY = Host + "/v2/commonServer/pay/IntegratedPayment/travel";
        /**
         * These two are full addresses that do not use Host, so changing Host leaves them as they
         * are.
         */
        String MYCARD_TEST_JUMP = "https://test.mycard520.com.tw/MyCardPay";
        String MYCARD_RELEASE_JUMP = "https://www.mycard520.com.tw/MyCardPay";

        String PAYERMAX_PAY = Host + "/v2/commonServer/pay/IntegratedPayment/payermax";

        /**
         * Like the other Host-based entries, this is a compile-time constant inlined where it is
         * used.
         */
        String PAY_MODE_CONFIG = Host + "/v2/commonServer/app-config/get-pay-mode-config";

        /** 校验掉单，查询订单接口 */
        String URL_QUERY_ORDER = Host+"/v2/order/query" + Constant.SPLICE_URL;

    }

    /**
     * Top-level platform numbers form their own scheme, separate from the PLATFORM interface; a
     * name shared by both maps to different numbers, for example 12 here against 73 there, so the
     * set must match whatever reads it.
     */
    public static int GIONEE = 16; //金立
    public static int UC = 12; //Uc
    public static int OPPO = 8;
    public static int VIVO = 5;
    public static int HUAWEI = 6;
    public static int XIAOMI = 17; // 小米
    public static int SAMSUNG = 11;//三星
    public static int MEIZU = 13;
    public static int QIHOO360 = 14;
    public static int BAIDU = 15; //百度

    /**
     * A sentinel id, negative and far from every other id in this class, so it cannot collide with
     * a real entry.
     */
    public static final int NONE_EXISTED_ID = -10086;

    /**
     * One status scheme of five distinct codes, 1 to 5. It overlaps the PAY interface: 1 means
     * success here but failure in PAY, so values must not be passed between the two.
     */
    public static final int SUCCESS = 1;
    public static final int FAIL = 3;
    public static final int PAYING = 2;
    public static final int CANCEL = 4;
    public static final int ERROR = 5;

    /**
     * These overlap a third scheme. -1 here means error, while PAY.CANCEL is also -1, and -2 here
     * means cancel, while PAY.PROCESSING is -2.
     */
    public static final int PAY_ERROR = -1;
    public static final int PAY_CANCEL = -2;

    /** 第三方联运post/get */
    public static final String POST = "POST";
    /**
     * A header name and value pair for sending JSON bodies.
     */
    public static String Content_Type  = "Content-Type";
    public static String application_json  = "application/json";
    public static final String AUTHORIOZATION = "Authorization";

    /**
     * The same key strings also appear elsewhere: Channel equals FIELD.STORE_NAME, and Channel_ID
     * equals LEI_DIAN_CHANNEL_ID, so either constant reads the same entry.
     */
    public static String Channel = "store_name";
    public static String Channel_ID = "channel_id";

    /**
     * These are key names, not credentials; OPEN_ID has the same text as FIELD.OPEN_ID.
     */
    public static final String App_Key = "app_key";
    public static final String App_ID = "app_id";
    public static final String Platform_ID = "platform_id";
    public static final String OPEN_ID = "open_id";

    /** 标识是所有支付类型 */
    public static final String AMOUNT_PAY_TYPE = "amount_pay_type";

    /** 微游汇固定的用户ID */
    public static final int COMMON_THIRD_ACCOUNT_TYPE = 11;
    public static final int M4399 = 10;
    public static final int VTCGAME_THIRD_ACCOUNT_TYPE = 10002;
    /** 龍睿*/
    public static final int LOONGCHEER_THIRD_ACCOUNT_TYPE = 10008;
    /**  快推三方登录类型*/
    public static final int QUICK_THIRD_ACCOUNT_TYPE = 10007;


    // 选择平台登录校验还是三方登录 校验登录 1是第三方sdk 非为 平台
    public static final int THIRD_CHECK_TYPE = 1;
    /** 拦截系统录屏的 view id */
    public static final int CAPTURE_SCREEN_ID = -5000;
    public static final String  LIB_BILLING_REFLEX_CLASS_NAME = "lib_billing_reflex_class_name";

    /**
     * Event codes are grouped by range: negative for lifecycle callbacks, 1000s for login and pay,
     * 1100s for channel steps, 1200s and 2000s for extra requests, and 190 on its own for age
     * verification.
     */
    public interface EVENT {
        /**
         * Both configuration-change names carry -14, so they match the same event. Putting both as
         * case labels in one switch would not compile, while every other code here is distinct.
         */
        int ACTIVITY_ON_CONFIGURATION_CHANGE = -14;
        int ACTIVITY_ON_CONFIGURATION_CHANGED = -14;
        int ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT = -2001;
        int ACTIVITY_WINDOW_FOCUS_CHANGE = -2000;

        /**  applicationOnCreate*/
        int APPLICATION_ON_CREATE = -1000;
        /**
         * Application lifecycle codes count down by one from -1000 to -1007, in callback order.
         */
        int APPLICATION_ON_START = -1001;
        int APPLICATION_ON_RESUME = -1002;
        int APPLICATION_ON_PAUSE = -1003;
        int APPLICATION_ON_STOP = -1004;
        int APPLICATION_ON_RESTART = -1005;
        int APPLICATION_ON_DESTROY = -1006;
        int APPLICATION_ON_TERMINATE = -1007;

        /** 平台登录成功,返回平台的access_token和用户ID */
        int LOGIN_SUCCESS = 1000;
        /** 平台登录失败 */
        int LOGIN_FAIL = 1001;
        /** 平台登录取消 */
        int LOGIN_CANCEL = 1002;
        /** 平台登出成功 */
        int LOGOUT_SUCCESS = 1003;
        /** 平台登出失败 */
        int LOGOUT_FAIL = 1004;
        /** 平台登出取消 */
        int LOGOUT_CANCEL = 1005;
        /** 支付成功 */
        int PAY_SUCCESS = 1006;
        /** 支付失败 */
        int PAY_FAIL = 1007;
        /**  支付取消 */
        int PAY_CANCEL = 1008;

        /** 自动登录 */
        int AUTOMATIC_LOGIN = 1013;
        /**
         * Declared out of numeric order; 1009 sits between PAY_CANCEL at 1008 and PLATFORM_INFO at
         * 1010.
         */
        int PAY = 1009;

        /** 平台信息 */
        int PLATFORM_INFO = 1010;
        /** 注册传入其他数值 */
        int EXTRA_INITIALIZATION = 1011;
        /** 传入角色信息 */
        int GAME_ROLE_INFO = 1012;
        /** 主动调用屏幕截图功能 */
        int CAPTURE_SCREEN = 1015;
        /**
         * 1014 fills the gap between AUTOMATIC_LOGIN at 1013 and CAPTURE_SCREEN at 1015.
         */
        int GENERAL_PARAMETERS = 1014;

        // 第三方事件
        /** 本地游戏渠道登录 */
        int THIRD_LOGIN = 1100;
        /** 创建订单，获取支付参数签名 */
        int THIRD_PAY_SIGN = 1101;
        /** 支付回调成功，校验订单支付状态 */
        int THIRD_PAY_VERIFY_ORDER = 1102;
        /** 支付回调失败，重新校验订单*/
        int THIRD_PAY_RE_VERIFY_ORDER = 1103;
        /** 轮询请求校验订单接口*/
        int THIRD_QUERY_ORDER = 1104;

        /** 登录网络请求成功 */
        int THIRD_LOGIN_SUCCESS = 1105;
        /** 创建订单成功 */
        int THIRD_CREATE_ORDER_SUCCESS = 1106;
        /** 创建订单获取支付参数签名成功 */
        int THIRD_GET_SIGN_SUCCESS = 1107;
        /** 登录网络请求失败 */
        int THIRD_LOGIN_FAIL = 1108;
        /** 创建订单失败 */
        int THIRD_CREATE_ORDER_FAIL = 1109;
        /** 创建订单获取支付参数签名失败 */
        int THIRD_GET_SIGN_FAIL = 1110;

        /** 拿到订单信息创建第三方订单事件 */
        int THIRD_CREATE_ORDER = 1111;

        /**
         * A separate 1200 block after the 1100 channel events.
         */
        int GET_PHONE_INFO = 1201;
        int THIRD_QUERY_SUBSCRIPTION = 1202;
        /**
         * 2001 differs only in sign from ACTIVITY_ON_REQUEST_PERMISSIONS_RESULT at -2001, so a
         * sign error would mix up the two events.
         */
        int REQUEST_LOGIN_IDS = 2001;
        int SEND_LOGIN_IDS = 2002;
        int REQUEST_THIRD_LOGIN = 2003;
        int THIRD_LOGIN_INFO = 2004;
        int HUAWEI_PRODUCT_INFO = 2005;
        int TW_DELETE_ACCOUNT = 2006;

        /** 年龄认证反馈 */
        int VERIFY_AGE_EVENT = 190;
    }

    /*第三方平台判断*/
    public static final String LEI_DIAN_APP_SECRET_ID = "app_secret";
    /*第三方平台判断*/
    public static final String LEI_DIAN_SUN_CHANNEL_ID = "sun_channel_id";
    /*第三方平台判断*/
    public static final String LEI_DIAN_GAME_ID = "game_id";
    /*第三方平台判断*/
    public static final String LEI_DIAN_CHANNEL_ID = "channel_id";

    /**
     * The key name under which a version value is stored or sent.
     */
    public static final String VERSION = "version";

    /* 登录平台ID */
    public interface LOGIN_ID {
        /**
         * Login ids are strings with the same digits as the matching PLATFORM ints, for example
         * "5" against 5, so comparing across the two needs a conversion.
         */
        String FACEBOOK = "6";
        String GOOGLE = "5";
    }

    /**
     * Many channels have two ids, an online entry and a *_SINGLE entry, for example 73 and 16
     * under the same prefix; pick the variant that matches the build.
     */
    public interface PLATFORM {
        int GOOGLE = 5;

        int M4399 = 50;
        int TANCHENG = 55;
        int VIVO = 59;
        int OPPO = 60;
        int QIHOO360 = 61;
        int TENCENT = 62;
        int XIAOMI = 63;
        int HUAWEI = 69;
        int LENOVO = 70;
        int SAMSUNG = 71;
        int MEIZU = 72;
        int UC = 73;
        int TT = 76;
        int WIFI = 77;
        int YOUXIFAN = 78;
        int HANFENG = 79;
        int SHANGYOU = 80;
        int LEHIHI = 81;
        int DANGLE = 82;
        int FENGQU = 165;
        int FENGQU26 = 166;
        int SHANQU = 183;
        int JIUYAO = 96;
        int GIONEE_SINGLE = 11;
        int TENCENT_SINGLE = 3;
        int M4399_SINGLE = 4;
        int HUAWEI_SINGLE = 9;
        int XIAOMI_SINGLE = 13;
        int VIVO_SINGLE = 8;
        int OPPO_SINGLE = 6;

        int UC_SINGLE = 16;
        int MEIZU_SINGLE = 15;

        int QIHOO360_SINGLE = 14;
        int BAIDU_SINGLE = 12;
        int SAMSUNG_SINGLE = 23;
        int LENOVO_SINGLE = 18;
        int BAIDU = 111;
        int GUOPAN = 109;
        int YESHEN = 108;
        int BAIDUDUOKU = 128;
        int CC = 198;
        int MEITU = 133;
        int HAOYOUKUAIBAO = 48;
        int BRADEDEX = 47;
        int TAPTAP = 34;
    }


    /**
     * A third status scheme, centered on 0 for success: -2 processing, -1 cancel, 1 fail.
     */
    public interface PAY {
        int PROCESSING = -2;
        int FAIL = 1;
        int SUCCESS = 0;
        int CANCEL = -1;

    }

    /**
     * Field names for request and response maps; a typo in one of these values silently reads a
     * missing key.
     */
    public interface FIELD {
        /** 错误码 */
        String CODE = "code";
        /** 访问令牌 */
        String ACCESS_TOKEN = "access_token";
        String OPEN_ID = "open_id";
        /** 服务器返回的信息错误描述 */
        String MESSAGE = "message";
        /** 用户昵称 */
        String USER_NAME = "user_name";
        String ACCOUNT_NAME = "account_name";
        /** 用户头像 */
        String ICON = "icon";
        /** 用户背景图像地址 */
        String BG = "bg";
        /** 用户平台ID */
        String LOGIN_ID = "login_id";
        String LOGO = "logo";
        /** 平台ID */
        String PLATFORM_ID = "platform_id";
        String XIAO_MI = "xiaomi";
        String DATA = "data";
        String SIGNATURE = "signature";
        /**获取redundancyData*/
        String REDUNDANCY_DATA = "redundancy_data";
        String ORDER_ID = "order_id";
        String CP_ORDER_ID = "cp_order_id";
        String ORDER_DATA = "order_data";
        String ROLE_INFO = "roleInfo";
        /** 游戏账号登录标识 */
        String PLATFORM_LOGIN_INFO = "platform_login_info";
        /** 绑定唯一注册ID */
        String REGISTER_DEVICE_ID = "register_device_id";
        /** 绑定唯一注册渠道ID */
        String REGISTER_CHANNEL_ID = "register_channel_id";
        /** 绑定唯一注册设备时间戳（13位） */
        String REGISTER_DEVICE_APP_REGISTER_TIME = "register_device_app_register_time";
        /** 设备时间戳（13位） */
        String DEVICE_APP_REGISTER_TIME = "device_app_register_time";
        String PAY_URL = "pay_url";
        String EXT_PARAMS = "extParams";
        /** 事件时间 */
        String EVENT_TIME_CLIENT = "event_time_client";
        /** 选择支付id */
        String IAP_ID = "iap_id";
        /** 订单状态 */
        String PAY_STATUS = "pay_status";
        String STORE_NAME = "store_name";

    }
    /**
     * Lower-case key names for per-channel settings; the keys themselves hold no secret values.
     */
    public static final String VIVO_APP_KEY = "vivo_app_key";
    public static final String VIVO_APP_ID = "vivo_app_id";
    public static final String VIVO_CP_ID = "vivo_cp_id";
    public static final String OPPO_APP_SECRET = "oppo_app_secret";
    public static final String AIBEI_APP_ID = "aibei_app_id";
    public static final String AIBEI_APP_KEY = "aibei_app_key";
    public static final String AIBEI_PLATFORM_KEY = "aibei_platform_key";
    public static final String XIAOMI_APP_ID = "xiaomi_app_id";
    public static final String XIAOMI_APP_KEY = "xiaomi_app_key";
    public static final String SAMSUNG_CLIENT_SECRET = "samsung_client_secret";
    public static final String SAMSUNG_CLIENT_ID = "samsung_client_id";
    public static final String SAMSUNG_APPV_KEY = "samsung_appv_key";
    public static final String SAMSUNG_PLATP_KEY = "samsung_platp_key";
    public static final String SAMSUNG_APP_ID = "samsung_app_id";
    public static final String COOLPAD_APP_ID = "coolpad_app_id";
    public static final String COOLPAD_PAY_KEY = "coolpad_pay_key";
    public static final String UC_WDJ_GAME_ID = "uc_wdj_game_id";
    public static final String UC_9_YOU_GAME_ID = "uc_you_game_id";
    public static final String GIONEE_PRIVATE_KEY = "gionee_private_key";
    public static final String GIONEE_API_KEY = "gionee_api_key";
    public static final String GIONEEONLINE_PRIVATE_KEY = "gioneeonline_private_key";
    public static final String GIONEEONLINE_APP_KEY = "gioneeonline_app_key";
    public static final String M4399_APP_ID = "m4399_app_id";
    public static final String YOUYI_GAME_ID = "yy_game_id";
    public static final String YOUYI_APP_KEY = "yy_app_key";
    public static final String MEIZU_APP_ID = "meizu_app_id";
    public static final String MEIZU_APP_KEY = "meizu_app_key";
    public static final String MEIZU_APP_SECRET = "meizu_app_secret";
    public static final String LONGRUI_NOTIFY_URL = "longrui_notify_url";
    public static final String DANGLE_APP_ID = "dangle_appid";
    public static final String BILIBILI_MERCHANT_ID = "bilibili_merchant_id";
    public static final String BILIBILI_APP_KEY = "bilibili_app_key";
    public static final String BILIBILI_APP_ID = "bilibili_app_id";
    public static final String BILIBILI_SERVER_ID = "bilibili_server_id";
    public static final String BILIBILI_SERVER_NAME = "bilibili_server_name";
    public static final String BILIBILI_NOTIFY_URL = "bilibili_notify_url";
    public static final String M7723BT_APP_KEY = "m7723bt_app_key";
    public static final String M7723BT_APP_ID = "m7723bt_app_id";
    public static final String M7723BT_NOTIFY_URL = "m7723bt_notify_url";
    public static final String M9377_NOTIFY_URL = "m9377_notify_url";
    public static final String M9377_ROLE_KEY = "m9377_role_key";
    public static final String HTC_GAME_CODE = "htc_game_code";
    public static final String HTC_PRIVATE_KEY = "htc_private_key";
    public static final String HTC_NOTIFY_URL = "htc_notify_url";
    public static final String HTC_NOTIFY_URL_TEST = "htc_notify_url_test";
    public static final String HTC_PUBLIC_KEY = "htc_public_key";
    public static final String BAIDU_APP_ID = "baidu_app_id";
    public static final String BAIDU_APP_KEY = "baidu_app_key";
    /**
     * Default device-info strings, returned or matched when the real value is unavailable; they
     * are not final, so they can be reassigned at runtime.
     */
    public static String PhoneInfo_="00:00:00:00:00:00";
    public static String PhoneInfo_wifi="wifi";
    public static String PhoneInfo_AndroidId="0123456789abcdef";
    public static String PhoneInfo_Imsi="123456789012345";
    public static String PhoneInfo_phone="phone";
    public static String PhoneInfo_Gemini="getSubscriberIdGemini";
    /**
     * Class and method names kept as plain strings; the compiler cannot check that they exist.
     */
    public static String PhoneInfo_Manager="android.telephony.MSimTelephonyManager";
    public static String PhoneInfo_msim="phone_msim";
    public static String PhoneInfo_SubscriberId="getSubscriberId";
    public static String PhoneInfo_PhoneFactory="com.android.internal.telephony.PhoneFactory";
    public static String PhoneInfo_ServiceName="getServiceName";
    /**
     * Key names for channel, app and platform ids in the app's metadata.
     */
    public static String PhoneInfo_CHANNEL="BRADEDEX_CHANNEL";
    public static String PhoneInfo_APP_KEY="BRADEDEX_APP_KEY";
    public static String PhoneInfo_APP_ID="BRADEDEX_APP_ID";
    public static String PhoneInfo_PLATFORM_ID="BRADEDEX_PLATFORM_ID";
    public static String PhoneInfo_Unknown="Unknown";
    public static String PhoneInfo_WIFI="WIFI";
    public static String PhoneInfo_2G="2G";
    public static String PhoneInfo_3G="3G";
    public static String PhoneInfo_4G="4G";
    public static String PhoneInfo_TD_SCDMA="TD-SCDMA";
    public static String PhoneInfo_WCDMA="WCDMA";
    public static String PhoneInfo_CDMA2000="CDMA2000";
    public static String PhoneInfo_level="level";
    /**
     * Suffix for formatting a percentage value.
     */
    public static String PhoneInfo_baifenhao="%";
    public static String PhoneInfo_cpuinfo="/proc/cpuinfo";
    /** 人民币与美元比 */
    public static final String EXCHANGE_RATE = "exchange_rate";
    public static final String EXTRA_STR_TYPE = "extra_str_type";
    public static final String JK_TENCENT_AGREE_PTOTOCOL = "jk_tencent_agree_protocol";
    /**
     * The top-level value 21 differs from the PLATFORM entry of the same name, which is 62.
     */
    public static int TENCENT = 21;
}
