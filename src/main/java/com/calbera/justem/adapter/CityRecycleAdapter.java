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

/**
 * Lists city records as city, state and country columns.
 */
public class CityRecycleAdapter extends RecyclerView.Adapter<CityRecycleAdapter.Myholder> {
    private Context mcontext;
    ArrayList<CityModel> categoryFormInfoList;

    public CityRecycleAdapter(Context mcontext, ArrayList<CityModel> categoryFormInfoList) {
        this.mcontext = mcontext;
        this.categoryFormInfoList = categoryFormInfoList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_report_info_list, null);

        return new Myholder(view);

    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {
        // A failing row shows a toast with the exception message rather than stopping the whole
        // list.
        try {

            // Despite the field names, the first column shows the city and the second the state.
            myholder.tvCategoryShortName.setText(categoryFormInfoList.get(position).getCity());
            myholder.tvCategoryName.setText(categoryFormInfoList.get(position).getState());
            myholder.tvcontry.setText(categoryFormInfoList.get(position).getCountry());
        } catch (Exception e) {
            Toast.makeText(mcontext, "CityInfoRecycler" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public int getItemCount() {
        return categoryFormInfoList.size();
    }


    class Myholder extends RecyclerView.ViewHolder {

        TextView  tvCategoryShortName, tvCategoryName,tvcontry;


        public Myholder(View view) {
            super(view);
            tvCategoryShortName = view.findViewById(R.id.txt_View_cat1);
            tvCategoryName = view.findViewById(R.id.txt_View_cat2);
            tvcontry = view.findViewById(R.id.txt_View_cat3);

        }
    }

}
