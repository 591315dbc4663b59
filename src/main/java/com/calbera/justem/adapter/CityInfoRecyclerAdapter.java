/*
 * Lists CityModel records and writes each one's city, state and country into three text views of a
 * row. Binding reads the list given to the constructor by position, and the count follows that
 * list's current size.
 */
package com.calbera.justem.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbera.justem.R;
import com.calbera.justem.model.CityModel;

import java.util.ArrayList;
import java.util.Calendar;

public class CityInfoRecyclerAdapter extends RecyclerView.Adapter<CityInfoRecyclerAdapter.Myholder> {

    Context context;
    /**
     * The caller's list is kept as is; later changes to it show up only after the adapter is
     * notified.
     */
    ArrayList<CityModel> paymentFormInfos;
    String fromDateString,toDateString,fromDateForSend,toDateForSend,d;
    public Calendar myCalendar;
    byte[] decodeString;
    Bitmap decodebitmap;

    public CityInfoRecyclerAdapter(Context context, ArrayList<CityModel> paymentFormInfos) {
        this.context = context;
        this.paymentFormInfos = paymentFormInfos;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_info_recycleradapter, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {


        // City, state and country go into the views held as name, add1 and add2. No try block
        // wraps these calls here, so an exception from the list or a getter reaches the
        // RecyclerView.
        myholder.name.setText(paymentFormInfos.get(position).getCity());
        myholder.add1.setText(paymentFormInfos.get(position).getState());
        myholder.add2.setText(paymentFormInfos.get(position).getCountry());

    }

    @Override
    public int getItemCount() {
        return paymentFormInfos.size();
    }


    class Myholder extends RecyclerView.ViewHolder {
        TextView  name,add1,add2,area,city,pinCode,state,country;
        ImageView imageView;

        public Myholder(View view) {
            super(view);
            // The ids tvcustName, add1 and add2 must exist in city_info_recycleradapter, or these
            // fields are null when binding starts.
            name = view.findViewById(R.id.tvcustName);

            add1 = view.findViewById(R.id.add1);
            add2 = view.findViewById(R.id.add2);







        }
    }

}
