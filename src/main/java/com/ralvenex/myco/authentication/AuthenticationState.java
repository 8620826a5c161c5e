package com.ralvenex.myco.authentication;

/**
 * Wraps information about the state of EmGB authentication.
 */
public class AuthenticationState
{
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

    public AuthenticationState() { throw new RuntimeException("stub"); }

    /** Tells whether the user was deauthenticated (including no authentication yet) */
    public boolean isDeauthenticated()  { throw new RuntimeException("stub"); }

    /** Tells whether the user is authenticated or not. Only when this method returns 'true', the
     *  authenticated user can be queried using the {@link #getAuthenticatedUser()} method */
    public boolean isAuthenticated()  { throw new RuntimeException("stub"); }

    /** Returns the cause for the last deauthentication, if any. See {@link AuthenticationState.DeauthCause} */
    public int getDeauthenticationCause()  { throw new RuntimeException("stub"); }

    /** Tells whether manually triggering a logout is supported by the platform */
    public boolean isManualLogoutSupported()  { throw new RuntimeException("stub"); }

    /** Returns the current authenticated user */
    public User getAuthenticatedUser()  { throw new RuntimeException("stub"); }

    /**
     * Updates this object from another state
     * @param updateData The update source. If <code>null</code> is supplied, this method will not change
     * anything
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean update(AuthenticationState updateData)  { throw new RuntimeException("stub"); }

    /**
     * Updates this object from an SSO status info
     * @param statusInfo The SSO status info that may carry authentication status information
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean updateFrom(SsoStatusInfo statusInfo) { throw new RuntimeException("stub"); }

    /**
     * Sets a new authentication status for EmGB
     * @param auth The current authentication status
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean setAuthenticationStatus(int auth) { throw new RuntimeException("stub"); }

    /**
     * Sets a flag telling whether the platform supports manual logout requests
     * @param supported 'true' if manual logout is supported, 'false' if not
     */
    public void setIsManualLogoutSupported(boolean supported)  { throw new RuntimeException("stub"); }

    /**
     * Sets a new deauthentication cause information
     * @param cause The deauthentication cause as a {@link AuthenticationState.DeauthCause} value
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean setDeauthCause(int cause)  { throw new RuntimeException("stub"); }

    /**
     * Sets the authenticated user
     * @param user The authenticated user or <code>null</code> when no user is authenticated
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean setAuthenticatedUser(User user) { throw new RuntimeException("stub"); }

    @Override
    public String toString() { throw new RuntimeException("stub"); }
}
