/*
 * Plain mutable holder for identifiers, a token, role fields, a server id and one flag, each read
 * and written through a matching getter and setter. No setter validates or transforms its input,
 * so nulls and empty strings are stored exactly as given.
 */
package com.braletor.engine_common.parameter;

public class CssParameter {
    private String mAppId;
    private String mPlatformId;
    private String mAccessToken;
    private String mAppKey;
    /**
     * Defaults to 0 until setServerId is called, so an unset id cannot be told apart from a real
     * id of 0.
     */
    private int mServerId;
    private String mRoleId;
    private String mRoleName;

    /**
     * Defaults to false; isUseJKCssUI reports false until setUseJKCssUI(true) is called.
     */
    private boolean useJKCssUI;

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public String getPlatformId() {
        return mPlatformId;
    }

    public void setPlatformId(String platformId) {
        mPlatformId = platformId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public int getServerId() {
        return mServerId;
    }

    public void setServerId(int serverId) {
        mServerId = serverId;
    }

    public String getRoleId() {
        return mRoleId;
    }

    public void setRoleId(String roleId) {
        mRoleId = roleId;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public void setRoleName(String roleName) {
        mRoleName = roleName;
    }

    public boolean isUseJKCssUI() {
        return useJKCssUI;
    }

    public void setUseJKCssUI(boolean useJKCssUI) {
        this.useJKCssUI = useJKCssUI;
    }
}
