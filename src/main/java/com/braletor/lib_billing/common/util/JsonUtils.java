/*
 * Each instance owns one JSONObject: chained toJson calls add string keys, and a repeated key
 * replaces the earlier value. toString gives compact JSON, so toJson("a","1") followed by toString
 * gives {"a":"1"}. fromJson makes a new Gson on each call.
 */
package com.braletor.lib_billing.common.util;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a flat JSON object one key at a time, and reads JSON into beans.
 */
public class JsonUtils {
    private final JSONObject json = new JSONObject();

    /**
     * A null value leaves the key out.
     */
    public JsonUtils toJson(String key, String value) throws JSONException {
        json.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
