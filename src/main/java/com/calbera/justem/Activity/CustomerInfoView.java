/*
 * Lists the stored customers once, in onCreate, so a customer added elsewhere appears only when
 * this screen is created again. Each onResume refreshes the route start from the last known
 * location. The adapter and setCurrentLocation methods are the hooks CustomerInfoView1 overrides
 * to swap the row adapter and the fields that get filled.
 */
package com.calbera.justem.Activity;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calbera.justem.R;
import com.calbera.justem.adapter.CustomerInfoRecyclerAdapter;
import com.calbera.justem.model.CustomerInfoModel;
import com.calbera.justem.util.ActivityHelper;
import com.calbera.justem.util.DatabaseHandler;

import java.util.ArrayList;

/**
 * Lists every customer; the map icon's route starts at curlatitude and curlongitude, the device's
 * last known location.
 */
public class CustomerInfoView extends Activity {
    /**
     * Static, so the values outlive this activity and are shared by every instance; both stay 0.0
     * until a fix is read.
     */
    public static double curlatitude, curlongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_info_view);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter(new DatabaseHandler(this).getAllCustomers()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Location location = ActivityHelper.lastLocation(this);
        // A null location, from a missing permission or no fix, leaves the earlier values in
        // place.
        if (location != null) {
            setCurrentLocation(location);
        }
    }

    RecyclerView.Adapter adapter(ArrayList<CustomerInfoModel> customers) {
        return new CustomerInfoRecyclerAdapter(this, customers);
    }

    void setCurrentLocation(Location location) {
        curlatitude = location.getLatitude();
        curlongitude = location.getLongitude();
    }
}
