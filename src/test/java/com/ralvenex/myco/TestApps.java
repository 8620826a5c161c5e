package com.ralvenex.myco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** What the tests need of the device: other apps' activities and a receiver that keeps what it gets. */
public final class TestApps {
	private TestApps() {
	}

	/** Lets startActivity fail for activities that no app has, and installs an app with the given activity. */
	public static void installActivity(ComponentName component, String action) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).checkActivities(true);
		ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = component.getPackageName();
		packageManager.installPackage(packageInfo);
		packageManager.addActivityIfNotPresent(component);
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		packageManager.addIntentFilterForActivity(component, filter);
	}

	/** Registers a receiver for the action that keeps every intent it receives. */
	public static List<Intent> receive(Context context, String action) {
		List<Intent> received = new ArrayList<>();
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context receiverContext, Intent intent) {
				received.add(intent);
			}
		}, new IntentFilter(action), Context.RECEIVER_EXPORTED);
		return received;
	}
}
