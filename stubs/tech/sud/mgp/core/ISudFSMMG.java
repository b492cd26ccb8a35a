// Stand-in for the Sud mini-game SDK (tech.sud.mgp, a vendor game engine that no registry here serves):
// the game-to-app callbacks. This stand-in runs no game, so it calls none of them.
package tech.sud.mgp.core;

public interface ISudFSMMG {
    void onGameStarted();

    boolean onGameStateChange(ISudFSMStateHandle handle, String key, String value);

    boolean onPlayerStateChange(ISudFSMStateHandle handle, String userId, String key, String value);
}
