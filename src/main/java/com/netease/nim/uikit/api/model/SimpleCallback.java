/*
 * TeamProvider.fetchTeamById calls it at once, with code 200 or 404.
 */
package com.netease.nim.uikit.api.model;

/**
 * Result of a kit call: success, the result (null on failure) and the IM result code.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
