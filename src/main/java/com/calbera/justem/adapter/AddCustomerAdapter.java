/*
 * Builds a tappable menu list for the AddingCustomeraMA screen by pairing each label in one array
 * with the image at the same index in another. getView inflates a row or reuses a recycled one,
 * fills it through a cached holder, and attaches a click handler that picks the next screen by row
 * position alone. Rows 0 to 3 each open a different activity. Before opening MainActivity, row 0
 * checks the hosting screen's cityNames and businessTypeNames lists and shows a toast instead if
 * either is empty.
 */
package com.calbera.justem.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbera.justem.Activity.ActivityCity;
import com.calbera.justem.Activity.AddingCustomeraMA;
import com.calbera.justem.Activity.BusinessType;
import com.calbera.justem.Activity.MainActivity;
import com.calbera.justem.Activity.ManagementTeam;
import com.calbera.justem.R;

public class AddCustomerAdapter extends BaseAdapter {
    String [] result;
    AddingCustomeraMA addingCustomeraMA;
    int[] imageId;
    /**
     * Row layout resource that getView inflates; only the four-argument constructor assigns it.
     */
    private int layout;


    public AddCustomerAdapter(AddingCustomeraMA addingCustomeraMA, String[] mysubjectName, int[] img) {
        result=mysubjectName;
        this.addingCustomeraMA = addingCustomeraMA;
        imageId=img;


    }

    public AddCustomerAdapter(AddingCustomeraMA addingCustomeraMA, int layout, String[] listOrder, int []imgdata) {
        result=listOrder;
        this.addingCustomeraMA = addingCustomeraMA;
        imageId=imgdata;
        this.layout=layout;
    }

    @Override
    public int getCount() {
        // The row count comes from the image array, so result must hold at least as many labels or
        // getView reads past its end.
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object; the click handler works from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is filled only for a newly inflated row. A recycled row replaces it with
        // the holder stored in its tag, which avoids repeating findViewById.
        ViewHolder vh=new ViewHolder();
        if(convertView==null)
        {
            convertView = ((LayoutInflater) addingCustomeraMA.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout, null);
            vh.txtName= convertView.findViewById(R.id.tvadapter);
            vh.imageView= convertView.findViewById(R.id.image1);
            convertView.setTag(vh);
        }
        else
        {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.txtName.setText(result[position]);
        vh.imageView.setImageResource(imageId[position]);

        // A new listener is set on every bind, so a recycled row's handler uses this position and
        // not the one the row was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city check runs first, so with both lists empty the toast reads Please
                // Create City. Positions above 3 fall through every branch and do nothing.
                if(position==0){
                    if(addingCustomeraMA.cityNames.isEmpty()){
                        Toast.makeText(addingCustomeraMA, "Please Create City", Toast.LENGTH_LONG).show();
                    }else if(addingCustomeraMA.businessTypeNames.isEmpty()){
                        Toast.makeText(addingCustomeraMA, "Please Create Business Type", Toast.LENGTH_LONG).show();
                    }
                    else {
                        Intent intent = new Intent(addingCustomeraMA, MainActivity.class);
                        // CLEAR_TOP removes any activities stacked above an existing instance of
                        // the target; rows 1 to 3 below use the same flags.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        addingCustomeraMA.startActivity(intent);
                    }
                }
                else if(position==1){
                    Intent intent=new Intent(addingCustomeraMA, ManagementTeam.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    addingCustomeraMA.startActivity(intent);
                }
                else if(position==2){
                    Intent intent=new Intent(addingCustomeraMA, ActivityCity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    addingCustomeraMA.startActivity(intent);
                }
                else if(position==3){
                    Intent intent=new Intent(addingCustomeraMA, BusinessType.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    addingCustomeraMA.startActivity(intent);
                }
            }
        });

        return convertView;
    }


    private class ViewHolder
    {
        ImageView imageView;
        TextView txtName;

    }

}
