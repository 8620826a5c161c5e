package com.ralvenex.myco.ir;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manager class for handling of IR locations.
 *
 * To get an instance use the {@link #createInstance(Context) createInstance} method.
 * The manager also provides for the sending of location broadcasts
 * (see {@link #sendLocationUpdatedBroadcast(Location) sendLocationUpdatedBroadcast}).
 * Registered listeners receive IR location updates
 * (see {@link IrLocationListener} for more specifics).
 * 
 * <strong>Warning:</strong> Device/Person mobility can potentially result in the appearance of multiple active
 * IR locations. In this circumstance its best to use the 'most current' IR location received.
 * 
 * <p>
 * Typical use from an onLocation callback:
 * 
 * <pre>
 * public void onLocation(IrLocation irLocation) {
 *     if (irLocation.isCurrent()) {
 *         // This is the current IR location.
 *     } else {
 *         // This is (now) a historical IR location.
 *     }
 * }
 * </pre>
 * 
 * Typical use for optional handling by the parent Context:
 * 
 * <pre>
 * class MyActivity extends Activity implements IrLocationListener{
 * ...
 *  protected void onCreate(Bundle savedInstanceState) {
 *      super.onCreate(savedInstanceState);
 *      if (IrLocationManager.createInstance(this).hasIrCapabilities()) {
 *          IrLocationManager.createInstance(this).register(this);
 *      }
 *  }
 * 
 *  protected void onDestroy() {
 *      if (IrLocationManager.createInstance(this).hasIrCapabilities()) {
 *           IrLocationManager.createInstance(this).unRegister(this);
 *        }
 *        super.onDestroy();
 *  }
 * ...
 *  public void onLocation(IrLocation irLocation) {
 *      // Do minimal processing in order to release this thread. 
 *      Handler h = new Handler();
 *      h.post(new UISynchronizer(irLocation));
 *  }
 * ... 
 * } 
 * </PRE>
 * 
 * As shown below, the <i>IrLocationManager</i> can also be used for sending of location broadcasts. This can be
 * useful for Service instances running on the device.
 * 
 * <PRE>
 * class MyService extends Service {
 * 
 *     private IrLocationManager mIrLocationManager;
 * 
 *     @Override 
 *     public IBinder onBind(Intent arg0) { return null; }
 * 
 *     public void onStart(Intent intent, int startId) {
 *         super.onStart(intent, startId);
 *         mIrLocationManager = IrLocationManager.createInstance(this);
 *     }
 * 
 *     ...
 * 
 *     void sendCurrentLocationAsBroadcast(Location location) {
 *         assert(mIrLocationManager != null); // Object created by onStart.
 *         mIrLocationManager.sendLocationUpdatedBroadcast(location);
 *     }
 * }
 * </PRE>
 *
 * @see IrLocation
 *
 */
public final class IrLocationManager {
	private final static String ACTION_LOCATION_UPDATED = "com.ralvenex.myco.ir.action.LOCATION_UPDATED";
	private final static String FEATURE_IR = "com.ralvenex.myco.feature.IR";

	private static IrLocationManager sInstance;

	private Context mContext;
	private final List<IrLocationListener> mListeners = new CopyOnWriteArrayList<>();
	private LocationUpdateReceiver mReceiver;

	/**
	 * Obtains the instance of this IrLocationManager. Creates
	 * an instance of this class if one did not already exist.
	 * 
	 * @param context
	 *            context used by the manager.
	 * @return the IrLocationManager instance.
	 * 
	 * @see #hasIrCapabilities()
	 */
	public static IrLocationManager createInstance(Context context)
    {
      // The samples call this again in onCreate and onDestroy instead of caching the result. Per
      // its contract every call returns the same manager, so register and unRegister made through
      // separate calls act on one instance.
      Context applicationContext = context.getApplicationContext();
      synchronized (IrLocationManager.class) {
        if (sInstance == null || sInstance.mContext != applicationContext) {
          sInstance = new IrLocationManager();
          sInstance.mContext = applicationContext;
        }
        return sInstance;
      }
    }

	/**
     * Creates and sends a broadcast for the given location.
     * <p>
     * The broadcast is handled by a <I>LocationUpdateReceiver</I>.
     * 
     * @param location the location to convey using this broadcast.
     */
    public void sendLocationUpdatedBroadcast(Location location)
    {
    	mContext.sendBroadcast(new Intent(ACTION_LOCATION_UPDATED).putExtras(location.toBundle()));
    }

	/**
	 * Indicates if the device supports IR locations.
	 * 
	 * @return {@code true} if the device is IR capable.
	 */
	public boolean hasIrCapabilities()
    { 
      // The samples guard register and unRegister with this same check, so registration and
      // removal stay paired on devices without IR support.
      return mContext.getPackageManager().hasSystemFeature(FEATURE_IR);
    }
	
	/**
     * Registers a listener to receive IR location update callbacks.
     * 
     * @param irLocationListener the listener to be notified when an IR location is received.
     * 
     * @see #unRegister(IrLocationListener)
     * @see IrLocationListener#onLocation(IrLocation)
     */
    public void register(IrLocationListener irLocationListener)
    {
      // Callbacks should return quickly. The sample posts the IrLocation to a Handler and does the
      // real work there. When several IR locations are active, isCurrent tells the current one
      // from historical ones.
      mListeners.add(irLocationListener);
      if (mListeners.size() == 1) {
        mReceiver = new LocationUpdateReceiver();
        mContext.registerReceiver(mReceiver, new IntentFilter(ACTION_LOCATION_UPDATED), Context.RECEIVER_EXPORTED);
      }
    }

    /**
     * Removes a previously registered location listener.
     * 
     * @param irLocationListener the previously registered IrLocationListener to remove.
     * 
     * @see #register(IrLocationListener)
     */
    public void unRegister(IrLocationListener irLocationListener)
    {
      // Pass the same listener object that was given to register. The sample pairs register in
      // onCreate with unRegister in onDestroy so the activity does not outlive its registration.
      if (mListeners.remove(irLocationListener) && mListeners.isEmpty()) {
        mContext.unregisterReceiver(mReceiver);
        mReceiver = null;
      }
    }

    /**
     * Hands a received location to every registered listener.
     */
    void notifyListeners(IrLocation irLocation)
    {
      for (IrLocationListener listener : mListeners) {
        listener.onLocation(irLocation);
      }
    }

	/**
	 * Callback for IR location updates.
	 * <P>
	 * NOTE/TIP: This callback should do minimal processing to avoid blocking the thread.
	 * 
	 * @see IrLocationManager#register(IrLocationListener)
	 * 
	 */
	public interface IrLocationListener {
        /**
         * Callback for an IR Location update.
         * 
         * @param irLocation the updated location.
         */
        void onLocation(IrLocation irLocation);
    }

}
