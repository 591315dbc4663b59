/*
 * Shows CityModel records as report rows with city, state and country in three text views. The
 * adapter holds the caller's list and reads it on each bind and count, so changes need a notify
 * call before they appear.
 */
package com.calbera.justem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.calbera.justem.R;
import com.calbera.justem.model.CityModel;

import java.util.ArrayList;

public class CityRecycleAdapter extends RecyclerView.Adapter<CityRecycleAdapter.Myholder> {
    private Context mcontext;
    ArrayList<CityModel> cities;

    public CityRecycleAdapter(Context mcontext, ArrayList<CityModel> cities) {
        this.mcontext = mcontext;
        this.cities = cities;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_report_info_list, null);

        return new Myholder(view);

    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {
        // Any exception from the list or a getter is caught and shown as a toast prefixed
        // CityInfoRecycler. A field set before the failure keeps its new value, and the fields
        // after it keep the recycled row's text.
        try {

            myholder.tvCity.setText(cities.get(position).getCity());
            myholder.tvState.setText(cities.get(position).getState());
            myholder.tvCountry.setText(cities.get(position).getCountry());
        } catch (Exception e) {
            Toast.makeText(mcontext, "CityInfoRecycler" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public int getItemCount() {
        return cities.size();
    }


    class Myholder extends RecyclerView.ViewHolder {

        TextView  tvCity, tvState,tvCountry;


        public Myholder(View view) {
            super(view);
            // txt_View_cat1 to txt_View_cat3 carry city, state and country in that order.
            tvCity = view.findViewById(R.id.txt_View_cat1);
            tvState = view.findViewById(R.id.txt_View_cat2);
            tvCountry = view.findViewById(R.id.txt_View_cat3);

        }
    }

}
