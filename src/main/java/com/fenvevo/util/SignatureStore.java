/*
 * Wraps one private SharedPreferences file. init must run before putString or getString, which
 * otherwise use a null field.
 */
package com.fenvevo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the personal zone's signature in shared preferences.
 */
public final class SignatureStore {
	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("signature", Context.MODE_PRIVATE);
	}

	public static void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public static String getString(String key) {
		// A missing key reads as an empty string, never null.
		return preferences.getString(key, "");
	}
}
