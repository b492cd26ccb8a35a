/*
 * Declares an enum type with no constants, so it has no values.
 */
package com.netease.nim.uikit.business.session.beauty.module;

public enum NEEffectEnum {
    ;
}
