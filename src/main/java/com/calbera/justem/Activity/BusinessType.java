/*
 * Works like the city screen, but for business types. onCreate ties categoryFormInfos to the
 * RecyclerView's adapter and loads the stored rows. Each Save click stores one CategoryFormInfo
 * through addCategoryDetails, clears the input and reloads through showBusinessTypes. The object
 * built here never sets id, so it stays 0; the id shown beside each stored name comes from the row
 * read back.
 */
package com.calbera.justem.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calbera.justem.R;
import com.calbera.justem.adapter.CategoryRecycleAdapter;
import com.calbera.justem.model.CategoryFormInfo;
import com.calbera.justem.util.ActivityHelper;
import com.calbera.justem.util.DatabaseHandler;

import java.util.ArrayList;

/**
 * Saves a business type and lists the stored ones with their ids.
 */
public class BusinessType extends Activity {
    DatabaseHandler databaseHandler;
    EditText etBusinessType;
    ArrayList<CategoryFormInfo> categoryFormInfos = new ArrayList<>();
    CategoryRecycleAdapter categoryRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_type);
        databaseHandler = new DatabaseHandler(this);
        etBusinessType = findViewById(R.id.et_business_type);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryRecycleAdapter = new CategoryRecycleAdapter(this, categoryFormInfos);
        recyclerView.setAdapter(categoryRecycleAdapter);
        // Runs after setAdapter so that categoryRecycleAdapter exists when showBusinessTypes
        // notifies it.
        showBusinessTypes();
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is read once, so a new row's in and tran stamps are identical, in the
                // formats dd/MM/yyyy and HH:mm:ss.
                String date = ActivityHelper.today(), time = ActivityHelper.now();
                CategoryFormInfo categoryFormInfo = new CategoryFormInfo();
                categoryFormInfo.setCategoryName(ActivityHelper.text(etBusinessType));
                categoryFormInfo.setInDate(date);
                categoryFormInfo.setInTime(time);
                categoryFormInfo.setTranDate(date);
                categoryFormInfo.setTranTime(time);
                databaseHandler.addCategoryDetails(categoryFormInfo);
                etBusinessType.setText("");
                showBusinessTypes();
            }
        });
    }

    void showBusinessTypes() {
        // Cleared and refilled in place, because the adapter was built with this list object.
        categoryFormInfos.clear();
        categoryFormInfos.addAll(databaseHandler.getCategoryDetails());
        categoryRecycleAdapter.notifyDataSetChanged();
    }
}
