/*
 * Stand-in for the channel's sign-in and billing SDK (mobi.zty.sdk.game), which no registry serves.
 * Login is a plain dialog, billing always answers unpaid, the level report and the order are only
 * logged, and the exit prompt is a plain dialog.
 */
package mobi.zty.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import java.util.UUID;

public class GameSDK {
	private static final String TAG = "GameSDK";
	/** The version this stand-in reports with each login. */
	public static final int VERSION = 1;
	private static final GameSDK instance = new GameSDK();

	public static GameSDK getInstance() {
		return instance;
	}

	/** Shows the channel's login: Login signs in the account typed, Cancel cancels. */
	public static void initSDK(Activity activity, final GameSDKLoginListener listener, boolean landscape) {
		final EditText account = new EditText(activity);
		account.setHint("account");
		new AlertDialog.Builder(activity).setTitle("Login").setView(account).setCancelable(false)
				.setPositiveButton("Login", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String token = UUID.randomUUID().toString().replace("-", "");
						listener.onLoginSucess(account.getText().toString(), VERSION, token);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onLoginCancelled();
					}
				}).show();
	}

	/** Billing is not here: the order is logged and always answered as unpaid. */
	public static void startPay(Activity activity, String serverId, String zoneId, String role, String orderId,
			String extra, int amount, int rate, String goods, GameSDKPaymentListener listener) {
		Log.i(TAG, "pay server=" + serverId + " zone=" + zoneId + " role=" + role + " order=" + orderId
				+ " amount=" + amount + " goods=" + goods);
		listener.onPayCancelled();
	}

	/** The role-level report to the channel's server, logged. */
	public void afdf2(String serverId, String zoneId, String role, int level) {
		Log.i(TAG, "level server=" + serverId + " zone=" + zoneId + " role=" + role + " level=" + level);
	}

	/** The exit prompt: confirming calls onExit, declining does nothing. */
	public void afdf(Activity activity, final ExitCallback callback, Context context) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onExit(null);
					}
				})
				.setNegativeButton("Cancel", null).show();
	}
}
