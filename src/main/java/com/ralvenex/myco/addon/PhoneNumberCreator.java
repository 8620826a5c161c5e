package com.ralvenex.myco.addon;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberCreator implements Parcelable.Creator<ContactInfo.PhoneNumber>
{
    @Override
    public ContactInfo.PhoneNumber createFromParcel(Parcel in)
    {
        return ContactInfo.PhoneNumber.create(in.readInt(), in.readString());
    }

    @Override
    public ContactInfo.PhoneNumber[] newArray(int size) { return new ContactInfo.PhoneNumber[size]; }
}
