/*
 * Empty marker class with no fields, so only its type tells instances apart.
 */
package com.netease.nim.uikit.business.team.activity.event;

public class P2pShowWarm3Event {
}
