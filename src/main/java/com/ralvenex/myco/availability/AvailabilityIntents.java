package com.ralvenex.myco.availability;

import android.content.Intent;

/** Provides APIs for communication about the availability state of the platform */
public final class AvailabilityIntents
{
    /**
     * Defines the permission needed to read user availability status information
     */
    public final static String READ_AVAILABILITY_STATUS_PERMISSION =
            "com.ralvenex.myco.availability.permission.READ_AVAILABILITY_STATUS";

    /**
     * Action ID for receiving updates on the user's availability status. To receive availability state updates, simply
     * register a broadcast receiver with an intent filter including the action. The
     * {@value #READ_AVAILABILITY_STATUS_PERMISSION} is required to read the availability status.
     * <br><br>
     * You can extract the availability status from a status update using the
     * {@link #getAvailabilityStatusFrom(Intent)} method.
     */
    public final static String ACTION_AVAILABILITY_UPDATE =
            "com.ralvenex.myco.availability.action.AVAILABILITY_UPDATE";

    /**
     * Action for requesting availability updates. This action can be used to request that all active receivers of availability
     * updates are broadcasting their current availability info again.
     */
    public final static String ACTION_REQUEST_AVAILABILITY_STATUS =
            "com.ralvenex.myco.availability.action.REQUEST_AVAILABILITY_STATUS";

    private final static String EXTRA_PACKAGE_NAME = "com.ralvenex.myco.availability.extra.PACKAGE_NAME";

    /**
     * Creates an {@link AvailabilityStatusInfo} object from a passed Intent
     *
     * @param intent The intent with the broadcasted availability state
     * @return The created instance or <code>null</code> when the intent contains no availability status info
     */
    public static AvailabilityStatusInfo getAvailabilityStatusFrom(Intent intent)
            { return AvailabilityStatusInfo.createFromBundle(intent.getExtras()); }

    /**
     * Extracts the package name from a passed Intent
     */
    public static String getPackageNameFrom(Intent intent)
    { return intent.getStringExtra(EXTRA_PACKAGE_NAME); }
}
