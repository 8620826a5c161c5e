/*
 * Robolectric tests for the contact add-on API: phone number parceling, starting another app's
 * contact list, and a lookup round trip in which the test plays both the requesting add-on and the
 * answering app. TestApps.installActivity simulates the other app and turns on activity checks, so
 * starting the uninstalled MISSING component fails and exercises the error paths. After each
 * answer the main looper is idled, so anything posted there runs before the asserts.
 */
package com.ralvenex.myco.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.ralvenex.myco.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	private static final ComponentName MYCO = new ComponentName("com.ralvenex.myco.platform", "com.ralvenex.myco.platform.Contacts");
	/**
	 * Never installed, so once activity checks are on, starting it fails.
	 */
	private static final ComponentName MISSING = new ComponentName("com.example.missing", "com.example.missing.Contacts");

	/**
	 * A created and resumed plain activity acting as the caller; Robolectric records the
	 * activities it starts.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Keeps the last contact and the last error code reported. errorCode starts at 0 and holds
	 * whatever onLookupError last passed; the description is dropped.
	 */
	private static class RecordingDelegate implements ContactsHelper.Delegate {
		ContactInfo contactInfo;
		int errorCode;

		public void onReceivedContactInfo(ContactInfo contactInfo) {
			this.contactInfo = contactInfo;
		}

		public void onLookupError(int errorCode, String errorDescription) {
			this.errorCode = errorCode;
		}
	}

	@Test
	public void phoneNumberParcelsAndRefusesUnknownTypes() {
		Parcel parcel = Parcel.obtain();
		// The rewind to position 0 lets CREATOR read from the start; without it the read would
		// begin after the written data.
		ContactInfo.PhoneNumber.create(Phone.TYPE_MOBILE, "+41 79 555 01 02").writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		ContactInfo.PhoneNumber number = ContactInfo.PhoneNumber.CREATOR.createFromParcel(parcel);
		assertEquals(Phone.TYPE_MOBILE, number.getType());
		assertEquals("+41 79 555 01 02", number.getNumber());
		// create rejects some phone types, and TYPE_FAX_WORK is one of them.
		assertThrows(IllegalArgumentException.class, () -> ContactInfo.PhoneNumber.create(Phone.TYPE_FAX_WORK, "1"));
	}

	@Test
	public void showContactListStartsTheInstalledComponent() {
		TestApps.installActivity(MYCO, ContactsHelper.ACTION_SHOW_CONTACT_LIST);

		// True means the component was started; the next asserts check that the intent targets
		// MYCO and is recognised as a show-list intent, not a lookup.
		assertTrue(ContactsHelper.showContactList(activity, MYCO));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MYCO, started.getComponent());
		assertTrue(ContactsHelper.isShowContactListIntent(started));
		assertFalse(ContactsHelper.isLookupContactIntent(started));
		assertFalse(ContactsHelper.showContactList(activity, MISSING));
	}

	@Test
	public void lookupRoundTripDeliversContactOrError() {
		TestApps.installActivity(MYCO, ContactsHelper.ACTION_LOOKUP_CONTACT);
		RecordingDelegate delegate = new RecordingDelegate();

		assertTrue(ContactsHelper.lookupContact(activity, MYCO, ContactsHelper.LookupType.CALLER_ID, "4711", delegate));
		Intent request = shadowOf(activity).getNextStartedActivity();
		assertTrue(ContactsHelper.isLookupContactIntent(request));
		// createFrom rebuilds the answering side from the received request, as the contact app
		// would, and exposes the number that was sent.
		ContactsHelper answeringSide = ContactsHelper.createFrom(request);
		assertEquals("4711", answeringSide.getPhoneNumber());
		ContactInfo contact = ContactInfo.createWithName("Ann Meier");
		contact.setRole("Nurse");
		contact.setUnit("Ward 3");
		contact.addPhoneNumber(ContactInfo.PhoneNumber.create(Phone.TYPE_WORK, "4711"));
		contact.addPhoneNumber(ContactInfo.PhoneNumber.create(Phone.TYPE_MOBILE, "079 555"));
		// Two numbers were added in order, so index 1 checks that the second kept both its place
		// and its type.
		answeringSide.sendContactInfo(contact);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Ann Meier", delegate.contactInfo.getName());
		assertEquals("Nurse", delegate.contactInfo.getRole());
		assertEquals("Ward 3", delegate.contactInfo.getUnit());
		List<ContactInfo.PhoneNumber> numbers = new ArrayList<>(delegate.contactInfo.getPhoneNumbers());
		assertEquals(2, numbers.size());
		assertEquals(Phone.TYPE_MOBILE, numbers.get(1).getType());
		assertEquals("079 555", numbers.get(1).getNumber());
		// After a successful answer, the recorded error code equals Error.NOT_SET.
		assertEquals(ContactsHelper.Error.NOT_SET, delegate.errorCode);

		delegate.contactInfo = null;
		// A null answer reaches the delegate as LOOKUP_FAILED, with no contact.
		answeringSide.sendContactInfo(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(delegate.contactInfo);
		assertEquals(ContactsHelper.Error.LOOKUP_FAILED, delegate.errorCode);

		// The lookup fails at once for an uninstalled component: false is returned and
		// COMPONENT_MISSING is reported without any looper idle.
		assertFalse(ContactsHelper.lookupContact(activity, MISSING, ContactsHelper.LookupType.CONTACT, "4711", delegate));
		assertEquals(ContactsHelper.Error.COMPONENT_MISSING, delegate.errorCode);
	}
}
