package com.tortemex.touchhunter.qq;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Does Android's and the game's part around TouchHunter under Robolectric. */
final class Host {
	private Host() {
	}

	/** Starts the app's launcher activity as Android does. */
	static TouchHunter start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return (TouchHunter) Robolectric.buildActivity(TouchHunter.class, launch).setup().get();
	}

	/** Runs what is posted to the main thread. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts each service the app asked for and hands it its intent, as Android does. */
	static void runStartedServices() throws ClassNotFoundException {
		idle();
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			Class<? extends IntentService> service = Class.forName(intent.getComponent().getClassName())
					.asSubclass(IntentService.class);
			Robolectric.buildIntentService(service, intent).create().handleIntent().destroy();
		}
	}

	/** Each message that reached the game, as gameObject.method(message). */
	static List<String> game() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			messages.add(item.msg);
		return messages;
	}
}
