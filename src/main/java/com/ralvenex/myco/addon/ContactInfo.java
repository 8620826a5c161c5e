package com.ralvenex.myco.addon;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Represents the information about a MyCo contact.
 */
public final class ContactInfo
{
    private final static String EXTRA_NAME = "com.ralvenex.myco.addon.extra.NAME";
    private final static String EXTRA_ROLE = "com.ralvenex.myco.addon.extra.ROLE";
    private final static String EXTRA_UNIT = "com.ralvenex.myco.addon.extra.UNIT";
    private final static String EXTRA_PHONE_NUMBERS = "com.ralvenex.myco.addon.extra.PHONE_NUMBERS";

    private String mName;
    private String mRole;
    private String mUnit;
    private ArrayList<PhoneNumber> mPhoneNumbers = new ArrayList<>();

    /**
     * Creates a contact instance with the specified contact name.
     * @param name the name of the contact
     * @return a new {@link ContactInfo} object with the given name
     */
    public static ContactInfo createWithName(String name)
    {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.mName = name;
        return contactInfo;
    }

    /**
     * Specifies the role of the contact
     */
    public void setRole(String role) { mRole = role; }

    /**
     * Sets the organizational unit of the contact
     */
    public void setUnit(String unit) { mUnit = unit; }

    /**
     * Adds a phone number for the contact
     */
    public void addPhoneNumber(PhoneNumber phoneNumber) { mPhoneNumbers.add(phoneNumber); }

    /**
     * Returns the name of the contact
     */
    public String getName() { return mName; }

    /**
     * Returns the role of the contact
     */
    public String getRole() { return mRole; }

    /**
     * Returns the organizational unit of the contact
     */
    public String getUnit() { return mUnit; }

    /**
     * Returns the phone numbers of the contact
     */
    public Collection<PhoneNumber> getPhoneNumbers() { return mPhoneNumbers; }

    /**
     * Puts the contact into a bundle, as sent to the requester of a lookup
     */
    Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, mName);
        bundle.putString(EXTRA_ROLE, mRole);
        bundle.putString(EXTRA_UNIT, mUnit);
        bundle.putParcelableArrayList(EXTRA_PHONE_NUMBERS, mPhoneNumbers);
        return bundle;
    }

    /**
     * Reads a contact back from a bundle made by {@link #toBundle()}
     */
    static ContactInfo fromBundle(Bundle bundle)
    {
        bundle.setClassLoader(ContactInfo.class.getClassLoader());
        ContactInfo contactInfo = createWithName(bundle.getString(EXTRA_NAME));
        contactInfo.mRole = bundle.getString(EXTRA_ROLE);
        contactInfo.mUnit = bundle.getString(EXTRA_UNIT);
        contactInfo.mPhoneNumbers = bundle.getParcelableArrayList(EXTRA_PHONE_NUMBERS);
        return contactInfo;
    }

    /**
     * Represents the phone number of a contact. Includes the type of the number and the number itself.
     */
    public final static class PhoneNumber implements Parcelable
    {
        public static int[] VALID_TYPES;

        static
        {
            VALID_TYPES = new int[] { Phone.TYPE_HOME, Phone.TYPE_MOBILE, Phone.TYPE_WORK, Phone.TYPE_OTHER };
        }

        private int mType;
        private String mNumber;

        public static Parcelable.Creator<ContactInfo.PhoneNumber> CREATOR = new PhoneNumberCreator();

        /**
         * Creates a new phone number with the specified type/number
         */
        public static PhoneNumber create(int phoneType, String phoneNumber)
        {
            for (int validType : VALID_TYPES)
            {
                if (validType == phoneType)
                {
                    PhoneNumber number = new PhoneNumber();
                    number.mType = phoneType;
                    number.mNumber = phoneNumber;
                    return number;
                }
            }
            throw new IllegalArgumentException("Invalid phone number type: " + phoneType);
        }

        /**
         * Returns the type of the phone number
         */
        public int getType() { return mType; }

        /**
         * Returns the actual phone number string
         */
        public String getNumber()  { return mNumber; }

        // ------------------ Parcelable Interface ----------------- //
        public int describeContents() { return 0; }

        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(mType);
            dest.writeString(mNumber);
        }
    }
}
