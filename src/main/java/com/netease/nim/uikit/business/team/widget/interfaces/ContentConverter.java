/*
 * One method that maps an item to the value a search works on, as AlphabetFinder does with the
 * item's text.
 */
package com.netease.nim.uikit.business.team.widget.interfaces;

/**
 * Turns an item of type F into the value T that a search compares, such as its pinyin initial.
 */
public interface ContentConverter<T, F> {
    T convert(F item);
}
