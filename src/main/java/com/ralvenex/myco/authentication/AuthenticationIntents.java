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

    /**
     * Extracts information about the SSO status from an intent
     */
    public static AuthenticationState getAuthenticationStateFrom(Intent intent)  { throw new RuntimeException("stub"); }

    /**
     * Requests an authentication state update from the framework.
     */
    public static void requestAuthenticationState(Context context)  { throw new RuntimeException("stub"); }
}
