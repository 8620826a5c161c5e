package com.ralvenex.myco.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralvenex.myco.TestApps;
import com.ralvenex.myco.stubs.PlatformStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void grantReadPermission() {
		shadowOf(app).grantPermissions(AuthenticationIntents.READ_AUTH_STATE_PERMISSION);
	}

	/**
	 * Sets every user field plus a password. Each call returns a separate object, which
	 * stateReportsOnlyRealChanges uses to show that equal content counts as no change.
	 */
	private static SsoStatusInfo authenticated() {
		User user = User.createUser("u42");
		user.setFirstName("Ann");
		user.setLastName("Meier");
		user.setUniteMessagingCallId("call-42");
		user.setVoipPhoneNumber("4711");
		user.setPassword("secret".toCharArray());
		SsoStatusInfo statusInfo = new SsoStatusInfo();
		statusInfo.setAuthenticated();
		statusInfo.setAuthenticatedUser(user);
		return statusInfo;
	}

	@Test
	public void ssoStatusBroadcastCarriesUserWithoutPassword() {
		List<Intent> received = TestApps.receive(app, SsoStatusInfo.INTENT_ACTION_STATUS_CHANGED);
		// Two broadcasts are sent in order; after the looper is idled, received indexes 0 and 1
		// follow that order.
		authenticated().broadcastUpdate(app);
		SsoStatusInfo expired = new SsoStatusInfo();
		expired.setDeauthenticated(SsoStatusInfo.DeauthCause.SESSION_EXPIRED);
		expired.broadcastUpdate(app);
		shadowOf(Looper.getMainLooper()).idle();

		SsoStatusInfo statusInfo = SsoStatusInfo.createFrom(received.get(0));
		assertTrue(statusInfo.isAuthenticated());
		User user = statusInfo.getAuthenticatedUser();
		assertEquals("u42", user.getUserId());
		assertEquals("Ann", user.getFirstName());
		assertEquals("Meier", user.getLastName());
		assertEquals("call-42", user.getUniteMessagingCallId());
		assertEquals("4711", user.getVoipPhoneNumber());
		// The password set in authenticated() does not come back out of the broadcast.
		assertNull(user.getPassword());
		SsoStatusInfo deauthenticated = SsoStatusInfo.createFrom(received.get(1));
		assertTrue(deauthenticated.isDeauthenticated());
		assertEquals(SsoStatusInfo.DeauthCause.SESSION_EXPIRED, deauthenticated.getDeauthenticationCause());
		// An intent with the action but no extras gives null rather than an empty status.
		assertNull(SsoStatusInfo.createFrom(new Intent(SsoStatusInfo.INTENT_ACTION_STATUS_CHANGED)));
	}

	@Test
	public void requestedAuthenticationStateComesFromThePlatform() {
		new PlatformStandIn().register(app).setAuthenticationState(authenticated(), true);
		List<Intent> received = TestApps.receive(app, AuthenticationIntents.ACTION_AUTH_STATE_CHANGED);

		AuthenticationIntents.requestAuthenticationState(app);
		shadowOf(Looper.getMainLooper()).idle();

		AuthenticationState state = AuthenticationIntents.getAuthenticationStateFrom(received.get(0));
		assertTrue(state.isAuthenticated());
		assertTrue(state.isManualLogoutSupported());
		assertEquals("Meier", state.getAuthenticatedUser().getLastName());
	}

	@Test
	public void stateReportsOnlyRealChanges() {
		AuthenticationState state = new AuthenticationState();
		// Null input changes nothing, and both update methods return false.
		assertFalse(state.updateFrom(null));
		assertFalse(state.update(null));
		assertTrue(state.updateFrom(authenticated()));
		// The same content in a new object is not reported as a change.
		assertFalse(state.updateFrom(authenticated()));
		// Unlike the broadcast, updateFrom keeps the password.
		assertEquals("secret", new String(state.getAuthenticatedUser().getPassword()));

		AuthenticationState copy = new AuthenticationState();
		assertTrue(copy.update(state));
		assertFalse(copy.update(state));

		User renamed = User.createUser("u42");
		renamed.setLastName("Keller");
		// A user with the same id but another last name counts as a change; setting the same
		// object again does not.
		assertTrue(state.setAuthenticatedUser(renamed));
		assertEquals("Keller", state.getAuthenticatedUser().getLastName());
		assertFalse(state.setAuthenticatedUser(renamed));
		// clearPassword on the returned user shows in the state, because the next
		// getAuthenticatedUser gives a null password.
		state.getAuthenticatedUser().clearPassword();
		assertNull(state.getAuthenticatedUser().getPassword());

		SsoStatusInfo forced = new SsoStatusInfo();
		forced.setDeauthenticated(SsoStatusInfo.DeauthCause.FORCED);
		// Deauthentication drops the user and records the cause as AuthenticationState's own
		// DeauthCause; setting the same cause again reports no change.
		assertTrue(state.updateFrom(forced));
		assertFalse(state.isAuthenticated());
		assertEquals(AuthenticationState.DeauthCause.FORCED, state.getDeauthenticationCause());
		assertNull(state.getAuthenticatedUser());
		assertFalse(state.setDeauthCause(AuthenticationState.DeauthCause.FORCED));
	}
}
