// Stand-in for the Sud mini-game SDK (tech.sud.mgp, a vendor game engine that no registry here serves):
// the handle the engine passes with each state callback. This stand-in runs no game and sends none.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
}
