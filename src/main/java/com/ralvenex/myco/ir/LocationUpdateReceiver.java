package com.ralvenex.myco.ir;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * <EM>NOT INTENDED FOR CLIENT IMPLEMENTATION.</EM>
 * <P>
 * Receives location update broadcasts.
 * 
 * @see IrLocationManager#sendLocationUpdatedBroadcast(Location)
 * 
 *
 */
class LocationUpdateReceiver extends BroadcastReceiver {
  /**
   * onReceive normally runs on the app's main thread, so work here should stay short.
   */
  public void onReceive(Context context, Intent intent) {
	IrLocationManager.createInstance(context).notifyListeners(Location.fromBundle(intent.getExtras()));
  }
}
