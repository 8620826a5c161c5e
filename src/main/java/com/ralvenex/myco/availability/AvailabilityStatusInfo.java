package com.ralvenex.myco.availability;

import android.os.Bundle;

/**
 * Wraps information about the current availability status of the user.
 */
public final class AvailabilityStatusInfo
{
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
    { throw new RuntimeException("stub"); }

    /**
     * Creates a new availability status info object  with only a status (but no additional text).
     */
    public static AvailabilityStatusInfo createAvailabilityStatusInfo(int status)
    { throw new RuntimeException("stub"); }

    /**
     * Returns the current availability status
     */
    public int getStatus() { throw new RuntimeException("stub"); }

    /**
     * Returns additional information that belongs to the status if any
     */
    public String getText() { throw new RuntimeException("stub"); }

    /**
     * Creates a new availability status info object from an intent bundle that maybe includes an availability status information.
     * This method returns <code>null</code> when no status information could be extracted from the bundle.
     *
     * @param bundle A bundle that includes the availability update information
     */
    public static AvailabilityStatusInfo createFromBundle(Bundle bundle) { throw new RuntimeException("stub"); }

    @Override
    public String toString() { throw new RuntimeException("stub"); }
}
