/*
 * Holds a game id, an update indicator and the GameUpdateInfo details as plain fields.
 */
package com.normevo.sdk.data;

public class GameInfo {

    /**
     * Boxed Long, so id may be null when absent.
     */
    private Long id;
    private int update; //是否有更新
    private GameUpdateInfo updateInfo;

    public Long getId() {
        return id;
    }

    public int getUpdate() {
        return update;
    }

    public GameUpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public void setUpdateInfo(GameUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
}
