// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// the game's state messages, parsed from their JSON.
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {
    /** mg_common_game_state: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public int gameState;
    }

    /** mg_common_player_in: reason 1 means the captain removed the player. */
    public static class MGCommonPlayerIn {
        public boolean isIn;
        public int reason;
    }

    public static class MGCommonPlayerReady {
        public boolean isReady;
    }

    public static class MGCommonPlayerCaptain {
        public boolean isCaptain;
    }

    public static class MGCommonPlayerPlaying {
        public boolean isPlaying;
    }
}
