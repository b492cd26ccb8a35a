/*
 * Both inputs must parse as decimal numbers, or BigDecimal throws NumberFormatException;
 * toPlainString never uses exponent notation.
 */
package com.brasavo.lib_base.utils

import java.math.BigDecimal

/**
 * 金额的精确运算（按十进制计算，避免 Double 的误差）。
 */
object ArithUtils {

    /**
     * v1 - v2，如 "30" - "10" 得 "20"；v2 为空按 0 计。
     */
    fun sub(v1: String, v2: String?): String {
        return BigDecimal(v1).subtract(BigDecimal(v2 ?: "0")).toPlainString()
    }
}
