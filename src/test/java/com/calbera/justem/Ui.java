package com.calbera.justem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/** What the screen tests do as a user would: type, click, pick a photo, read a row. */
final class Ui {
    /** A real PNG of the app's own, picked as a photo. */
    static final Uri PHOTO = Uri.fromFile(new File("src/main/res/drawable/tile_city.png"));

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks a button that starts an image-picking intent and answers it with PHOTO. */
    static void pickPhoto(Activity activity, int button) {
        click(activity, button);
        // The click must have started an activity for a result; if it started none, this line
        // fails.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with the PNG's file URI as data, as a picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PHOTO));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean showsPhoto(View row, int id) {
        // Any other kind of drawable, or none, counts as no photo.
        return ((ImageView) row.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    /** A row bound to item from and then, as a scrolling list reuses it, to item to. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View recycled(RecyclerView.Adapter adapter, ViewGroup parent, int from, int to) {
        // One holder is bound twice, so whatever the first bind set must be undone by the second.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, from);
        adapter.onBindViewHolder(holder, to);
        return holder.itemView;
    }
}
