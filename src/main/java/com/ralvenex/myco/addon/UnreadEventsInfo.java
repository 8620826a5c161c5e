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

    private final static String ACTION_UNREAD_EVENTS_COUNT = "com.ralvenex.myco.addon.action.UNREAD_EVENTS_COUNT";
    private final static String EXTRA_PACKAGE_NAME = "com.ralvenex.myco.addon.extra.PACKAGE_NAME";
    private final static String EXTRA_UNREAD_MESSAGES_COUNT = "com.ralvenex.myco.addon.extra.UNREAD_MESSAGES_COUNT";
    private final static String EXTRA_UNREAD_CALLS_COUNT = "com.ralvenex.myco.addon.extra.UNREAD_CALLS_COUNT";

    /**
     * Send the specified number of unread messages and calls to the framework
     */
    public static void broadcastUnreadEvents(Context context, int unreadMessagesCount, int unreadCallsCount)
    { broadcastUnreadEvents(context, context.getPackageName(), unreadMessagesCount, unreadCallsCount); }

    /**
     * Send the specified number of unread messages and calls to the framework with package info when the package
     * name differs from what can be received from the intent.
     */
    public static void broadcastUnreadEvents(Context context, String packageName, int unreadMessagesCount,
                                             int unreadCallsCount)
    {
        Intent intent = new Intent(ACTION_UNREAD_EVENTS_COUNT)
                .putExtra(EXTRA_PACKAGE_NAME, packageName)
                .putExtra(EXTRA_UNREAD_MESSAGES_COUNT, unreadMessagesCount)
                .putExtra(EXTRA_UNREAD_CALLS_COUNT, unreadCallsCount);
        context.sendBroadcast(intent, PERMISSION_READ_UNREAD_EVENTS);
    }

    /**
     * Extracts the original sender package name from an intent.
     */
    public static String getCallingComponentPackage(Intent intent) { return intent.getStringExtra(EXTRA_PACKAGE_NAME); }
}
