/*
 * Keeps a city list screen in step with the database. onCreate wires the three inputs and a
 * RecyclerView whose adapter is given cityModels, then showCities loads the stored rows. Each Save
 * click builds a CityModel from the trimmed inputs, stores it through addCity, empties the inputs
 * and calls showCities again, so the list ends with the row just saved.
 */
package com.calbera.justem.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calbera.justem.R;
import com.calbera.justem.adapter.CityRecycleAdapter;
import com.calbera.justem.model.CityModel;
import com.calbera.justem.util.ActivityHelper;
import com.calbera.justem.util.DatabaseHandler;

import java.util.ArrayList;

/**
 * Saves a city with its state and country and lists the stored cities.
 */
public class ActivityCity extends Activity {
    DatabaseHandler databaseHandler;
    EditText etCity, etState, etCountry;
    /**
     * Filled only by showCities; the same list object was handed to the adapter, so it is cleared
     * and refilled, never replaced.
     */
    ArrayList<CityModel> cityModels = new ArrayList<>();
    CityRecycleAdapter cityRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        databaseHandler = new DatabaseHandler(this);
        etCity = findViewById(R.id.et_city);
        etState = findViewById(R.id.et_state);
        etCountry = findViewById(R.id.et_country);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cityRecycleAdapter = new CityRecycleAdapter(this, cityModels);
        recyclerView.setAdapter(cityRecycleAdapter);
        // Must come after setAdapter, because showCities calls notifyDataSetChanged on
        // cityRecycleAdapter, which is null until then.
        showCities();
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityModel cityModel = new CityModel();
                cityModel.setCity(ActivityHelper.text(etCity));
                cityModel.setState(ActivityHelper.text(etState));
                cityModel.setCountry(ActivityHelper.text(etCountry));
                // Nothing is checked first, so blank inputs are stored as empty strings.
                databaseHandler.addCity(cityModel);
                etCity.setText("");
                etState.setText("");
                etCountry.setText("");
                showCities();
            }
        });
    }

    void showCities() {
        cityModels.clear();
        cityModels.addAll(databaseHandler.getAllCities());
        cityRecycleAdapter.notifyDataSetChanged();
    }
}
