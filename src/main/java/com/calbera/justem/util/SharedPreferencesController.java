/*
 * Wraps one private SharedPreferences file in a lazily created, process-wide instance. Its typed
 * put methods commit each change immediately, and its get methods return "", 0, false or 0f for
 * missing keys. The first caller's Activity opens the file; later calls reuse that instance
 * whatever activity they pass.
 */
package com.calbera.justem.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesController {

    private static final String SHARED_PREF_NAME = "sogntv";
    static SharedPreferencesController sharedPreferenceController;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * The instance lives in a static field, so every later call returns it unchanged.
     */
    public static SharedPreferencesController getSharedPreferencesController(Activity activity) {
        if (sharedPreferenceController == null)
            sharedPreferenceController = new SharedPreferencesController(activity);
        return sharedPreferenceController;
    }


    SharedPreferencesController(Activity activity) {
        sharedPreferences = activity.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * The same Editor is reused by every put method, so any change made through this getter is
     * written by the next commit from any put.
     */
    public SharedPreferences.Editor getSharedPreferencesEditor() {
        return editor;
    }

    /**
     * commit writes synchronously on the calling thread and returns whether it succeeded; that
     * result is not passed on.
     */
    public void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void removePreference(String key) {
        editor.remove(key).commit();
    }

    /**
     * The Float is unboxed for putFloat, so passing null throws NullPointerException.
     */
    public void putFloat(String key, Float value) {
        editor.putFloat(key, value).commit();
    }

    public float getFloat(String key) {
        return sharedPreferences.getFloat(key, 0f);
    }

}
