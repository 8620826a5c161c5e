package com.ralvenex.myco.addon;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberCreator implements Parcelable.Creator<ContactInfo.PhoneNumber>
{
    @Override
    public ContactInfo.PhoneNumber createFromParcel(Parcel in)  { throw new RuntimeException("stub"); }

    @Override
    public ContactInfo.PhoneNumber[] newArray(int size) { throw new RuntimeException("stub"); }
}
