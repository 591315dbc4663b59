/*
 * Drives the business type and city screens through their inputs and Save buttons, then checks
 * both the rendered rows and the database behind them. The business type test also covers
 * updateCategory's row count for a matching and an unmatched id. The city test checks that the
 * menu picks up new cities only after it is paused and resumed.
 */
package com.calbera.justem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbera.justem.Activity.ActivityCity;
import com.calbera.justem.Activity.AddingCustomeraMA;
import com.calbera.justem.Activity.BusinessType;
import com.calbera.justem.model.CategoryFormInfo;
import com.calbera.justem.util.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BusinessTypeAndCityTest {

    @Test
    public void businessTypesAreSavedListedAndRenamed() {
        BusinessType screen = Robolectric.setupActivity(BusinessType.class);
        for (String name : new String[]{"Retail", "Wholesale"}) {
            Ui.type(screen, R.id.et_business_type, name);
            Ui.click(screen, R.id.btn_save);
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Each test starts on an empty database, so exactly the two saved rows appear.
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        // This is the id column: the second row saved gets id 2, after 1.
        assertEquals("2", Ui.text(second, R.id.txt_View_cat1));
        assertEquals("Wholesale", Ui.text(second, R.id.txt_View_cat2));

        DatabaseHandler databaseHandler = new DatabaseHandler(screen);
        assertEquals(Arrays.asList("Retail", "Wholesale"), databaseHandler.getCategoryNames());
        // With two rows stored, getCategoryName returns the later one.
        assertEquals("Wholesale", databaseHandler.getCategoryName());
        CategoryFormInfo first = databaseHandler.getCategoryDetails().get(0);
        assertNotNull(first.getInDate());
        first.setCategoryName("Retail Shop");
        // Returns the number of rows changed, which is one for a stored id.
        assertEquals(1, databaseHandler.updateCategory(first));
        first.setId(99);
        // No row has id 99, so nothing changes and only the first rename shows below.
        assertEquals(0, databaseHandler.updateCategory(first));
        assertEquals(Arrays.asList("Retail Shop", "Wholesale"), databaseHandler.getCategoryNames());
    }

    @Test
    public void citiesAreSavedListedAndCountedByTheMenu() {
        // Created and resumed before any city exists, so its cityNames is read while the table is
        // empty.
        ActivityController<AddingCustomeraMA> menu = Robolectric.buildActivity(AddingCustomeraMA.class).setup();
        ActivityCity screen = Robolectric.setupActivity(ActivityCity.class);
        for (String[] city : new String[][]{{"Pune", "Maharashtra", "India"}, {"Mysore", "Karnataka", "India"}}) {
            Ui.type(screen, R.id.et_city, city[0]);
            Ui.type(screen, R.id.et_state, city[1]);
            Ui.type(screen, R.id.et_country, city[2]);
            Ui.click(screen, R.id.btn_save);
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Mysore", Ui.text(second, R.id.txt_View_cat1));
        assertEquals("Karnataka", Ui.text(second, R.id.txt_View_cat2));
        assertEquals("India", Ui.text(second, R.id.txt_View_cat3));

        // A fresh onResume reads the table again and gives the names in save order.
        menu.pause().resume();
        assertEquals(Arrays.asList("Pune", "Mysore"), menu.get().cityNames);
    }
}
