/*
 * Stand-in for the channel game SDK's login listener, which no registry serves.
 */
package mobi.zty.sdk.game;

public interface GameSDKLoginListener {
	void onLoginSucess(String uin, int version, String token);

	void onLoginCancelled();
}
