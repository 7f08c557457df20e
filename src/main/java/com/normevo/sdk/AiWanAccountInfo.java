/*
 * Mutable holder of a user's id, name, session id and extra data, delivered to
 * AiWanLoginListener.onLoginSuccess.
 */
package com.normevo.sdk;

public class AiWanAccountInfo {

    /**
     * Boxed, so it stays null when the object is built with the no-arg constructor.
     */
    public Long userId;
    public String userName;
    public String sessionId;
    public String extend;

    public AiWanAccountInfo() {

    }

    public AiWanAccountInfo(Long user_id, String user_name, String sessionId, String extend) {
        this.userId = user_id;
        this.userName = user_name;
        this.sessionId = sessionId;
        this.extend = extend;
    }

    @Override
    public String toString() {
        // The label printed here does not match the class name.
        final StringBuilder sb = new StringBuilder("KwUserInfo{");
        sb.append("user_id=").append(userId);
        sb.append(", user_name='").append(userName).append('\'');
        sb.append(", sessionId='").append(sessionId).append('\'');
        sb.append(", extend='").append(extend).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
