/*
 * A null-tolerant emptiness check for collections.
 */
package com.netease.nim.uikit.common;

import java.util.Collection;

public final class CommonUtil {

    /**
     * Private, since the class holds only static methods.
     */
    private CommonUtil() {
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
