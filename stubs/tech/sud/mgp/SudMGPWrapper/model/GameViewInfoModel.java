// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// where the game view sits on the screen.
package tech.sud.mgp.SudMGPWrapper.model;

public class GameViewInfoModel {
    public GameViewRectModel view_game_rect;

    /** Margins of the game area in px. */
    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
