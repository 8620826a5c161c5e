/*
 * A test registers one receiver for three actions and answers from values it set earlier. An
 * availability request and an auth state request each trigger a broadcast, limited by a
 * permission, that is built from the last values set; before any setter runs, these are zero, null
 * and an empty SsoStatusInfo. Each unread count broadcast is stored under its sending package,
 * replacing any earlier pair, and a missing count extra is stored as zero.
 */
package com.ralvenex.myco.stubs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.ralvenex.myco.addon.UnreadEventsInfo;
import com.ralvenex.myco.authentication.AuthenticationIntents;
import com.ralvenex.myco.authentication.SsoStatusInfo;
import com.ralvenex.myco.authentication.User;
import com.ralvenex.myco.availability.AvailabilityIntents;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the MyCo platform app, which is not on these machines; used by tests only.
 * It answers availability and authentication state requests with what it was given, and keeps
 * the unread counts that each add-on package broadcasts.
 */
public final class PlatformStandIn extends BroadcastReceiver {
	private final static String ACTION_REQUEST_AUTH_STATE = "com.ralvenex.myco.authentication.action.REQUEST_AUTH_STATE";
	private final static String ACTION_UNREAD_EVENTS_COUNT = "com.ralvenex.myco.addon.action.UNREAD_EVENTS_COUNT";

	private final Map<String, int[]> mUnreadCounts = new HashMap<>();
	private int mAvailabilityStatus;
	private String mAvailabilityText;
	private SsoStatusInfo mSsoStatusInfo = new SsoStatusInfo();
	private boolean mManualLogoutSupported;

	/** Starts listening on the given context, as the installed platform would. */
	public PlatformStandIn register(Context context) {
		IntentFilter filter = new IntentFilter(AvailabilityIntents.ACTION_REQUEST_AVAILABILITY_STATUS);
		filter.addAction(ACTION_REQUEST_AUTH_STATE);
		filter.addAction(ACTION_UNREAD_EVENTS_COUNT);
		context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
		return this;
	}

	public void setAvailability(int status, String text) {
		mAvailabilityStatus = status;
		mAvailabilityText = text;
	}

	public void setAuthenticationState(SsoStatusInfo statusInfo, boolean manualLogoutSupported) {
		mSsoStatusInfo = statusInfo;
		mManualLogoutSupported = manualLogoutSupported;
	}

	/** The last counts the package sent, as {messages, calls}, or null when it sent none. */
	public int[] getUnreadCounts(String packageName) {
		return mUnreadCounts.get(packageName);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		switch (intent.getAction()) {
		case AvailabilityIntents.ACTION_REQUEST_AVAILABILITY_STATUS:
			context.sendBroadcast(new Intent(AvailabilityIntents.ACTION_AVAILABILITY_UPDATE)
					.putExtra("com.ralvenex.myco.availability.extra.STATUS", mAvailabilityStatus)
					.putExtra("com.ralvenex.myco.availability.extra.TEXT", mAvailabilityText)
					.putExtra("com.ralvenex.myco.availability.extra.PACKAGE_NAME", context.getPackageName()),
					AvailabilityIntents.READ_AVAILABILITY_STATUS_PERMISSION);
			break;
		case ACTION_REQUEST_AUTH_STATE:
			context.sendBroadcast(authStateIntent(), AuthenticationIntents.READ_AUTH_STATE_PERMISSION);
			break;
		case ACTION_UNREAD_EVENTS_COUNT:
			mUnreadCounts.put(UnreadEventsInfo.getCallingComponentPackage(intent), new int[] {
					intent.getIntExtra("com.ralvenex.myco.addon.extra.UNREAD_MESSAGES_COUNT", 0),
					intent.getIntExtra("com.ralvenex.myco.addon.extra.UNREAD_CALLS_COUNT", 0) });
			break;
		}
	}

	private Intent authStateIntent() {
		Intent intent = new Intent(AuthenticationIntents.ACTION_AUTH_STATE_CHANGED)
				.putExtra("com.ralvenex.myco.authentication.extra.AUTH_STATUS",
						mSsoStatusInfo.isAuthenticated() ? SsoStatusInfo.AuthenticationStatus.AUTHENTICATED
								: SsoStatusInfo.AuthenticationStatus.DEAUTHENTICATED)
				.putExtra("com.ralvenex.myco.authentication.extra.DEAUTH_CAUSE", mSsoStatusInfo.getDeauthenticationCause())
				.putExtra("com.ralvenex.myco.authentication.extra.MANUAL_LOGOUT_SUPPORTED", mManualLogoutSupported);
		User user = mSsoStatusInfo.getAuthenticatedUser();
		if (user != null) {
			Bundle userBundle = new Bundle();
			userBundle.putString("userId", user.getUserId());
			userBundle.putString("firstName", user.getFirstName());
			userBundle.putString("lastName", user.getLastName());
			userBundle.putString("uniteMessagingCallId", user.getUniteMessagingCallId());
			userBundle.putString("voipPhoneNumber", user.getVoipPhoneNumber());
			intent.putExtra("com.ralvenex.myco.authentication.extra.USER", userBundle);
		}
		return intent;
	}
}
