/*
 * Shows a list of CategoryFormInfo records in a RecyclerView, with each row giving the record's id
 * and its category name. The adapter keeps the caller's list and reads it live for both the count
 * and binding, so the caller must notify the adapter after changing that list.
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
import com.calbera.justem.model.CategoryFormInfo;

import java.util.ArrayList;

public class CategoryRecycleAdapter extends RecyclerView.Adapter<CategoryRecycleAdapter.Myholder> {
    private Context mcontext;
    ArrayList<CategoryFormInfo> categoryFormInfoList;

    public CategoryRecycleAdapter(Context mcontext, ArrayList<CategoryFormInfo> categoryFormInfoList) {
        this.mcontext = mcontext;
        this.categoryFormInfoList = categoryFormInfoList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_report_info_list, null);

        return new Myholder(view);

    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {
        // The id passes through String.valueOf so that setText receives text. If a lookup throws,
        // the error appears as a toast and the row keeps whatever the recycled view last showed.
        try {
            String id = String.valueOf(categoryFormInfoList.get(position).getId());
            myholder.tvCategoryShortName.setText(id);
            myholder.tvCategoryName.setText(categoryFormInfoList.get(position).getCategoryName());
        } catch (Exception e) {
            Toast.makeText(mcontext, "BusinessType InfoRecycler" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public int getItemCount() {
        return categoryFormInfoList.size();
    }


    class Myholder extends RecyclerView.ViewHolder {

        /**
         * tvCategoryShortName is filled with the record's id.
         */
        TextView  tvCategoryShortName, tvCategoryName;


        public Myholder(View view) {
            super(view);
            tvCategoryShortName = view.findViewById(R.id.txt_View_cat1);
            tvCategoryName = view.findViewById(R.id.txt_View_cat2);




        }
    }

}
