/*
 * Wraps one File reference that is set in the constructor and returned by getPath.
 */
package com.netease.nim.uikit.business.team.activity.event;

import java.io.File;

public class P2pMessageImageEvent {

    private File path;

    public P2pMessageImageEvent(File path){
        this.path=path;
    }

    public File getPath() {
        return path;
    }
}
