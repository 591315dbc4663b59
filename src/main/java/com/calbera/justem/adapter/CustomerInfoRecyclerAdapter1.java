/*
 * Displays customer records as cards from the customer_info_recycleradapter1 layout, showing name,
 * address, contact, business type, product and a Base64-decoded photo. Binding fills each row and
 * hides the product, address-line and email views whose text is empty. It then attaches a map-icon
 * handler, which routes from the location stored statically on CustomerInfoView1 to the customer,
 * and a photo handler, which opens GalleryActivity. Rows are looked up by position in the caller's
 * list, both during binding and again when a handler runs.
 */
package com.calbera.justem.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbera.justem.Activity.CustomerInfoView1;
import com.calbera.justem.Activity.GalleryActivity;
import com.calbera.justem.R;
import com.calbera.justem.model.CustomerInfoModel;

import java.util.ArrayList;
import java.util.Calendar;

public class CustomerInfoRecyclerAdapter1 extends RecyclerView.Adapter<CustomerInfoRecyclerAdapter1.Myholder> {

    Context context;
    ArrayList<CustomerInfoModel> paymentFormInfos;
    String fromDateString,toDateString,fromDateForSend,toDateForSend;
    public Calendar myCalendar;
    byte[] decodeString;
    /**
     * Shared scratch fields rewritten on each bind and click. Nothing depends on their earlier
     * values, because every handler reads its row from the list afresh.
     */
    String cname,cname1,latitude,longitude;
    Bitmap decodebitmap;
    double currentLatitude,cureentLongitude;

    public CustomerInfoRecyclerAdapter1(Context context, ArrayList<CustomerInfoModel> paymentFormInfos) {
        this.context = context;
        this.paymentFormInfos = paymentFormInfos;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customer_info_recycleradapter1, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, final int position) {
        // All row reads happen inside this block. A throw anywhere shows a toast prefixed
        // CustomerInfoRecycler1, and the views not yet set keep the recycled row's earlier text
        // and visibility.
        try {
            myholder.name.setText(paymentFormInfos.get(position).get_name());
            myholder.area.setText(paymentFormInfos.get(position).get_area());
            myholder.city.setText(paymentFormInfos.get(position).get_city());
            // The pin code is kept as text; String.valueOf shows a missing one as "null" rather
            // than failing.
            myholder.pinCode.setText(String.valueOf(paymentFormInfos.get(position).getPin_Code()));
            myholder.state.setText(paymentFormInfos.get(position).get_state());
            CustomerInfoModel customerInfoModel = paymentFormInfos.get(position);
            cname = customerInfoModel.get_name();
            latitude = customerInfoModel.getLatitude();
            longitude = customerInfoModel.getLongitude();
            // The equals checks on t2, t4, t5 and t11 throw on a null value, which ends the block
            // in the catch. For example, an empty email with a filled add1 hides the email view
            // and shows add1.
            final String t2 = customerInfoModel.getTypeOf_Product();
            myholder.typeOfProduct.setText("Prod : " + t2);
            // recycled rows must be shown again when the field is filled
            if (t2.equals("")){
                myholder.typeOfProduct.setVisibility(View.GONE);
            }
            else{
                myholder.typeOfProduct.setVisibility(View.VISIBLE);
            }
            final String t4 = customerInfoModel.get_add1();
            myholder.add1.setText(t4);
            final String t5 = customerInfoModel.get_add2();
            myholder.add2.setText(t5);
            if(t5.equals("")){
                myholder.add2.setVisibility(View.GONE);
            }else{
                myholder.add2.setVisibility(View.VISIBLE);
            }
            if(t4.equals("")){
                myholder.add1.setVisibility(View.GONE);
            }else{
                myholder.add1.setVisibility(View.VISIBLE);
            }
            final String t11 = customerInfoModel.getE_mail();
            myholder.email.setText("Email :" + t11);
            if(t11.equals("")){
                myholder.email.setVisibility(View.GONE);
            }else{
                myholder.email.setVisibility(View.VISIBLE);
            }
            myholder.contactNo.setText("M : " + customerInfoModel.getContact_No());

            myholder.prodspin.setText("Buss.Type : " + customerInfoModel.getProdpurSpinner());

            // With no image a recycled row goes back to the layout's placeholder.
            if(customerInfoModel.getImage()!=null){
                // Malformed Base64 makes decode throw IllegalArgumentException, which the catch
                // below handles. Bytes that do not form an image make decodeByteArray return null,
                // and the view is then left blank.
                decodeString = Base64.decode(customerInfoModel.getImage(), Base64.DEFAULT);
                decodebitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                myholder.imageView.setImageBitmap(decodebitmap);
            }else{
                myholder.imageView.setImageResource(R.drawable.photo_placeholder);
            }

        } catch (Exception e) {
            Toast.makeText(context, "CustomerInfoRecycler1" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // opens Google Maps with a route from the current location to the customer
        myholder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time selects the row again here, so the route
                // reflects the list's current entry at that index and not the last bind's fields.
                CustomerInfoModel customerInfoModel = paymentFormInfos.get(position);
                cname1 = customerInfoModel.get_name();
                latitude = customerInfoModel.getLatitude();
                longitude = customerInfoModel.getLongitude();


                // Uri.encode escapes spaces and symbols in the name, so A & B becomes A%20%26%20B
                // and stays inside the label. The start point is read from the static curlatitude1
                // and curlongitude1 fields on CustomerInfoView1 when the icon is tapped.
                String mapurl="http://maps.google.com/maps?saddr=" + CustomerInfoView1.curlatitude1 + "," + CustomerInfoView1.curlongitude1 + "(Your Location)&daddr=" + latitude + "," + longitude + "(" + Uri.encode(cname1) + ")";
                Intent intent=new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapurl));
                // NEW_TASK is needed because the context passed in need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setClassName aims the intent directly at the Maps activity, so no chooser
                // appears.
                intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
                context.startActivity(intent);
            }
        });

        myholder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GalleryActivity.class);
                // The Base64 photo string itself is passed, and it is null for a record without a
                // photo.
                intent.putExtra("images", paymentFormInfos.get(position).getImage());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentFormInfos.size();
    }


    class Myholder extends RecyclerView.ViewHolder {
        TextView  name,email,prodspin,typeOfProduct,add1,add2,area,city,pinCode,state,country,contactNo,landlineNo,fromDateEditText,toDateEditText,plan,contactNo1,referedBy,map;
        ImageView imageView,imageView1;

        public Myholder(View view) {
            super(view);
            name = view.findViewById(R.id.tvcustName);
            email = view.findViewById(R.id.tvemail);
            prodspin = view.findViewById(R.id.tvproductPurchase);
            typeOfProduct = view.findViewById(R.id.tvproductName);
            add1 = view.findViewById(R.id.add1);
            add2 = view.findViewById(R.id.add2);
            area = view.findViewById(R.id.are);
            city = view.findViewById(R.id.city);
            pinCode = view.findViewById(R.id.pincode);
            state = view.findViewById(R.id.state);
            contactNo = view.findViewById(R.id.mobileno);
            // imageView is the customer photo; imageView1 is the map icon that starts the route.
            imageView = view.findViewById(R.id.img);
            imageView1 = view.findViewById(R.id.mapicon);
        }
    }

}
