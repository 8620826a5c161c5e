package com.ralvenex.myco.authentication;

import android.content.Context;
import android.content.Intent;

/**
 * Provides APIs for communicating SSO status information
 */
public final class AuthenticationIntents
{
    /**
     * Defines the permission needed to read state information about authentication status.
     */
    public final static String READ_AUTH_STATE_PERMISSION = "com.ralvenex.myco.authentication.permission.READ_AUTH_STATE";

    /**
     * Defines the permission needed to modify the authentication state or user information.
     */
    public final static String MODIFY_AUTH_STATE_PERMISSION="com.ralvenex.myco.authentication.permission.MODIFY_AUTH_STATE";

    /**
     * Action definition for SSO status updates. Can be used as intent action to receive information about
     * status changes.
     */
    public final static String ACTION_AUTH_STATE_CHANGED = "com.ralvenex.myco.authentication.action.AUTH_STATE_CHANGED";

    private final static String ACTION_REQUEST_AUTH_STATE = "com.ralvenex.myco.authentication.action.REQUEST_AUTH_STATE";
    private final static String EXTRA_MANUAL_LOGOUT_SUPPORTED =
            "com.ralvenex.myco.authentication.extra.MANUAL_LOGOUT_SUPPORTED";

    /**
     * Extracts information about the SSO status from an intent
     */
    public static AuthenticationState getAuthenticationStateFrom(Intent intent)
    {
        SsoStatusInfo statusInfo = SsoStatusInfo.createFrom(intent);
        if (statusInfo == null)
        {
            return null;
        }
        AuthenticationState state = new AuthenticationState();
        state.updateFrom(statusInfo);
        state.setIsManualLogoutSupported(intent.getBooleanExtra(EXTRA_MANUAL_LOGOUT_SUPPORTED, false));
        return state;
    }

    /**
     * Requests an authentication state update from the framework.
     */
    public static void requestAuthenticationState(Context context)
    {
        context.sendBroadcast(new Intent(ACTION_REQUEST_AUTH_STATE));
    }
}
