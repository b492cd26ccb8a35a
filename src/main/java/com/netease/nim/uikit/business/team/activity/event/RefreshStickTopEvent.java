/*
 * Holds one int position, set only by the constructor and returned by getPostion.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class RefreshStickTopEvent {
    private int position;

    public int getPostion() {
        return position;
    }

    public RefreshStickTopEvent(int position) {
        this.position = position;
    }
}
