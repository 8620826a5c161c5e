package com.ralvenex.myco.authentication;

/**
 * Wraps information about the state of EmGB authentication.
 */
public class AuthenticationState
{
    private int mStatus = Status.DEAUTHENTICATED;
    private int mDeauthCause = DeauthCause.NOT_SET;
    private boolean mManualLogoutSupported;
    private User mUser;

    /** Indicates the current state of the AscomMyView authentication */
    public static class Status
    {
        public final static int DEAUTHENTICATED = 1;
        public final static int AUTHENTICATED = 2;

        public Status() { throw new RuntimeException("stub"); }
    }

    /** Indicates a reason for the last deauthentication */
    public static class DeauthCause
    {
        public final static int NOT_SET = 0;
        public final static int FORCED = 1;
        public final static int MANUAL = 2;
        public final static int SESSION_EXPIRED = 3;

        public DeauthCause() { throw new RuntimeException("stub"); }
    }

    public AuthenticationState() { }

    /** Tells whether the user was deauthenticated (including no authentication yet) */
    public boolean isDeauthenticated()  { return mStatus == Status.DEAUTHENTICATED; }

    /** Tells whether the user is authenticated or not. Only when this method returns 'true', the
     *  authenticated user can be queried using the {@link #getAuthenticatedUser()} method */
    public boolean isAuthenticated()  { return mStatus == Status.AUTHENTICATED; }

    /** Returns the cause for the last deauthentication, if any. See {@link AuthenticationState.DeauthCause} */
    public int getDeauthenticationCause()  { return mDeauthCause; }

    /** Tells whether manually triggering a logout is supported by the platform */
    public boolean isManualLogoutSupported()  { return mManualLogoutSupported; }

    /** Returns the current authenticated user */
    public User getAuthenticatedUser()  { return mUser; }

    /**
     * Updates this object from another state
     * @param updateData The update source. If <code>null</code> is supplied, this method will not change
     * anything
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean update(AuthenticationState updateData)
    {
        if (updateData == null)
        {
            return false;
        }
        boolean changed = mManualLogoutSupported != updateData.mManualLogoutSupported;
        mManualLogoutSupported = updateData.mManualLogoutSupported;
        return setAuthenticationStatus(updateData.mStatus) | setDeauthCause(updateData.mDeauthCause)
                | setAuthenticatedUser(updateData.mUser) | changed;
    }

    /**
     * Updates this object from an SSO status info
     * @param statusInfo The SSO status info that may carry authentication status information
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean updateFrom(SsoStatusInfo statusInfo)
    {
        if (statusInfo == null)
        {
            return false;
        }
        return setAuthenticationStatus(statusInfo.isAuthenticated() ? Status.AUTHENTICATED : Status.DEAUTHENTICATED)
                | setDeauthCause(statusInfo.getDeauthenticationCause())
                | setAuthenticatedUser(statusInfo.getAuthenticatedUser());
    }

    /**
     * Sets a new authentication status for EmGB
     * @param auth The current authentication status
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean setAuthenticationStatus(int auth)
    {
        boolean changed = mStatus != auth;
        mStatus = auth;
        return changed;
    }

    /**
     * Sets a flag telling whether the platform supports manual logout requests
     * @param supported 'true' if manual logout is supported, 'false' if not
     */
    public void setIsManualLogoutSupported(boolean supported)  { mManualLogoutSupported = supported; }

    /**
     * Sets a new deauthentication cause information
     * @param cause The deauthentication cause as a {@link AuthenticationState.DeauthCause} value
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean setDeauthCause(int cause)
    {
        boolean changed = mDeauthCause != cause;
        mDeauthCause = cause;
        return changed;
    }

    /**
     * Sets the authenticated user
     * @param user The authenticated user or <code>null</code> when no user is authenticated
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean setAuthenticatedUser(User user)
    {
        if (user == null)
        {
            boolean changed = mUser != null;
            mUser = null;
            return changed;
        }
        boolean added = mUser == null;
        if (added)
        {
            mUser = new User();
        }
        return mUser.update(user) | added;
    }

    @Override
    public String toString()
    {
        return "AuthenticationState{status=" + mStatus + ", deauthCause=" + mDeauthCause
                + ", manualLogoutSupported=" + mManualLogoutSupported
                + ", userId=" + (mUser == null ? null : mUser.getUserId()) + "}";
    }
}
