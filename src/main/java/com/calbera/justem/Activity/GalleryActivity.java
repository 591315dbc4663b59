package com.calbera.justem.Activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import com.calbera.justem.R;

/**
 * Shows the photo given as Base64 text in the "images" extra; without one the placeholder stays.
 */
public class GalleryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        String image = getIntent().getStringExtra("images");
        if (image != null) {
            // DEFAULT decoding skips the line breaks that DEFAULT encoding inserts every 76
            // characters.
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            ((ImageView) findViewById(R.id.gallery_image)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}
