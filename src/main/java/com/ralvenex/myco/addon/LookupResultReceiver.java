package com.ralvenex.myco.addon;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class LookupResultReceiver extends ResultReceiver
{
    private ContactsHelper.Delegate mDelegate;

    LookupResultReceiver(Handler handler) { super(handler); }

    LookupResultReceiver(Handler handler, ContactsHelper.Delegate delegate)
    {
        this(handler);
        mDelegate = delegate;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData)
    {
        if (resultCode == ContactsHelper.Error.NOT_SET)
        {
            mDelegate.onReceivedContactInfo(ContactInfo.fromBundle(resultData));
        }
        else
        {
            mDelegate.onLookupError(resultCode, resultData.getString(ContactsHelper.EXTRA_ERROR_DESCRIPTION));
        }
    }

}
