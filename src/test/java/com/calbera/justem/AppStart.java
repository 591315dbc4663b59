/*
 * Resolves the launcher activity from the manifest the way the system would, so the test needs no
 * class name and follows any change of entry screen. It starts that activity through its
 * lifecycle, then walks the window's view tree and prints the text of each visible TextView, one
 * per line, in view order.
 */
package com.calbera.justem;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: launches the manifest's launcher activity in Robolectric and prints what its
 * screen shows. Run with mvn -B test -Dtest=AppStart; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; with no launcher entry, get(0) throws and the test fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup drives the activity from create through resume and makes its window visible, which
        // is what lets isShown hold for views on screen.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        System.out.println("== " + activity.getTitle() + " (" + screen.getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons and EditTexts are TextViews too, so their labels and contents print; a TextView
        // is treated as a leaf and not descended into.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
