package com.teltevo.service.activity;

/**
 * Holds the latest fix as strings, for other code of the app to read.
 */
public class NativeLocationBridgeObject {
	/**
	 * Both stay null until the first fix is stored.
	 */
	public static String longitude;
	public static String latitude;
}
