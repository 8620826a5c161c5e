package com.ralvenex.myco.addon;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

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
    public static ContactsHelper createFrom(Intent intent) { throw new RuntimeException("stub"); }

    public String getPhoneNumber() { throw new RuntimeException("stub"); }

    /**
     * Checks if a given intent is for looking up contact details for a phone number
     *
     * @param intent The intent to check
     * @return 'True' when the intent is for an contact lookup (i.e. a lookup invocation request by MyCo)
     */
    public static boolean isLookupContactIntent(Intent intent) { throw new RuntimeException("stub"); }

    /**
     * Checks if a given intent is for showing a contact list to initiate a chat, call or lookup a contact
     *
     * @param intent The intent to check
     * @return 'True' when the intent is for showing a list of contacts
     */
    public static boolean isShowContactListIntent(Intent intent) { throw new RuntimeException("stub"); }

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
    public static boolean showContactList(Context context, ComponentName interactionID)  { throw new RuntimeException("stub"); }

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
    public static boolean lookupContact(Context context, ComponentName interactionID, int lookupType, String phoneNumber, ContactsHelper.Delegate delegate)  { throw new RuntimeException("stub"); }

    /**
     * Sends the given ContactInfo object to a MyCo application that can consume the contact details.
     *
     * @param contactInfo Information about a contact to send to a MyCo installation.
     */
    public void sendContactInfo(ContactInfo contactInfo)  { throw new RuntimeException("stub"); }
}
