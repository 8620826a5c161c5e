package com.ralvenex.myco.availability;

import android.os.Bundle;

/**
 * Wraps information about the current availability status of the user.
 */
public final class AvailabilityStatusInfo
{
    private final static String EXTRA_STATUS = "com.ralvenex.myco.availability.extra.STATUS";
    private final static String EXTRA_TEXT = "com.ralvenex.myco.availability.extra.TEXT";

    private int mStatus;
    private String mText;

    public static class Status
    {
        public final static int NOT_SET = 0;
        public final static int AVAILABLE = 1;
        public final static int BUSY = 2;

        public Status() { throw new RuntimeException("stub"); }
    }

    /**
     * Creates a new availability status info object with a status and an additional text.
     */
    public static AvailabilityStatusInfo createAvailabilityStatusInfo(int status, String text)
    {
        AvailabilityStatusInfo info = new AvailabilityStatusInfo();
        info.mStatus = status;
        info.mText = text;
        return info;
    }

    /**
     * Creates a new availability status info object  with only a status (but no additional text).
     */
    public static AvailabilityStatusInfo createAvailabilityStatusInfo(int status)
    { return createAvailabilityStatusInfo(status, null); }

    /**
     * Returns the current availability status
     */
    public int getStatus() { return mStatus; }

    /**
     * Returns additional information that belongs to the status if any
     */
    public String getText() { return mText; }

    /**
     * Creates a new availability status info object from an intent bundle that maybe includes an availability status information.
     * This method returns <code>null</code> when no status information could be extracted from the bundle.
     *
     * @param bundle A bundle that includes the availability update information
     */
    public static AvailabilityStatusInfo createFromBundle(Bundle bundle)
    {
        if (bundle == null || !bundle.containsKey(EXTRA_STATUS))
        {
            return null;
        }
        return createAvailabilityStatusInfo(bundle.getInt(EXTRA_STATUS), bundle.getString(EXTRA_TEXT));
    }

    @Override
    public String toString()
    {
        return "AvailabilityStatusInfo{status=" + mStatus + ", text=" + mText + "}";
    }
}
