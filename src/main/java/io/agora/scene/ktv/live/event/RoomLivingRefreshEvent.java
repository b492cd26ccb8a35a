/*
 * Has no fields; an instance carries nothing beyond its own type.
 */
package io.agora.scene.ktv.live.event;

public class RoomLivingRefreshEvent {
    public RoomLivingRefreshEvent() {

    }
}
