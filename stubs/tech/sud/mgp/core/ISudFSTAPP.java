// Stand-in for the Sud mini-game SDK (tech.sud.mgp, a vendor game engine that no registry here serves):
// the app-to-game handle of a loaded game.
package tech.sud.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    void notifyStateChange(String state, String dataJson);

    void playMG();

    void pauseMG();

    void destroyMG();
}
