/*
 * Subclasses supply the credentials, user id, language, the server call for a login code and the
 * place the game view goes. This class drives loading, switching and unloading around those
 * pieces. A non-null iSudFSTAPP means a game is loaded. playingGameId names the game being
 * requested or played, and a late code reply is checked against it. Game state messages are parsed
 * into typed models and cached before any subclass hook sees them.
 */
package com.brasavo.ydsocial.game;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModel;

import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGDecorator;
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator;
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.SudMGPWrapper.utils.SudJsonUtils;
import tech.sud.mgp.core.ISudFSMMG;
import tech.sud.mgp.core.ISudFSMStateHandle;
import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.SudMGP;

/**
 * One Sud game in a room: switchGame asks the app's server for a login code (getCode), loads the
 * game with it and hands its view to onAddGameView; destroyMG unloads it. The game's state
 * messages are kept in sudFSMMGDecorator's cache, and the app's own states go to the game through
 * sudFSTAPPDecorator.
 */
public abstract class BaseGameViewModel extends ViewModel implements ISudFSMMG {

    protected final SudFSTAPPDecorator sudFSTAPPDecorator = new SudFSTAPPDecorator();
    protected final SudFSMMGDecorator sudFSMMGDecorator = new SudFSMMGDecorator();
    protected final GameConfigModel gameConfigModel = new GameConfigModel();

    private ISudFSTAPP iSudFSTAPP;
    private String gameRoomId;
    /**
     * Set before the code request goes out and reset to 0 by destroyMG, so it can name a game that
     * is not loaded yet.
     */
    private long playingGameId;

    public interface GameGetCodeListener {
        void onSuccess(String code);

        void onFailed();
    }

    protected abstract void getCode(Activity mActivity, String gameId, String direction, GameGetCodeListener gameGetCodeListener);

    protected abstract String getUserId();

    protected abstract String getAppId();

    protected abstract String getAppKey();

    protected abstract String getLanguageCode();

    protected abstract void getGameRect(GameViewInfoModel gameViewInfoModel);

    protected abstract boolean isTestEnv();

    protected abstract void onAddGameView(View view);

    protected abstract void onRemoveGameView();

    /** Loads gameId in room gameRoomId, unloading the game that runs now; the same game again does nothing. */
    public void switchGame(Activity activity, String gameRoomId, long gameId) {
        // The skip needs a loaded game, the same id and the same non-null room. A null room always
        // reloads.
        if (iSudFSTAPP != null && gameId == playingGameId && gameRoomId != null && gameRoomId.equals(this.gameRoomId)) {
            return;
        }
        // Unloading first removes the old view and clears playingGameId, and only then are the new
        // targets recorded. So a reply for the old game fails the id check.
        destroyMG();
        this.gameRoomId = gameRoomId;
        this.playingGameId = gameId;
        getCode(activity, String.valueOf(gameId), null, new GameGetCodeListener() {
            @Override
            public void onSuccess(String code) {
                // A later switch or destroy makes this reply stale.
                if (gameId != playingGameId || iSudFSTAPP != null || activity.isFinishing()) {
                    return;
                }
                loadGame(activity, code, gameId);
            }

            // A failed code request leaves playingGameId set with nothing loaded. Calling
            // switchGame again with the same id then loads it, because the skip needs a non-null
            // iSudFSTAPP.
            @Override
            public void onFailed() {
            }
        });
    }

    private void loadGame(Activity activity, String code, long gameId) {
        // This object is passed as the state listener, so the game's callbacks arrive in the
        // overrides below.
        iSudFSTAPP = SudMGP.loadMG(activity, getUserId(), gameRoomId, code, gameId, getLanguageCode(), this);
        sudFSTAPPDecorator.setISudFSTAPP(iSudFSTAPP);
        getGameRect(new GameViewInfoModel());
        onAddGameView(iSudFSTAPP.getGameView());
    }

    public void onResume() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.playMG();
        }
    }

    public void onPause() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.pauseMG();
        }
    }

    public void destroyMG() {
        // The view is removed only when a game was loaded. playingGameId is cleared either way,
        // which makes any pending code reply stale.
        if (iSudFSTAPP != null) {
            sudFSTAPPDecorator.destroyMG();
            iSudFSTAPP = null;
            onRemoveGameView();
        }
        playingGameId = 0;
    }

    /** mg_common_game_state, parsed. */
    public void onGameMGCommonGameState(ISudFSMStateHandle fsm, SudMGPMGState.MGCommonGameState gameStateModel) {
    }

    @Override
    public void onGameStarted() {
    }

    @Override
    public boolean onGameStateChange(ISudFSMStateHandle fsm, String key, String value) {
        // Only the common game state key is parsed. Every other key is ignored and still reported
        // as handled.
        if ("mg_common_game_state".equals(key)) {
            SudMGPMGState.MGCommonGameState model = SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonGameState.class);
            // The cache is updated before the subclass hook, so the hook sees a cache that already
            // holds this state.
            sudFSMMGDecorator.getSudFSMMGCache().onGameMGCommonGameState(model);
            onGameMGCommonGameState(fsm, model);
        }
        return true;
    }

    @Override
    public boolean onPlayerStateChange(ISudFSMStateHandle fsm, String userId, String key, String value) {
        // Four common player keys are parsed and cached per userId, and other keys are ignored.
        switch (key) {
            case "mg_common_player_in":
                sudFSMMGDecorator.getSudFSMMGCache().onPlayerMGCommonPlayerIn(userId,
                        SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerIn.class));
                break;
            case "mg_common_player_ready":
                sudFSMMGDecorator.getSudFSMMGCache().onPlayerMGCommonPlayerReady(userId,
                        SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerReady.class));
                break;
            case "mg_common_player_captain":
                sudFSMMGDecorator.getSudFSMMGCache().onPlayerMGCommonPlayerCaptain(userId,
                        SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerCaptain.class));
                break;
            case "mg_common_player_playing":
                sudFSMMGDecorator.getSudFSMMGCache().onPlayerMGCommonPlayerPlaying(userId,
                        SudJsonUtils.fromJson(value, SudMGPMGState.MGCommonPlayerPlaying.class));
                break;
            default:
                break;
        }
        return true;
    }
}
