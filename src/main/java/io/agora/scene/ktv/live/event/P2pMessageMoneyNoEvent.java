/*
 * Carries no fields, so receiving an instance is itself the whole message.
 */
package io.agora.scene.ktv.live.event;

/**
 * 余额不足
 * */
public class P2pMessageMoneyNoEvent {
    public P2pMessageMoneyNoEvent() {

    }
}
