/*
 * Role details that a game reports to the SDK, mostly held in public string fields, plus a private
 * SDK account id that setCurrentRoleId fills from AwUserManager and that only toString exposes.
 */
package com.normevo.sdk;

import com.normevo.sdk.data.AwUserManager;

public class AiWanRoleInfo {
    public String roleId;//游戏玩家角色ID
    public String roleName;//游戏玩家角色名
    public String roleLevel;//游戏玩家角色等级
    public String roleVip;//游戏玩家VIP等级
    public String roleBalance;//游戏玩家余额
    public String serverId;//游戏玩家所在区服ID
    public String serverName;//游戏玩家所在区服名
    /**
     * Stays 0 until setCurrentRoleId runs while a user is present, and has no public accessor.
     */
    private long appUserAccountId;
    public String partyName;//游戏玩家所在帮派名


    public AiWanRoleInfo() {

    }

    public AiWanRoleInfo(String role_id, String roleName, String roleLevel, String roleVip, String roleBalance, String serverId, String serverName, String partyName) {
        this.roleId = role_id;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleVip = roleVip;
        this.roleBalance = roleBalance;
        this.serverId = serverId;
        this.serverName = serverName;
        this.partyName = partyName;
    }

    /**
     * Package-private. If AwUserManager.getUser() returns null it returns early and leaves
     * appUserAccountId unchanged.
     */
    void setCurrentRoleId(){
        if (AwUserManager.getUser() == null){
            return;
        }
        appUserAccountId = AwUserManager.getSDKUser().userId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("KwRoleInfo{");
        // appUserAccountId is printed under the key sdkGameRoleId.
        sb.append(", sdkGameRoleId=").append(appUserAccountId);
        sb.append(", roleId='").append(roleId).append('\'');
        sb.append(", roleName='").append(roleName).append('\'');
        sb.append(", level='").append(roleLevel).append('\'');
        sb.append(", roleVip='").append(roleVip).append('\'');
        sb.append(", roleBalance=").append(roleBalance);
        sb.append(", serverId='").append(serverId).append('\'');
        sb.append(", serverName='").append(serverName).append('\'');
        sb.append(", partyName='").append(partyName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
