package com.ralvenex.myco.authentication;

import android.os.Bundle;

import java.util.Arrays;

/**
 * Stores information about the current (authenticated) user.<br><br>
 *
 * Some of the user details may contain sensitive information such as the current password.
 * This object can be created from an intent bundle using {@link #createWithoutSensitiveData(Bundle)}.
 */
public final class User
{
    private final static String USER_ID = "userId";
    private final static String FIRST_NAME = "firstName";
    private final static String LAST_NAME = "lastName";
    private final static String UNITE_MESSAGING_CALL_ID = "uniteMessagingCallId";
    private final static String VOIP_PHONE_NUMBER = "voipPhoneNumber";

    private String mUserId = "";
    private String mFirstName = "";
    private String mLastName = "";
    private String mUniteMessagingCallId = "";
    private String mVoipPhoneNumber = "";
    private char[] mPassword;

    /**
     * Creates a user object from a bundle, containing no sensitive user data.
     * @param bundle The bundle with the data for this user object
     * @return The new user instance
     */
    public static User createWithoutSensitiveData(Bundle bundle)
    {
        User user = createUser(bundle.getString(USER_ID, ""));
        user.mFirstName = bundle.getString(FIRST_NAME, "");
        user.mLastName = bundle.getString(LAST_NAME, "");
        user.mUniteMessagingCallId = bundle.getString(UNITE_MESSAGING_CALL_ID, "");
        user.mVoipPhoneNumber = bundle.getString(VOIP_PHONE_NUMBER, "");
        return user;
    }

    /**
     * Puts the user data into a bundle, leaving out the password
     */
    Bundle toBundleWithoutSensitiveData()
    {
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, mUserId);
        bundle.putString(FIRST_NAME, mFirstName);
        bundle.putString(LAST_NAME, mLastName);
        bundle.putString(UNITE_MESSAGING_CALL_ID, mUniteMessagingCallId);
        bundle.putString(VOIP_PHONE_NUMBER, mVoipPhoneNumber);
        return bundle;
    }

    /**
     * Updates the user object from another object
     * @param updateData The update source. If <code>null</code> is supplied, this method will not change
     * anything
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean update(User updateData)
    {
        if (updateData == null || (mUserId.equals(updateData.mUserId) && mFirstName.equals(updateData.mFirstName)
                && mLastName.equals(updateData.mLastName)
                && mUniteMessagingCallId.equals(updateData.mUniteMessagingCallId)
                && mVoipPhoneNumber.equals(updateData.mVoipPhoneNumber)
                && Arrays.equals(mPassword, updateData.mPassword)))
        {
            return false;
        }
        mUserId = updateData.mUserId;
        mFirstName = updateData.mFirstName;
        mLastName = updateData.mLastName;
        mUniteMessagingCallId = updateData.mUniteMessagingCallId;
        mVoipPhoneNumber = updateData.mVoipPhoneNumber;
        mPassword = updateData.mPassword == null ? null : updateData.mPassword.clone();
        return true;
    }

    /**
     * Creates a user object specifying an authenticated user
     * @param userId The user Id of the authenticated user
     * @return The new user instance
     */
    public static User createUser(String userId)
    {
        User user = new User();
        user.mUserId = userId == null ? "" : userId;
        return user;
    }

    /**
     * The Id of the authenticated user
     */
    public String getUserId() { return mUserId; }

    /**
     * Stores the users first name
     */
    public void setFirstName(String firstName) { mFirstName = firstName == null ? "" : firstName; }

    /**
     * The first name of the authenticated user
     * @return The first name or an empty string when the name is not known yet
     */
    public String getFirstName() { return mFirstName; }

    /**
     * Stores the users last name
     */
    public void setLastName(String lastName) { mLastName = lastName == null ? "" : lastName; }

    /**
     * The last name of the authenticated user
     * @return The last name or an empty string when the name is not known yet
     */
    public String getLastName() { return mLastName; }

    /**
     * The call-ID of the authenticated user as used by Ascom Unite
     */
    public void setUniteMessagingCallId(String uniteMessagingCallId)
    { mUniteMessagingCallId = uniteMessagingCallId == null ? "" : uniteMessagingCallId; }

    /**
     * The call-ID of the authenticated user as used by Ascom Unite
     * @return The call-ID or an empty string when not yet known
     */
    public String getUniteMessagingCallId() { return mUniteMessagingCallId; }

    /**
     * The primary phone number of the user which maybe usable for VoIP calls
     */
    public void setVoipPhoneNumber(String primaryPhoneNumber)
    { mVoipPhoneNumber = primaryPhoneNumber == null ? "" : primaryPhoneNumber; }

    /**
     * The primary phone number of the user which maybe usable for VoIP calls
     * @return The VoIP phone number or an empty string when not yet known
     */
    public String getVoipPhoneNumber() { return mVoipPhoneNumber; }

    /**
     * Stores the current login credentials.
     * @param password The password as character array or 'null' when not used
     */
    public void setPassword(char[] password) { mPassword = password; }

    /**
     * Queries the current login credentials. If no password was set, this method returns 'null' instead.
     * @return The password or 'null' when no password was set yet
     */
    public char[] getPassword()  { return mPassword; }

    /**
     * Clears the user password from memory.
     */
    public void clearPassword()
    {
        if (mPassword != null)
        {
            Arrays.fill(mPassword, '\0');
            mPassword = null;
        }
    }
}
