// Replacement for SUD's SudMGPWrapper (source shipped with the vendor's demo, not served), written from its callers:
// keeps the cache of the game's player states.
package tech.sud.mgp.SudMGPWrapper.decorator;

public class SudFSMMGDecorator {
    private final SudFSMMGCache sudFSMMGCache = new SudFSMMGCache();

    public SudFSMMGCache getSudFSMMGCache() {
        return sudFSMMGCache;
    }
}
