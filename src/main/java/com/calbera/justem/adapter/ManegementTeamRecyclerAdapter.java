/*
 * Binds a list of management-team records to RecyclerView rows. onCreateViewHolder inflates one
 * row layout and Myholder looks up its views once; onBindViewHolder then copies the record at each
 * position into them. Name, area and contact number are always set, each address line is hidden
 * when empty, and each Base64 photo is decoded into a bitmap or replaced by a placeholder
 * drawable. The adapter keeps a reference to the caller's list rather than a copy, so that list's
 * size drives getItemCount.
 */
package com.calbera.justem.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbera.justem.R;
import com.calbera.justem.model.ManagementTeamModel;

import java.util.ArrayList;
import java.util.Calendar;

public class ManegementTeamRecyclerAdapter extends RecyclerView.Adapter<ManegementTeamRecyclerAdapter.Myholder> {
    public Calendar myCalendar;
    String latitude, longitude;
    double currentLatitude;
    double cureentLongitude;



    String fromDateString, toDateString;
    Context context;
    String fromDateForSend, toDateForSend, cname, cname1;
    /**
     * Scratch buffers shared by every bind: each call overwrites them with the current row's
     * decoded bytes and bitmaps, so they only ever hold the most recently bound row's images.
     */
    byte[] decodeString, decodeString1;
    Bitmap decodebitmap, decodebitmap1;

    ArrayList<ManagementTeamModel> paymentFormInfos;

    /**
     * Stores the caller's list itself, so later changes to it appear once the caller notifies the
     * adapter.
     */
    public ManegementTeamRecyclerAdapter(Context context, ArrayList<ManagementTeamModel> paymentFormInfos) {
        this.context = context;
        this.paymentFormInfos = paymentFormInfos;


    }


    /**
     * Called only when RecyclerView needs a new row view; recycled rows skip this and go straight
     * to onBindViewHolder.
     */
    @NonNull
    @Override
    public ManegementTeamRecyclerAdapter.Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.managementteam_info_recycleradapter1, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {

        // A failure at any step stops the remaining steps for this row. Views set before the
        // failure show the new record, while views after it keep whatever the recycled row held.
        try {

            myholder.name.setText(paymentFormInfos.get(position).get_name());

               myholder.area.setText(paymentFormInfos.get(position).get_area());
               // cname is overwritten on every bind, so it holds the name of the last row bound,
               // not of any particular row.
               ManagementTeamModel paymentFormInfo = paymentFormInfos.get(position);
               cname = paymentFormInfo.get_name();
               // Example: a stored number "12345" is shown as "M : 12345".
               myholder.contactNo.setText("M : "+paymentFormInfo.getContact_No());
             String add1 = paymentFormInfo.get_add1();
               myholder.add1.setText(add1);
        // Only an exactly empty string hides the line; a string of spaces stays visible as a blank
        // line.
        if(add1.equals("")){
            // Rows are recycled, so a filled line sets the view back to VISIBLE.
            myholder.add1.setVisibility(View.GONE);
        }else{
            myholder.add1.setVisibility(View.VISIBLE);
        }
              String add2 = paymentFormInfo.get_add2();
               myholder.add2.setText(add2);
        if(add2.equals("")){
            myholder.add2.setVisibility(View.GONE);
        }else{
            myholder.add2.setVisibility(View.VISIBLE);
        }
               myholder.addProof.setText("Address Proof : "+paymentFormInfo.getAddproof());
            // With no image, a recycled row goes back to the layout's placeholder.
            if(paymentFormInfo.getImageUser()!=null){
                // DEFAULT decoding accepts the line breaks that Base64.DEFAULT encoding inserts.
                // If the bytes are not an image, decodeByteArray returns null and setImageBitmap
                // clears the view.
                decodeString = Base64.decode(paymentFormInfo.getImageUser(), Base64.DEFAULT);
                decodebitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);

               myholder.imageViewUser.setImageBitmap(decodebitmap);
            }else{
                myholder.imageViewUser.setImageResource(R.drawable.photo_placeholder);
            }
            if(paymentFormInfo.getImageAddProof()!=null){
                decodeString1 = Base64.decode(paymentFormInfo.getImageAddProof(), Base64.DEFAULT);
                decodebitmap1 = BitmapFactory.decodeByteArray(decodeString1, 0, decodeString1.length);
               myholder.imageViewAddProf.setImageBitmap(decodebitmap1);
            }else{
                myholder.imageViewAddProf.setImageResource(R.drawable.proof_placeholder);
            }
        }
            catch(Exception e)
            {
                // The prefix and exception message are joined with no separator.
                Toast.makeText(context,"ManagementInfo Recycler"+e.getMessage(),Toast.LENGTH_LONG).show();
            }

        }


    @Override
    public int getItemCount() {
        // Reads the list size on each call, so the count tracks the caller's list.
        return paymentFormInfos.size();
    }


    /**
     * Only the eight fields assigned in the constructor refer to views, and those are exactly the
     * ones onBindViewHolder fills.
     */
    class Myholder extends RecyclerView.ViewHolder {

        TextView name, area,add1, add2,prodspin,pinCode, city,state,country,landlineNo,referedBy,  fromDateEditText,toDateEditText,typeOfProduct;
        TextView plan,contactNo1;

         TextView addProof;
         ImageView  imageViewUser, imageViewAddProf;
        TextView map;
        TextView contactNo;


        public Myholder(View itemView) {
            super(itemView);

            // findViewById returns null for an id that is not in the inflated layout, and the
            // resulting exception surfaces as the toast during binding.
            name = itemView.findViewById(R.id.tvcustName);
            add1 = itemView.findViewById(R.id.add1);
            add2 = itemView.findViewById(R.id.add2);
            area = itemView.findViewById(R.id.are);
            contactNo = itemView.findViewById(R.id.mobileno);
            addProof = itemView.findViewById(R.id.addprof);
            imageViewUser = itemView.findViewById(R.id.img);
            imageViewAddProf = itemView.findViewById(R.id.addproof_imageView);

        }
    }
}
