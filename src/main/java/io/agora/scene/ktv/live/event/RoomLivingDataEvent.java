/*
 * Same shape as RoomLiving2DataEvent: a single unparsed text payload, set once at construction.
 */
package io.agora.scene.ktv.live.event;

public class RoomLivingDataEvent {
    private String jsonObject;

    public RoomLivingDataEvent(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getJsonObject() {
        return jsonObject;
    }
}
