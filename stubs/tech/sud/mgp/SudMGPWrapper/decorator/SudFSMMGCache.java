// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// the players the game has reported: who is in, ready, captain or playing, and the game's state.
package tech.sud.mgp.SudMGPWrapper.decorator;

import java.util.HashSet;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;

public class SudFSMMGCache {
    private final HashSet<String> playerInSet = new HashSet<>();
    private final HashSet<String> playerReadySet = new HashSet<>();
    private final HashSet<String> playerPlayingSet = new HashSet<>();
    private String captainUserId;
    private SudMGPMGState.MGCommonGameState gameState;

    public void onGameMGCommonGameState(SudMGPMGState.MGCommonGameState model) {
        gameState = model;
    }

    public void onPlayerMGCommonPlayerIn(String userId, SudMGPMGState.MGCommonPlayerIn model) {
        if (model != null && model.isIn) {
            playerInSet.add(userId);
        } else {
            playerInSet.remove(userId);
            playerReadySet.remove(userId);
            playerPlayingSet.remove(userId);
        }
    }

    public void onPlayerMGCommonPlayerReady(String userId, SudMGPMGState.MGCommonPlayerReady model) {
        if (model != null && model.isReady) {
            playerReadySet.add(userId);
        } else {
            playerReadySet.remove(userId);
        }
    }

    public void onPlayerMGCommonPlayerCaptain(String userId, SudMGPMGState.MGCommonPlayerCaptain model) {
        if (model != null && model.isCaptain) {
            captainUserId = userId;
        } else if (userId != null && userId.equals(captainUserId)) {
            captainUserId = null;
        }
    }

    public void onPlayerMGCommonPlayerPlaying(String userId, SudMGPMGState.MGCommonPlayerPlaying model) {
        if (model != null && model.isPlaying) {
            playerPlayingSet.add(userId);
        } else {
            playerPlayingSet.remove(userId);
        }
    }

    public HashSet<String> getPlayerInSet() {
        return new HashSet<>(playerInSet);
    }

    public HashSet<String> getPlayerReadySet() {
        return new HashSet<>(playerReadySet);
    }

    public boolean playerIsIn(String userId) {
        return playerInSet.contains(userId);
    }

    public boolean playerIsPlaying(String userId) {
        return playerPlayingSet.contains(userId);
    }
}
