/*
 * Stand-in for the channel SDK (com.jiaozi.sdk.union, a sign-in and billing service that is not
 * rebuilt here): a role report, as JzUnionSDK.reportRoleInfo logs it.
 */
package com.jiaozi.sdk.union.api;

public class RoleInfo {
    int type;
    String roleId;
    String roleName;
    String roleLevel;
    String serverId;
    String serverName;

    public void setType(int type) {
        this.type = type;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleLevelExt(String roleLevelExt) {
    }

    public void setRolePower(String rolePower) {
    }
}
