package com.ralvenex.myco.ir;

import android.os.Bundle;

import java.util.Date;

/**
 * Location object used for Immediate Response (IR) specific location requirements. Depending on the
 * capabilities of the device, an Immediate Response application may need to use IR-specific
 * information for communicating the device's location to the network. Only the
 * special or no-location (out-of-area) codes should be considered special cases. The sequence
 * number only matters if the device is capable of receiving two or more location codes
 * simultaneously, in which case it indicates the order of the location codes.
 * <P>
 * 
 * The functionality supported by this interface tends to be particularly hardware specific.
 * Be aware that not all IR capable devices are capable of providing all of the described
 * information.
 * 
 * <P>
 * A location consists of:
 * <LI>Sequence : a sequence number indicating the order of the received location codes</LI>
 * <LI>Location Code: This is the numeric code that is associated with the actual location in the
 * IR-map.</LI>
 * 
 */
public interface IrLocation {

	/**
	 * Gets the location code for the device.
	 * <p>
	 * <strong>Note well</strong>: A location code of one (1) is special case in that it indicates
	 * that no sub-location code has been received by the device.
	 * </p>
	 * 
	 * @return the location code.
	 */
	int getLocationCode();

	/**
	 * Indicates if the location code is a <STRONG>special location code</STRONG>.
	 * 
	 * @return {@code true} if the location code is a special code, otherwise {@code false}.
	 */
	boolean isSpecialLocation();

	/**
	 * Indicates if the location code indicates the <STRONG> no location code </STRONG>.
	 * <p>
	 * <strong>Note well</strong>: A location code of one (1) is special case in that it indicates that
	 * no sub-location code has been received by the device.
	 * </p>
	 * 
	 * @return {@code true} if the location has no associated location code, otherwise {@code false}.
	 */
	boolean isNoLocation();

	/**
	 * Gets a value that indicates the order of reception of the cached locations. This is only
	 * relevant for IR devices capable of hearing <em> multiple </em> location codes at the same time.
	 * 
	 * @return the sequence number.
	 */
	int getSequenceNumber();

	/**
	 * Gets the timestamp of when the location was first heard by the device.
	 * 
	 * @return the timestamp this location code was first heard as a {@link Date} object, or
	 *         {@code null} if this information was not available.
	 */
	Date getFirstTimestamp();

	/**
	 * Gets the timestamp of when the location was last heard by the device.
	 * 
	 * @return the timestamp this location code was last heard as a {@link Date} object, or
	 *         {@code null} if this information was not available.
	 */
	Date getLastTimestamp();

	/**
	 * Indicates if the location is the device's <em>current</em> location.
	 * <P>
	 * Some devices are capable of receiving multiple IR beacons at the same time.
	 * When this occurs, one of the locations will be designated as the <em>current</em> location and the
	 * other as <em>historical</em>. The method provides a means of making this distinction: a
	 * return value of {@code true} indicates that the location is indeed the current location.
	 * 
	 * @return {@code true} if this is the current location of the device, otherwise {@code false}.
	 */
	boolean isCurrent();

	/**
	 * Gets the properties of the location as a {@code Bundle}.
	 * <P>
	 * Properties returned may differ from one device to another.
	 * 
	 * @return a {@code Bundle} instance.
	 */
	Bundle toBundle();
}
