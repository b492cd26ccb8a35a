/*
 * Scans a list in order, converting each item to text with a ContentConverter, and reports through
 * a Callback the first index whose text begins with the given letter. It is used to jump a sorted
 * list to a side-bar letter.
 */
package com.netease.nim.uikit.business.team.widget;

import com.netease.nim.uikit.business.team.widget.interfaces.ContentConverter;

import java.util.List;

/**
 * Finds where a side-bar letter's group starts in a list sorted by pinyin initial.
 */
public class AlphabetFinder {

    public interface Callback {
        void callback(int position);
    }

    /**
     * Calls back with the index of the first item whose converted text starts with alphabet
     * (ignoring case), or -1 when no item does.
     */
    public static <F> void find(String alphabet, List<F> list, ContentConverter<String, F> converter, Callback callback) {
        // Stays -1 when the list is empty or nothing matches.
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            String text = converter.convert(list.get(i));
            // Case is ignored. E.g. alphabet "b" over texts ["a", "Bob", "bar"] stops at index 1.
            // An empty alphabet matches the first non-null text, and a null alphabet throws.
            if (text != null && text.regionMatches(true, 0, alphabet, 0, alphabet.length())) {
                position = i;
                break;
            }
        }
        // Runs once, on the calling thread, before find returns, including the -1 case.
        callback.callback(position);
    }
}
