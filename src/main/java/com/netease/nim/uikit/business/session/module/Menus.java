/*
 * Immutable value for one menu row: the constructor fixes name, content and icon, and the getters
 * only read them; icon is a drawable resource id, so it must be a valid one.
 */
package com.netease.nim.uikit.business.session.module;

/**
 * A row of MenuAdapter: name, a line of content and a drawable id.
 */
public class Menus {

    private final String name;
    private final String content;
    private final int icon;

    public Menus(String name, String content, int icon) {
        this.name = name;
        this.content = content;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }
}
