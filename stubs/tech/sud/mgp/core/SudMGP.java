// Stand-in for the Sud mini-game SDK (tech.sud.mgp, a vendor game engine that no registry here serves):
// loading a game gives an empty view: no game is drawn, no game state ever comes back, and the
// states the app sends are dropped. The room around it (requests, seats, gifts) is the app's own.
package tech.sud.mgp.core;

import android.app.Activity;
import android.view.View;

public final class SudMGP {
    private SudMGP() {
    }

    /**
     * Only activity is used here; the SDK uses the code, game id and fsmMG callbacks to load and
     * run the game.
     */
    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
                                    String language, ISudFSMMG fsmMG) {
        final View view = new View(activity);
        return new ISudFSTAPP() {
            @Override
            public View getGameView() {
                return view;
            }

            @Override
            public void notifyStateChange(String state, String dataJson) {
            }

            @Override
            public void playMG() {
            }

            @Override
            public void pauseMG() {
            }

            @Override
            public void destroyMG() {
            }
        };
    }
}
