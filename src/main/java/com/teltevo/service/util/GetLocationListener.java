/*
 * Receives AMap location fixes and saves each fix's latitude and longitude as strings, both in
 * static fields of NativeLocationBridgeObject and in the "getLocation1" preferences. It then calls
 * the supplied ModifyLocationListener. The platform LocationListener callbacks do nothing. Both
 * constructor arguments are used on every non-null fix.
 */
package com.teltevo.service.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.teltevo.service.activity.NativeLocationBridgeObject;

public class GetLocationListener implements AMapLocationListener, LocationListener{
	private ModifyLocationListener listener;
	public GetLocationListener(Context context,ModifyLocationListener listener) {
		this.context=context;
		this.listener=listener;
	}
	Context context;

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if (amapLocation != null) {
	          // Concatenating with "" turns the double into its decimal text, so 39.9 becomes
	          // "39.9".
	          String latitude=amapLocation.getLatitude()+"";
	          String longitude=amapLocation.getLongitude()+"";
              NativeLocationBridgeObject.longitude = longitude;
              NativeLocationBridgeObject.latitude = latitude;
              
              SharedPreferences sp = context.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
              // Each key is committed synchronously in its own edit, so a reader between the two
              // commits can see a new longitude with an old latitude.
              sp.edit().putString("longitude", NativeLocationBridgeObject.longitude).commit();
              sp.edit().putString("latitude", NativeLocationBridgeObject.latitude).commit();
              // Any exception from the UI callback is printed and dropped, so the values saved
              // above stay in place.
              try {
				listener.modifyUI();
			} catch (Exception e) {
				e.printStackTrace();
			}
	        }
	}

	
}
