// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// keeps the cache of the game's player states and answers from it.
package tech.sud.mgp.SudMGPWrapper.decorator;

public class SudFSMMGDecorator {
    private final SudFSMMGCache sudFSMMGCache = new SudFSMMGCache();

    public SudFSMMGCache getSudFSMMGCache() {
        return sudFSMMGCache;
    }

    public boolean playerIsReady(String userId) {
        return sudFSMMGCache.getPlayerReadySet().contains(userId);
    }
}
