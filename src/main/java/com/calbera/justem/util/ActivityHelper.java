package com.calbera.justem.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What several screens share: the date and time stamped on a saved record, a picked image's
 * bytes, and the device's last known location.
 */
public class ActivityHelper {

    /**
     * Day, month and four-digit year joined by slashes. Locale.US keeps the digits ASCII on any
     * device locale, and a new formatter per call avoids sharing a SimpleDateFormat, which isn't
     * thread-safe.
     */
    public static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    /**
     * 24-hour clock, with two digits each for hours, minutes and seconds.
     */
    public static String now() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Trimmed, so a field holding only spaces gives an empty string.
     */
    public static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The result arrives in the activity's onActivityResult under this request code.
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The bytes of the image that an image-picking intent returned, or null when nothing was picked
     * or it can't be read.
     */
    public static byte[] pickedImage(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end, and a blocking read into a non-empty buffer never
            // returns 0, so the loop stops only at the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The last GPS fix, else the last network one, or null; without the location permission it asks for
     * it, and the screen reads again when it is resumed after the answer.
     */
    public static Location lastLocation(Activity activity) {
        // Only the fine permission is checked, and coarse is asked for with it. The first call
        // without permission returns null; the value appears on the resume after the answer.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return null;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
        // GPS comes first, so a stale GPS fix still wins over a fresher network one.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
