/*
 * Tests that GetLocationListener copies each fix's longitude and latitude as strings into
 * NativeLocationBridgeObject and the "getLocation1" preferences, then runs its refresh callback.
 * The callback counts calls and can be made to throw, to check that a null fix changes nothing and
 * that a failing refresh neither escapes nor undoes the stored fix.
 */
package com.teltevo.service.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.teltevo.service.activity.NativeLocationBridgeObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetLocationListenerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private int calls;
	private boolean fail;
	/**
	 * Calls is raised before the throw, so a failing refresh still counts as a call.
	 */
	private final GetLocationListener listener = new GetLocationListener(context, () -> {
		calls++;
		if (fail) throw new Exception("refresh failed");
	});

	private void fix(double latitude, double longitude) {
		AMapLocation location = new AMapLocation("lbs");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		listener.onLocationChanged(location);
	}

	/**
	 * Longitude comes first here; values compare as text, so 121.25 must be stored as "121.25".
	 */
	private void assertStored(String longitude, String latitude, int calls) {
		SharedPreferences sp = context.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
		assertEquals(longitude, NativeLocationBridgeObject.longitude);
		assertEquals(latitude, NativeLocationBridgeObject.latitude);
		assertEquals(longitude, sp.getString("longitude", null));
		assertEquals(latitude, sp.getString("latitude", null));
		assertEquals(calls, this.calls);
	}

	@Test
	public void eachFixIsPublishedStoredAndRefreshesTheUi() {
		fix(31.5, 121.25);
		assertStored("121.25", "31.5", 1);
		fix(39.75, 116.125);
		assertStored("116.125", "39.75", 2);
	}

	@Test
	public void nullFixAndFailingRefreshKeepTheStoredFix() {
		fix(31.5, 121.25);
		// The cast makes the null resolve to the AMapLocation overload.
		listener.onLocationChanged((AMapLocation) null);
		assertStored("121.25", "31.5", 1);
		fail = true;
		fix(39.75, 116.125);
		assertStored("116.125", "39.75", 2);
	}
}
