// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk.team.constant;

/** A team's editable fields; callers only hold the type, so it names none. */
public enum TeamFieldEnum {
}
