package com.ralvenex.myco.addon;

import android.content.Context;
import android.content.Intent;

/**
 * Provides APIs for communicating unread event information
 */
public final class UnreadEventsInfo
{
    /**
     * Defines the permission for broadcasting information about unread events.
     */
    public final static String PERMISSION_READ_UNREAD_EVENTS =
            "com.ralvenex.myco.addon.permission.READ_UNREAD_EVENTS";

    /**
     * Action definition for requesting an update on the unread events information. Can be used as intent action to
     * query the information.
     */
    public final static String ACTION_REQUEST_UNREAD_EVENTS_COUNT =
            "com.ralvenex.myco.addon.action.REQUEST_UNREAD_EVENTS_COUNT";

    /**
     * Send the specified number of unread messages and calls to the framework
     */
    public static void broadcastUnreadEvents(Context context, int unreadMessagesCount, int unreadCallsCount)
    { throw new RuntimeException("stub"); }

    /**
     * Send the specified number of unread messages and calls to the framework with package info when the package
     * name differs from what can be received from the intent.
     */
    public static void broadcastUnreadEvents(Context context, String packageName, int unreadMessagesCount,
                                             int unreadCallsCount)
    { throw new RuntimeException("stub"); }

    /**
     * Extracts the original sender package name from an intent.
     */
    public static String getCallingComponentPackage(Intent intent) { throw new RuntimeException("stub"); }
}
