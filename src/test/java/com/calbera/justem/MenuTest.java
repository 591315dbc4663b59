/*
 * Checks the four tiles of the AddingCustomeraMA menu grid. Tile 0 opens MainActivity only once at
 * least one city and one business type exist in the database; before that it shows a toast naming
 * what to create first. Tiles 1 to 3 open the team, city and business type screens. clickTile
 * reads the next started intent from Robolectric's shadow, so a tile that only shows a toast
 * yields null.
 */
package com.calbera.justem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.calbera.justem.Activity.ActivityCity;
import com.calbera.justem.Activity.AddingCustomeraMA;
import com.calbera.justem.Activity.BusinessType;
import com.calbera.justem.Activity.MainActivity;
import com.calbera.justem.Activity.ManagementTeam;
import com.calbera.justem.model.CategoryFormInfo;
import com.calbera.justem.model.CityModel;
import com.calbera.justem.util.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Clicks a tile of the menu and gives the screen that it started, or null. */
    static Intent clickTile(AddingCustomeraMA menu, int position) {
        GridView gridView = menu.findViewById(R.id.gridView);
        gridView.getChildAt(position).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void tileZeroNeedsACityAndABusinessType() {
        ActivityController<AddingCustomeraMA> controller = Robolectric.buildActivity(AddingCustomeraMA.class).setup();
        AddingCustomeraMA menu = controller.get();
        assertEquals(null, clickTile(menu, 0));
        assertEquals("Please Create City", ShadowToast.getTextOfLatestToast());

        CityModel city = new CityModel();
        city.setCity("Pune");
        new DatabaseHandler(menu).addCity(city);
        // Pauses and resumes the activity after writing to the database, so the screen sees the
        // newly stored city before the tile is clicked again.
        controller.pause().resume();
        assertEquals(null, clickTile(menu, 0));
        // With a city present, the missing business type is the next thing reported, so the city
        // is checked first.
        assertEquals("Please Create Business Type", ShadowToast.getTextOfLatestToast());

        CategoryFormInfo businessType = new CategoryFormInfo();
        businessType.setCategoryName("Retail");
        new DatabaseHandler(menu).addCategoryDetails(businessType);
        controller.pause().resume();
        // With both a city and a business type stored, the same tile now starts MainActivity.
        assertEquals(MainActivity.class.getName(), clickTile(menu, 0).getComponent().getClassName());
    }

    @Test
    public void otherTilesOpenTheirScreens() {
        // Tiles 1 to 3 need nothing in the database; each click is checked against the next intent
        // the shadow recorded.
        AddingCustomeraMA menu = Robolectric.setupActivity(AddingCustomeraMA.class);
        assertEquals(ManagementTeam.class.getName(), clickTile(menu, 1).getComponent().getClassName());
        assertEquals(ActivityCity.class.getName(), clickTile(menu, 2).getComponent().getClassName());
        assertEquals(BusinessType.class.getName(), clickTile(menu, 3).getComponent().getClassName());
    }
}
