/*
 * Keeps the IM account in one static field for the whole process. getAccount returns null until
 * setAccount is first called, and after that it returns the value set last.
 */
package com.netease.nim.uikit.impl;

/**
 * The IM account the kit works for, set by the app after a successful IM login.
 */
public final class NimUIKitImpl {

    private static String account;

    private NimUIKitImpl() {
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static String getAccount() {
        return account;
    }
}
