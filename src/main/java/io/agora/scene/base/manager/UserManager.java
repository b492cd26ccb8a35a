/*
 * Process-wide singleton around one User, created eagerly. saveUserInfo replaces the stored user,
 * and getUser returns the one saved last, or null before any save.
 */
package io.agora.scene.base.manager;

import io.agora.scene.base.api.model.User;

/**
 * Holds the KTV module's local user, saved by the join and create replies before they open the
 * room, for the room to read.
 */
public final class UserManager {
    private static final UserManager instance = new UserManager();
    private User user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return instance;
    }

    public void saveUserInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
