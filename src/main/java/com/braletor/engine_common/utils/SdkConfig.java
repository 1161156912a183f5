/*
 * Reads key/value pairs from the SdkConfig.properties asset into a static map and serves them as
 * strings. init must run before getKey: it fills the map once, and getKey returns null while the
 * map is unset. getInstance lazily creates one instance, but the map is static, so every instance
 * reads the same values.
 */
package com.braletor.engine_common.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class SdkConfig {
    //平台的key
    public final static String USER_CENTER_SDK = "UserCenterSdk";
    //头条广告的key
    public final static String OPEN_TOUTIAO = "open_toutiao";
    //广点通广告的key
    public final static String OPEN_GDT = "open_gdt";
    //地图模块
    public final static String OPEN_MAP = "open_map";
    //分享模块
    public final static String OPEN_SHARE = "open_share";
    //百度统计模块
    public final static String OPEN_BAIDU = "open_baidu";
    //广告追踪模块
    public final static String OPEN_AD = "open_ad";
    //O7辅助授权
    public final static String OPEN_O7 = "open_o7";
    //华为分析
    public final static String OPEN_HUAWEI = "open_huawei_ana";
    //fcm消息
    public final static String OPEN_FIREBASE_MESSAGING = "open_firebase_messaging";
    //css开关
    public final static String OPEN_CSS = "open_css";
    //信鸽推送
    public final static String PUSH_XINGE = "push_xinge";

    /**
     * Null until init runs; afterwards it holds each property from the file, keyed and valued by
     * the strings that Properties loaded.
     */
    private static Map configMap;
    private static SdkConfig instance;

    public static SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        // The map is assigned before the asset is opened, so a missing or unreadable file leaves
        // it empty, and because it is no longer null, later init calls never retry.
        if (configMap == null) {
            configMap = new HashMap();
            String configFileName = "SdkConfig.properties";
            try (InputStream in = context.getAssets().open(configFileName)) {
                Properties p = new Properties();
                p.load(in);
                Iterator<Map.Entry<Object, Object>> it = p.entrySet().iterator();
                Map.Entry<Object, Object> entry;
                while (it.hasNext()) {
                    entry = it.next();
                    // Properties.load keeps only the last value of a repeated key, so each key
                    // appears once here.
                    configMap.put(entry.getKey(), entry.getValue());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: with open_css=1 in the file, getKey(OPEN_CSS) returns "1"; an absent key, or a call
     * before init, returns null.
     */
    public String getKey(String key) {
        if (configMap != null) {
            return (String) configMap.get(key);
        }
        return null;
    }
}
