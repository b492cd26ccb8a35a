/*
 * Holds one join application as an immutable value: the constructor fixes the applicant's id,
 * nickname and avatar, and the getters hand them to whoever handles the event.
 */
package io.agora.scene.ktv.live.event;

/**
 * A user asks to join the room (sent through KtvApplyJoinRoomApi). The room shows it to the master,
 * who agrees or refuses. Whoever receives the application notice posts it.
 */
public class ApplyJoinRoomEvent {
    private final String targetId;
    private final String nickName;
    private final String headImg;

    /**
     * Nothing is checked, so a null argument comes back unchanged from its getter.
     */
    public ApplyJoinRoomEvent(String targetId, String nickName, String headImg) {
        this.targetId = targetId;
        this.nickName = nickName;
        this.headImg = headImg;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
