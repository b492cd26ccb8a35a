package com.netease.nim.uikit.business.session.helper;

/**
 * Held by the video actions; they pick and send videos themselves, so it has nothing to do.
 */
public class VideoMessageHelper {
}
