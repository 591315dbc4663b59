/*
 * Runs the customer flow end to end on Robolectric. The @Before method stores one city and one
 * business type so the form's spinners have a selection, and grants the fine location permission
 * so lastLocation returns the planted fix instead of asking. The first test saves two customers,
 * opens both list screens, and checks row text, hidden empty fields, map routes and the gallery
 * photo. The second test stores a customer through addCustomerDetails and then updates it.
 */
package com.calbera.justem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.calbera.justem.Activity.CustomerInfoView;
import com.calbera.justem.Activity.CustomerInfoView1;
import com.calbera.justem.Activity.GalleryActivity;
import com.calbera.justem.Activity.MainActivity;
import com.calbera.justem.adapter.CustomerInfoRecyclerAdapter;
import com.calbera.justem.adapter.CustomerInfoRecyclerAdapter1;
import com.calbera.justem.model.CategoryFormInfo;
import com.calbera.justem.model.CityModel;
import com.calbera.justem.model.CustomerInfoModel;
import com.calbera.justem.util.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
    DatabaseHandler databaseHandler;

    @Before
    public void cityAndBusinessType() {
        databaseHandler = new DatabaseHandler(RuntimeEnvironment.getApplication());
        CityModel city = new CityModel();
        city.setCity("Pune");
        city.setState("Maharashtra");
        city.setCountry("India");
        databaseHandler.addCity(city);
        CategoryFormInfo businessType = new CategoryFormInfo();
        businessType.setCategoryName("Retail");
        databaseHandler.addCategoryDetails(businessType);
        // Without this grant, lastLocation requests the permission and returns null, so no
        // coordinates would be saved or used for a route.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Plants a GPS fix, which lastLocation prefers over the network one; a screen sees it only
     * when it next resumes.
     */
    static void deviceAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Types only some inputs and leaves the others empty; the spinners keep their first entries,
     * Pune and Retail.
     */
    static void save(MainActivity form, String name, String product, String contact, String email, String add1, String pin) {
        Ui.type(form, R.id.et_name, name);
        Ui.type(form, R.id.et_product, product);
        Ui.type(form, R.id.et_contact, contact);
        Ui.type(form, R.id.et_email, email);
        Ui.type(form, R.id.et_add1, add1);
        Ui.type(form, R.id.et_area, "Kothrud");
        Ui.type(form, R.id.et_pin, pin);
        Ui.click(form, R.id.btn_save);
    }

    /**
     * Checks that the intent targets the expected class, then starts that activity with it so its
     * extras reach onCreate.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void customersSavedOnTheFormAreListedWithPhotoAndRoute() {
        // Set before the form opens, so its onResume reads 18.5,73.8 and both customers are saved
        // with that location.
        deviceAt(18.5, 73.8);
        MainActivity form = Robolectric.setupActivity(MainActivity.class);
        // The photo is picked before the first save only; save then clears it, so the second
        // customer has none.
        Ui.pickPhoto(form, R.id.btn_photo);
        save(form, "Asha Traders", "Tea", "9876543210", "asha@example.com", "12 MG Road", "411038");
        save(form, "Ravi Stores", "Rice", "9123456780", "", "", "411007");

        // Moved after both saves. The form is not resumed again, so the stored rows keep
        // 18.5,73.8, while the list screen, resumed later, reads 18.6,73.9.
        deviceAt(18.6, 73.9);
        Ui.click(form, R.id.btn_view);
        CustomerInfoView view = open(CustomerInfoView.class, shadowOf(form).getNextStartedActivity());
        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("Asha Traders", Ui.text(first, R.id.tvcustName));
        assertEquals("Prod : Tea", Ui.text(first, R.id.tvproductName));
        assertEquals("Buss.Type : Retail", Ui.text(first, R.id.tvproductPurchase));
        assertEquals("Email :asha@example.com", Ui.text(first, R.id.tvemail));
        assertEquals("411038", Ui.text(first, R.id.pincode));
        assertEquals("Pune", Ui.text(first, R.id.city));
        assertEquals("Maharashtra", Ui.text(first, R.id.state));
        assertEquals("M : 9123456780", Ui.text(second, R.id.mobileno));
        assertEquals(View.GONE, second.findViewById(R.id.tvemail).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.add1).getVisibility());

        first.findViewById(R.id.mapicon).performClick();
        String route = shadowOf(view).getNextStartedActivity().getDataString();
        // The route starts at the resumed location and ends at the customer's stored one; the
        // space in the name is encoded as %20.
        assertTrue(route, route.contains("saddr=18.6,73.9(Your Location)&daddr=18.5,73.8(Asha%20Traders)"));

        first.findViewById(R.id.img).performClick();
        // The started intent must name GalleryActivity, and its image view must end up holding a
        // bitmap.
        GalleryActivity gallery = open(GalleryActivity.class, shadowOf(view).getNextStartedActivity());
        assertTrue(((ImageView) gallery.findViewById(R.id.gallery_image)).getDrawable() instanceof BitmapDrawable);

        // Its own onResume fills curlatitude1 and curlongitude1 with the same 18.6,73.9, and the
        // second customer was also stored at 18.5,73.8.
        CustomerInfoView1 view1 = Robolectric.setupActivity(CustomerInfoView1.class);
        RecyclerView list1 = view1.findViewById(R.id.recyclerView);
        assertEquals("Ravi Stores", Ui.text(list1.getChildAt(1), R.id.tvcustName));
        list1.getChildAt(1).findViewById(R.id.mapicon).performClick();
        route = shadowOf(view1).getNextStartedActivity().getDataString();
        assertTrue(route, route.contains("saddr=18.6,73.9(Your Location)&daddr=18.5,73.8(Ravi%20Stores)"));

        // Fresh adapters over the stored rows, bound through Ui.recycled for positions 0 and 1;
        // the customer at position 1 has no photo, so the img view must not show one.
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{
                new CustomerInfoRecyclerAdapter(view, databaseHandler.getAllCustomers()),
                new CustomerInfoRecyclerAdapter1(view1, databaseHandler.getAllCustomers())}) {
            assertFalse(Ui.showsPhoto(Ui.recycled(adapter, list, 0, 1), R.id.img));
        }
    }

    @Test
    public void addCustomerDetailsLeavesProdspinOutAndUpdateCustomerViewChangesTheRow() {
        CustomerInfoModel customer = new CustomerInfoModel();
        customer.set_name("Kiran");
        customer.setProdpurSpinner("Retail");
        customer.setContact_No("09876543210");
        customer.setLandline_No("02025531234");
        databaseHandler.addCustomerDetails(customer);
        ArrayList<CustomerInfoModel> customers = databaseHandler.getAllCustomers();
        // addCustomerDetails is expected to store no business type, so it reads back null even
        // though one was set; the numbers keep their leading zero as text.
        assertNull(customers.get(0).getProdpurSpinner());
        assertNull(customers.get(0).getImage());
        assertEquals("09876543210", customers.get(0).getContact_No());
        assertEquals("02025531234", customers.get(0).getLandline_No());

        CustomerInfoModel stored = customers.get(0);
        stored.set_name("Kiran Rao");
        stored.setPin_Code("411001");
        // Updates the row that was read back. One row is reported changed, and a fresh read shows
        // the new name and pin.
        assertEquals(1, databaseHandler.updateCustomerView(stored));
        assertEquals("Kiran Rao", databaseHandler.getAllCustomers().get(0).get_name());
        assertEquals("411001", databaseHandler.getAllCustomers().get(0).getPin_Code());
    }
}
