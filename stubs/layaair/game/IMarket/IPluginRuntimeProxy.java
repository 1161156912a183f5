/*
 * Stand-in for the LayaAir runtime's host interface (the engine is not rebuilt here): only what
 * the GameEngine stand-in asks of its host.
 */
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
    /** Where the game may cache its files. */
    String getCachePath();
}
