package com.calbera.justem.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.calbera.justem.R;
import com.calbera.justem.adapter.AddCustomerAdapter;
import com.calbera.justem.util.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu: a grid of four tiles, Add Customer, Management Team, City and Business Type, in the
 * order of AddCustomerAdapter's click positions.
 */
public class AddingCustomeraMA extends Activity {
    /**
     * The stored business type names and city names; tile 0 needs both.
     */
    public List<String> businessTypeNames = new ArrayList<>(), cityNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adding_customera_ma);
        // These drawables stay in the same order as the menu_tiles labels and the click positions
        // named above.
        int[] images = {R.drawable.tile_add_customer, R.drawable.tile_management_team, R.drawable.tile_city,
                R.drawable.tile_business_type};
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new AddCustomerAdapter(this, R.layout.menu_tile,
                getResources().getStringArray(R.array.menu_tiles), images));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time the menu shows, so a city or business type made on its screen counts.
        DatabaseHandler databaseHandler = new DatabaseHandler(this);
        // Both lists are replaced, not refilled. Anything still holding an earlier list keeps the
        // earlier names.
        businessTypeNames = databaseHandler.getCategoryNames();
        cityNames = databaseHandler.getCityNames();
    }
}
