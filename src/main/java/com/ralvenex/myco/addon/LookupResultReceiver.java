package com.ralvenex.myco.addon;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class LookupResultReceiver extends ResultReceiver
{
    LookupResultReceiver(Handler handler) { super(handler); }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData)  { throw new RuntimeException("stub"); }

}
