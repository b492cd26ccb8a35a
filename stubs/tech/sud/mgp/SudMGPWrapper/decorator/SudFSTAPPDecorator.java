// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// the app's own player states (in, ready, playing) sent to the loaded game as JSON.
package tech.sud.mgp.SudMGPWrapper.decorator;

import com.google.gson.JsonObject;

import tech.sud.mgp.core.ISudFSTAPP;

public class SudFSTAPPDecorator {
    private ISudFSTAPP iSudFSTAPP;

    public void setISudFSTAPP(ISudFSTAPP iSudFSTAPP) {
        this.iSudFSTAPP = iSudFSTAPP;
    }

    public void destroyMG() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.destroyMG();
            iSudFSTAPP = null;
        }
    }

    /** isIn: join or leave; seat -1: any seat; isQueue: wait for a free seat; role 1: player. */
    public void notifyAPPCommonSelfInV2(boolean isIn, int seat, boolean isQueue, int role) {
        JsonObject state = new JsonObject();
        state.addProperty("isIn", isIn);
        state.addProperty("seatIndex", seat);
        state.addProperty("isSeatRandom", isQueue);
        state.addProperty("teamId", role);
        notify("app_common_self_in", state);
    }

    public void notifyAPPCommonSelfReady(boolean isReady) {
        JsonObject state = new JsonObject();
        state.addProperty("isReady", isReady);
        notify("app_common_self_ready", state);
    }

    public void notifyAPPCommonSelfPlaying(boolean isPlaying, String reportGameInfoExtras, String reportGameInfoKey) {
        JsonObject state = new JsonObject();
        state.addProperty("isPlaying", isPlaying);
        state.addProperty("reportGameInfoExtras", reportGameInfoExtras);
        state.addProperty("reportGameInfoKey", reportGameInfoKey);
        notify("app_common_self_playing", state);
    }

    private void notify(String state, JsonObject data) {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.notifyStateChange(state, data.toString());
        }
    }
}
