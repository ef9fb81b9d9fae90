/*
 * Stand-in for the channel game SDK's payment listener, which no registry serves.
 */
package mobi.zty.sdk.game;

public interface GameSDKPaymentListener {
	void onPayFinished(int result);

	void onPayCancelled();
}
