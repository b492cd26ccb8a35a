// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// the game's own buttons and labels that the app hides or handles itself.
package tech.sud.mgp.SudMGPWrapper.model;

public class GameConfigModel {
    public GameUi ui = new GameUi();

    public static class GameUi {
        public UiItem ping = new UiItem();
        public UiItem level = new UiItem();
        public UiItem join_btn = new UiItem();
        public UiItem start_btn = new UiItem();
        public UiItem version = new UiItem();
        public UiItem lobby_game_setting = new UiItem();
        public UiItem cancel_join_btn = new UiItem();
        public UiItem share_btn = new UiItem();
    }

    /** hide: not shown; custom: the game reports the click and the app acts on it. */
    public static class UiItem {
        public boolean hide;
        public boolean custom;
    }
}
