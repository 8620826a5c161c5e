package com.ralvenex.myco.addon;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

/**
 * The ContactsHelper class provides helper methods for contacts related AddOn functions.
 * <p>
 * The class supports display a contact list within MyCo to let the user select a contact or send contact details
 * such as local phone contacts to a MyCo instance for searching in the Ascom corporate directory.
 */
public final class ContactsHelper
{
    public final static String ACTION_LOOKUP_CONTACT = "com.ralvenex.myco.addon.action.LOOKUP_CONTACT";
    public final static String ACTION_SHOW_CONTACT_LIST = "com.ralvenex.myco.addon.action.SHOW_CONTACT_LIST";

    public final static String READ_CONTACTS_PERMISSION = "com.ralvenex.myco.addon.permission.READ_CONTACTS";

    private final static String EXTRA_LOOKUP_TYPE = "com.ralvenex.myco.addon.extra.LOOKUP_TYPE";
    private final static String EXTRA_PHONE_NUMBER = "com.ralvenex.myco.addon.extra.PHONE_NUMBER";
    private final static String EXTRA_RESULT_RECEIVER = "com.ralvenex.myco.addon.extra.RESULT_RECEIVER";
    final static String EXTRA_ERROR_DESCRIPTION = "com.ralvenex.myco.addon.extra.ERROR_DESCRIPTION";

    private String mPhoneNumber;
    private ResultReceiver mResultReceiver;

    public final static class LookupType
    {
        public final static int CONTACT = 1;
        public final static int CALLER_ID = 2;

        public LookupType() { throw new RuntimeException("stub"); }
    }

    public final static class Error
    {
        public final static int NOT_SET = 0;
        public final static int GENERIC_ERROR = 1;
        public final static int COMPONENT_MISSING = 2;
        public final static int PERMISSION_MISSING = 3;
        public final static int LOOKUP_FAILED = 4;

        public Error() { throw new RuntimeException("stub"); }
    }

    public interface Delegate
    {
        /**
         * Is called when contact details could be retrieved for a lookup request.
         *
         * @param contactInfo The information about the contact in {@link com.ralvenex.myco.addon.ContactInfo ContactInfo}.
         */
        void onReceivedContactInfo(ContactInfo contactInfo);

        /**
         * Is called when an error occurred during processing the intent.
         *
         * @param errorCode The error code describing the error.
         * @param errorDescription An error description for debugging.
         */
        void onLookupError(int errorCode, String errorDescription);
    }

    /**
     * Creates a new ContactsHelper instance from the given intent.
     *
     * @param intent The starting intent.
     * @return The created instance as convenience.
     */
    public static ContactsHelper createFrom(Intent intent)
    {
        ContactsHelper helper = new ContactsHelper();
        helper.mPhoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
        helper.mResultReceiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
        return helper;
    }

    public String getPhoneNumber() { return mPhoneNumber; }

    /**
     * Checks if a given intent is for looking up contact details for a phone number
     *
     * @param intent The intent to check
     * @return 'True' when the intent is for an contact lookup (i.e. a lookup invocation request by MyCo)
     */
    public static boolean isLookupContactIntent(Intent intent) { return ACTION_LOOKUP_CONTACT.equals(intent.getAction()); }

    /**
     * Checks if a given intent is for showing a contact list to initiate a chat, call or lookup a contact
     *
     * @param intent The intent to check
     * @return 'True' when the intent is for showing a list of contacts
     */
    public static boolean isShowContactListIntent(Intent intent) { return ACTION_SHOW_CONTACT_LIST.equals(intent.getAction()); }

    /**
     * Sends a request to show the MyCo contact list.
     * <p>
     * This method doesn't wait for an answer and returns as soon as possible, i.e. after the request was sent to the
     * MyCo module.
     *
     * @param context The context to use for sending the intent, i.e. typically the Plugin/Activity object
     * @param interactionID The component the request is addressed to
     * @return 'True' when the request was sent successfully, otherwise 'false'
     */
    public static boolean showContactList(Context context, ComponentName interactionID)
    {
        try
        {
            context.startActivity(new Intent(ACTION_SHOW_CONTACT_LIST).setComponent(interactionID));
            return true;
        }
        catch (ActivityNotFoundException | SecurityException e)
        {
            return false;
        }
    }

    /**
     * Sends a request issue a contact lookup with the given phone number.
     * <p>
     * This method doesn't wait for an answer and returns as soon as possible, i.e. after the request was sent.
     *
     * @param context The context to use for sending the intent, i.e. typically the Plugin/Activity object
     * @param interactionID The component the request is addressed to
     * @param lookupType The lookup type as a {@link ContactsHelper.LookupType} value
     * @param phoneNumber The phone number to look up
     * @param delegate A delegate that will receive up to two callbacks whereas only one of them will be effectively
     *                 called. In case of success, it will receive a
     *                 {@link ContactsHelper.Delegate#onReceivedContactInfo(ContactInfo)} callback.
     *                 In case of an error, a {@link ContactsHelper.Delegate#onLookupError(int, String)} callback
     *                 will be sent.
     * @return 'True' when the request was sent successfully, otherwise 'false'
     */
    public static boolean lookupContact(Context context, ComponentName interactionID, int lookupType, String phoneNumber, ContactsHelper.Delegate delegate)
    {
        Intent intent = new Intent(ACTION_LOOKUP_CONTACT).setComponent(interactionID)
                .putExtra(EXTRA_LOOKUP_TYPE, lookupType)
                .putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                .putExtra(EXTRA_RESULT_RECEIVER, new LookupResultReceiver(new Handler(Looper.getMainLooper()), delegate));
        try
        {
            context.startActivity(intent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            delegate.onLookupError(Error.COMPONENT_MISSING, e.getMessage());
        }
        catch (SecurityException e)
        {
            delegate.onLookupError(Error.PERMISSION_MISSING, e.getMessage());
        }
        return false;
    }

    /**
     * Sends the given ContactInfo object to a MyCo application that can consume the contact details.
     *
     * @param contactInfo Information about a contact to send to a MyCo installation.
     */
    public void sendContactInfo(ContactInfo contactInfo)
    {
        if (contactInfo != null)
        {
            mResultReceiver.send(Error.NOT_SET, contactInfo.toBundle());
            return;
        }
        Bundle resultData = new Bundle();
        resultData.putString(EXTRA_ERROR_DESCRIPTION, "No contact found for " + mPhoneNumber);
        mResultReceiver.send(Error.LOOKUP_FAILED, resultData);
    }
}
