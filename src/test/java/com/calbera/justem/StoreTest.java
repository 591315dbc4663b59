/*
 * Checks two storage helpers. DatabaseHandler.addPhoneNumber must write a phoneNumbers row that
 * holds the number and no customer name, read back with raw SQL. SharedPreferencesController must
 * keep values across instances obtained from different activities until a key is removed.
 */
package com.calbera.justem;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.calbera.justem.Activity.AddingCustomeraMA;
import com.calbera.justem.model.PhoneNumberInfo;
import com.calbera.justem.util.DatabaseHandler;
import com.calbera.justem.util.SharedPreferencesController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void addPhoneNumberStoresTheNumberOnly() {
        DatabaseHandler databaseHandler = new DatabaseHandler(RuntimeEnvironment.getApplication());
        PhoneNumberInfo phoneNumberInfo = new PhoneNumberInfo();
        phoneNumberInfo.setPhoneNo("9876543210");
        databaseHandler.addPhoneNumber(phoneNumberInfo);
        // Queries the table directly instead of through DatabaseHandler, binding the number as a
        // parameter; exactly one row must match.
        Cursor c = databaseHandler.getReadableDatabase().rawQuery(
                "SELECT customerName FROM phoneNumbers WHERE number = ?", new String[]{"9876543210"});
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // The customerName column is left NULL, which Cursor.getString returns as null.
        assertEquals(null, c.getString(0));
        c.close();
    }

    @Test
    public void preferencesAreKeptUntilRemoved() {
        AddingCustomeraMA activity = Robolectric.setupActivity(AddingCustomeraMA.class);
        SharedPreferencesController preferences = SharedPreferencesController.getSharedPreferencesController(activity);
        preferences.putString("user", "asha");
        preferences.putInt("branch", 7);
        preferences.putBoolean("loggedIn", true);
        preferences.putFloat("rate", 2.5f);
        // A second controller, obtained from a fresh activity, must read the same four stored
        // values.
        SharedPreferencesController again = SharedPreferencesController.getSharedPreferencesController(
                Robolectric.setupActivity(AddingCustomeraMA.class));
        assertEquals("asha", again.getString("user"));
        assertEquals(7, again.getInt("branch"));
        assertEquals(true, again.getBoolean("loggedIn"));
        assertEquals(2.5f, again.getFloat("rate"), 0f);
        again.removePreference("user");
        // A removal made through one controller shows through the other, and a missing string
        // reads as the empty string.
        assertEquals("", preferences.getString("user"));
    }
}
