/*
 * Has no fields; creating and sending an instance is the entire message.
 */
package io.agora.scene.ktv.live.event;

/**
 * 充值会员
 * */
public class VipRechargeCenterEvent {
    public VipRechargeCenterEvent() {

    }
}
