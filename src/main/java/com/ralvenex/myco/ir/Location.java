/*
 * Holds one immutable IR location record and converts it to and from an Android Bundle so it can
 * travel inside a broadcast intent. toBundle writes each field under its key constant and
 * fromBundle reads it back under the same key, so the two must stay in step. Timestamps travel as
 * epoch milliseconds and are left out of the bundle when null, and dateFrom turns a missing key
 * back into null.
 */
package com.ralvenex.myco.ir;

import android.os.Bundle;

import java.util.Date;

/**
 * An IR location as conveyed by a location update broadcast.
 *
 * @see IrLocationManager#sendLocationUpdatedBroadcast(Location)
 */
public final class Location implements IrLocation {
	/**
	 * Bundle keys shared by toBundle and fromBundle; renaming one means bundles written under the
	 * old name no longer read back.
	 */
	private final static String LOCATION_CODE = "locationCode";
	private final static String SPECIAL_LOCATION = "specialLocation";
	private final static String SEQUENCE_NUMBER = "sequenceNumber";
	private final static String FIRST_TIMESTAMP = "firstTimestamp";
	private final static String LAST_TIMESTAMP = "lastTimestamp";
	private final static String CURRENT = "current";

	private final int mLocationCode;
	private final boolean mSpecialLocation;
	private final int mSequenceNumber;
	private final Date mFirstTimestamp;
	private final Date mLastTimestamp;
	private final boolean mCurrent;

	public Location(int locationCode, boolean specialLocation, int sequenceNumber, Date firstTimestamp,
			Date lastTimestamp, boolean current) {
		mLocationCode = locationCode;
		mSpecialLocation = specialLocation;
		mSequenceNumber = sequenceNumber;
		mFirstTimestamp = firstTimestamp;
		mLastTimestamp = lastTimestamp;
		mCurrent = current;
	}

	/**
	 * Rebuilds a location from the bundle made by {@link #toBundle()}.
	 */
	static Location fromBundle(Bundle bundle) {
		// Absent int and boolean keys read as 0 and false, the Bundle.getInt and getBoolean
		// defaults, so a bundle lacking them still yields a Location.
		return new Location(bundle.getInt(LOCATION_CODE), bundle.getBoolean(SPECIAL_LOCATION),
				bundle.getInt(SEQUENCE_NUMBER), dateFrom(bundle, FIRST_TIMESTAMP), dateFrom(bundle, LAST_TIMESTAMP),
				bundle.getBoolean(CURRENT));
	}

	private static Date dateFrom(Bundle bundle, String key) {
		// containsKey decides null here, because getLong returns 0 for an absent key and would
		// turn a missing timestamp into time 0.
		return bundle.containsKey(key) ? new Date(bundle.getLong(key)) : null;
	}

	public int getLocationCode() {
		return mLocationCode;
	}

	public boolean isSpecialLocation() {
		return mSpecialLocation;
	}

	public boolean isNoLocation() {
		// Only location code 1 counts as no location, whatever the special flag says.
		return mLocationCode == 1;
	}

	public int getSequenceNumber() {
		return mSequenceNumber;
	}

	public Date getFirstTimestamp() {
		return mFirstTimestamp;
	}

	public Date getLastTimestamp() {
		return mLastTimestamp;
	}

	public boolean isCurrent() {
		return mCurrent;
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putInt(LOCATION_CODE, mLocationCode);
		bundle.putBoolean(SPECIAL_LOCATION, mSpecialLocation);
		bundle.putInt(SEQUENCE_NUMBER, mSequenceNumber);
		// Timestamps are written only when set, so on reading, key presence tells a null timestamp
		// from time 0.
		if (mFirstTimestamp != null) {
			bundle.putLong(FIRST_TIMESTAMP, mFirstTimestamp.getTime());
		}
		if (mLastTimestamp != null) {
			bundle.putLong(LAST_TIMESTAMP, mLastTimestamp.getTime());
		}
		bundle.putBoolean(CURRENT, mCurrent);
		return bundle;
	}
}
