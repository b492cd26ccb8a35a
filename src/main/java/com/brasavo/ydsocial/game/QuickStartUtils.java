/*
 * Makes random seven-digit numeric user ids, 1000000 through 9999999, with a new Random each call.
 */
package com.brasavo.ydsocial.game;

import java.util.Random;

/**
 * Helpers of the game room.
 */
public final class QuickStartUtils {

    private QuickStartUtils() {
    }

    /** A random numeric user id for the game engine, e.g. "4821937". */
    public static String genUserID() {
        return String.valueOf(1000000 + new Random().nextInt(9000000));
    }
}
