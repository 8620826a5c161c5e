package com.ralvenex.myco.addon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;

/**
 * Represents the information about a MyCo contact.
 */
public final class ContactInfo
{
    /**
     * Creates a contact instance with the specified contact name.
     * @param name the name of the contact
     * @return a new {@link ContactInfo} object with the given name
     */
    public static ContactInfo createWithName(String name) { throw new RuntimeException("stub"); }

    /**
     * Specifies the role of the contact
     */
    public void setRole(String role) { throw new RuntimeException("stub"); }

    /**
     * Sets the organizational unit of the contact
     */
    public void setUnit(String unit) { throw new RuntimeException("stub"); }

    /**
     * Adds a phone number for the contact
     */
    public void addPhoneNumber(PhoneNumber phoneNumber) { throw new RuntimeException("stub"); }

    /**
     * Returns the name of the contact
     */
    public String getName() { throw new RuntimeException("stub"); }

    /**
     * Returns the role of the contact
     */
    public String getRole() { throw new RuntimeException("stub"); }

    /**
     * Returns the organizational unit of the contact
     */
    public String getUnit() { throw new RuntimeException("stub"); }

    /**
     * Returns the phone numbers of the contact
     */
    public Collection<PhoneNumber> getPhoneNumbers() { throw new RuntimeException("stub"); }

    /**
     * Represents the phone number of a contact. Includes the type of the number and the number itself.
     */
    public final static class PhoneNumber implements Parcelable
    {
        public static int[] VALID_TYPES;

        public static Parcelable.Creator<ContactInfo.PhoneNumber> CREATOR = new PhoneNumberCreator();

        /**
         * Creates a new phone number with the specified type/number
         */
        public static PhoneNumber create(int phoneType, String phoneNumber)  { throw new RuntimeException("stub"); }

        /**
         * Returns the type of the phone number
         */
        public int getType() { throw new RuntimeException("stub"); }

        /**
         * Returns the actual phone number string
         */
        public String getNumber()  { throw new RuntimeException("stub"); }

        // ------------------ Parcelable Interface ----------------- //
        public int describeContents() { throw new RuntimeException("stub"); }

        public void writeToParcel(Parcel dest, int flags) { throw new RuntimeException("stub"); }
    }
}
