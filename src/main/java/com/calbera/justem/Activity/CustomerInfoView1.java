/*
 * Reuses CustomerInfoView's screen and swaps only the row adapter and the static pair that a
 * resumed location fills.
 */
package com.calbera.justem.Activity;

import android.location.Location;
import android.support.v7.widget.RecyclerView;

import com.calbera.justem.adapter.CustomerInfoRecyclerAdapter1;
import com.calbera.justem.model.CustomerInfoModel;

import java.util.ArrayList;

/**
 * The customer list of CustomerInfoView through CustomerInfoRecyclerAdapter1, whose routes start at
 * curlatitude1 and curlongitude1.
 */
public class CustomerInfoView1 extends CustomerInfoView {
    public static double curlatitude1, curlongitude1;

    @Override
    RecyclerView.Adapter adapter(ArrayList<CustomerInfoModel> customers) {
        return new CustomerInfoRecyclerAdapter1(this, customers);
    }

    @Override
    void setCurrentLocation(Location location) {
        curlatitude1 = location.getLatitude();
        curlongitude1 = location.getLongitude();
    }
}
