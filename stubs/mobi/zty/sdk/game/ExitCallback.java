/*
 * Stand-in for the channel game SDK's exit callback, which no registry serves.
 */
package mobi.zty.sdk.game;

public interface ExitCallback {
	void onExit(Object arg);
}
