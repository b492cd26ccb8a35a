/*
 * Builds a recharge request: four chained setters fill the fields that EasyHttp sends to the
 * charge path. No reply class is nested here, so the pay order is parsed into whatever type the
 * caller's request names.
 */
package io.agora.scene.ktv.live.model;

import com.hjq.http.config.IRequestApi;

/**
 * A ruby recharge order from a room: pay type, cause, amount (num) and the room kind (gameType).
 * The same request as the app's RealUserPaymentApi, with gameType; its reply is the pay order.
 */
public final class RechargeKtvMoneyRoomApi implements IRequestApi {

    private String payType;
    private String causeType;
    /**
     * The amount is text, and nothing here checks its unit or range, so any string is sent as
     * given.
     */
    private String num;
    private String gameType;

    public RechargeKtvMoneyRoomApi setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public RechargeKtvMoneyRoomApi setCauseType(String causeType) {
        this.causeType = causeType;
        return this;
    }

    public RechargeKtvMoneyRoomApi setNum(String num) {
        this.num = num;
        return this;
    }

    public RechargeKtvMoneyRoomApi setGameType(String gameType) {
        this.gameType = gameType;
        return this;
    }

    @Override
    public String getApi() {
        return "/appSocialize/userAccount/charge/ruby";
    }
}
