// Replacement for XXPermissions (com.hjq.permissions), written for this project: the library is not served here.
package com.hjq.permissions;

import java.util.List;

/** Told which of the asked permissions were granted and which denied (never: don't ask again). */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
