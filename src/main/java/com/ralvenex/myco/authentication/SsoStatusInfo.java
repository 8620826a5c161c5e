package com.ralvenex.myco.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Can hold up-to-date information about the status of a (EmGB) authentication process
 */
public class SsoStatusInfo
{
    /** Action definition for SSO status updates. Can be used for intents that receive information about
     *  status changes */
    public final static String INTENT_ACTION_STATUS_CHANGED = "com.ralvenex.myco.authentication.action.SSO_STATUS_CHANGED";

    private final static String EXTRA_AUTH_STATUS = "com.ralvenex.myco.authentication.extra.AUTH_STATUS";
    private final static String EXTRA_DEAUTH_CAUSE = "com.ralvenex.myco.authentication.extra.DEAUTH_CAUSE";
    private final static String EXTRA_USER = "com.ralvenex.myco.authentication.extra.USER";

    private int mStatus = AuthenticationStatus.DEAUTHENTICATED;
    private int mDeauthCause = DeauthCause.NOT_SET;
    private User mUser;

    /** Indicates the current state of the AscomMyView authentication */
    public static class AuthenticationStatus
    {
        public final static int DEAUTHENTICATED = 1;
        public final static int AUTHENTICATED = 2;

        public AuthenticationStatus() { throw new RuntimeException("stub"); }
    }

    /** Indicates a reason for the last deauthentication and should be provided when status is
     *  {@link AuthenticationStatus#DEAUTHENTICATED}. */
    public static class DeauthCause
    {
        public final static int NOT_SET = 0;
        public final static int FORCED = 1;
        public final static int MANUAL = 2;
        public final static int SESSION_EXPIRED = 3;

        public DeauthCause() { throw new RuntimeException("stub"); }
    }

    /** Creates an empty ssoStatusInfo instance. */
    public SsoStatusInfo()  { }

    /** Creates a new status info object from an intent that maybe includes a SSO status information.<br><br>
     *
     * The method returns <code>null</code> when no SSO status information could be extracted from the intent.
     */
    public static SsoStatusInfo createFrom(Intent intent)
    {
        if (!intent.hasExtra(EXTRA_AUTH_STATUS))
        {
            return null;
        }
        SsoStatusInfo statusInfo = new SsoStatusInfo();
        statusInfo.mStatus = intent.getIntExtra(EXTRA_AUTH_STATUS, AuthenticationStatus.DEAUTHENTICATED);
        statusInfo.mDeauthCause = intent.getIntExtra(EXTRA_DEAUTH_CAUSE, DeauthCause.NOT_SET);
        Bundle userBundle = intent.getBundleExtra(EXTRA_USER);
        if (userBundle != null)
        {
            statusInfo.mUser = User.createWithoutSensitiveData(userBundle);
        }
        return statusInfo;
    }

    /** Creates a SSO status broadcast from this object */
    public void broadcastUpdate(Context context)
    {
        Intent intent = new Intent(INTENT_ACTION_STATUS_CHANGED)
                .putExtra(EXTRA_AUTH_STATUS, mStatus)
                .putExtra(EXTRA_DEAUTH_CAUSE, mDeauthCause);
        if (mUser != null)
        {
            intent.putExtra(EXTRA_USER, mUser.toBundleWithoutSensitiveData());
        }
        context.sendBroadcast(intent, AuthenticationIntents.READ_AUTH_STATE_PERMISSION);
    }

    /** Tells whether the ssoStatusInfo object indicates a deauthentication (for any reason). This is set to 'true'
     *  when the status if {@link AuthenticationStatus#DEAUTHENTICATED}, the return value of
     *  {@link #getDeauthenticationCause} maybe also useful for getting more detail about the reason.
     *  When this method returns 'false' the status is {@link AuthenticationStatus#AUTHENTICATED}; in this
     *  case more detail about an authenticated user can be queried using {@link #getAuthenticatedUser()}. */
    public boolean isDeauthenticated()  { return mStatus == AuthenticationStatus.DEAUTHENTICATED; }

    /** Tells whether the ssoStatusInfo objects indicates an authenticated user (when true) */
    public boolean isAuthenticated()  { return mStatus == AuthenticationStatus.AUTHENTICATED; }

    /** Returns the cause for the last deauthentication. In case {@link #isDeauthenticated()}
     *  returns false, the return value should be ignored. */
    public int getDeauthenticationCause()  { return mDeauthCause; }

    /** Returns the authenticated user. */
    public User getAuthenticatedUser()  { return mUser; }

    /** Sets the authentication status to 'AUTHENTICATED'.
     *  After calling this method, the ssoStatusInfo object indicates an authenticated user (see {@link #isAuthenticated()}).
     *  Call {@link #setAuthenticatedUser(User)} to provide related authentication details. */
    public void setAuthenticated()  { mStatus = AuthenticationStatus.AUTHENTICATED; }

    /** Sets the authentication status to 'DEAUTHENTICATED', together with the deauthentication cause.
     *  @param cause The deauthentication cause, use one of the values from {@link DeauthCause}. */
    public void setDeauthenticated(int cause)
    {
        mStatus = AuthenticationStatus.DEAUTHENTICATED;
        mDeauthCause = cause;
    }

    /** Sets the authenticated user.
     *
     * @param user The authenticated user */
    public void setAuthenticatedUser(User user)  { mUser = user; }

    @Override
    public String toString()
    {
        return "SsoStatusInfo{status=" + mStatus + ", deauthCause=" + mDeauthCause
                + ", userId=" + (mUser == null ? null : mUser.getUserId()) + "}";
    }
}
