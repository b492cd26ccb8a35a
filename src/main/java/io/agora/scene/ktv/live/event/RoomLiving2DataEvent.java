/*
 * Wraps one String payload named jsonObject; nothing is parsed here, and the text is kept exactly
 * as given.
 */
package io.agora.scene.ktv.live.event;

public class RoomLiving2DataEvent {
    private String jsonObject;

    public RoomLiving2DataEvent(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getJsonObject() {
        return jsonObject;
    }
}
