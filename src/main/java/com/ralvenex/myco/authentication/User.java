package com.ralvenex.myco.authentication;

import android.os.Bundle;

/**
 * Stores information about the current (authenticated) user.<br><br>
 *
 * Some of the user details may contain sensitive information such as the current password.
 * This object can be created from an intent bundle using {@link #createWithoutSensitiveData(Bundle)}.
 */
public final class User
{
    /**
     * Creates a user object from a bundle, containing no sensitive user data.
     * @param bundle The bundle with the data for this user object
     * @return The new user instance
     */
    public static User createWithoutSensitiveData(Bundle bundle)
    { throw new RuntimeException("stub"); }

    /**
     * Updates the user object from another object
     * @param updateData The update source. If <code>null</code> is supplied, this method will not change
     * anything
     * @return 'True' when data changed, otherwise 'false'
     */
    public boolean update(User updateData)
    { throw new RuntimeException("stub"); }

    /**
     * Creates a user object specifying an authenticated user
     * @param userId The user Id of the authenticated user
     * @return The new user instance
     */
    public static User createUser(String userId) { throw new RuntimeException("stub"); }

    /**
     * The Id of the authenticated user
     */
    public String getUserId() { throw new RuntimeException("stub"); }

    /**
     * Stores the users first name
     */
    public void setFirstName(String firstName) { throw new RuntimeException("stub"); }

    /**
     * The first name of the authenticated user
     * @return The first name or an empty string when the name is not known yet
     */
    public String getFirstName() { throw new RuntimeException("stub"); }

    /**
     * Stores the users last name
     */
    public void setLastName(String lastName) { throw new RuntimeException("stub"); }

    /**
     * The last name of the authenticated user
     * @return The last name or an empty string when the name is not known yet
     */
    public String getLastName() { throw new RuntimeException("stub"); }

    /**
     * The call-ID of the authenticated user as used by Ascom Unite
     */
    public void setUniteMessagingCallId(String uniteMessagingCallId) { throw new RuntimeException("stub"); }

    /**
     * The call-ID of the authenticated user as used by Ascom Unite
     * @return The call-ID or an empty string when not yet known
     */
    public String getUniteMessagingCallId() { throw new RuntimeException("stub"); }

    /**
     * The primary phone number of the user which maybe usable for VoIP calls
     */
    public void setVoipPhoneNumber(String primaryPhoneNumber) { throw new RuntimeException("stub"); }

    /**
     * The primary phone number of the user which maybe usable for VoIP calls
     * @return The VoIP phone number or an empty string when not yet known
     */
    public String getVoipPhoneNumber() { throw new RuntimeException("stub"); }

    /**
     * Stores the current login credentials.
     * @param password The password as character array or 'null' when not used
     */
    public void setPassword(char[] password) { throw new RuntimeException("stub"); }

    /**
     * Queries the current login credentials. If no password was set, this method returns 'null' instead.
     * @return The password or 'null' when no password was set yet
     */
    public char[] getPassword()  { throw new RuntimeException("stub"); }

    /**
     * Clears the user password from memory.
     */
    public void clearPassword() { throw new RuntimeException("stub"); }
}
