/*
 * init fills the static configMap, and the lazily made instance answers get, getReflexClassName
 * and getPlatformId from that same map. The instance therefore works whether it was made before or
 * after init. Once the map exists, later init calls are skipped, even with another context.
 */
package com.braletor.lib_billing.common.config;

import android.content.Context;

import com.braletor.lib_billing.common.util.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the platform's settings from the PlatformConfig.properties asset once and answers lookups
 * by key.
 */
public class PlatformConfig {

    private static Map<String, String> configMap;
    private static PlatformConfig instance;

    public static PlatformConfig getInstance() {
        if (instance == null) {
            instance = new PlatformConfig();
        }
        return instance;
    }

    /**
     * Runs once per process, as SdkConfig.init does: a missing asset leaves an empty map.
     */
    public static void init(Context context) {
        if (configMap == null) {
            // The map exists before the asset is opened, so even a failed read marks init as done
            // and nothing retries it.
            configMap = new HashMap<>();
            try (InputStream in = context.getAssets().open("PlatformConfig.properties")) {
                Properties p = new Properties();
                p.load(in);
                // Keys are copied only after load succeeds, so a read error leaves no partial set
                // of keys.
                for (String key : p.stringPropertyNames()) {
                    configMap.put(key, p.getProperty(key));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null before init or when the key is absent.
     */
    public String get(String key) {
        return configMap == null ? null : configMap.get(key);
    }

    public String getReflexClassName() {
        return get(Constant.LIB_BILLING_REFLEX_CLASS_NAME);
    }

    public String getPlatformId() {
        return get(Constant.Platform_ID);
    }
}
