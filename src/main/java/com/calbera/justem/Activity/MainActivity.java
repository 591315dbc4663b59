/*
 * Collects one customer on a single form. onCreate fills two spinners from the database and wires
 * three buttons: the photo button starts an image picker whose answer onActivityResult turns into
 * imageSqlite, the save button runs save, and the view button opens CustomerInfoView. onResume
 * refreshes location, so the coordinates saved are the ones read when the form was last resumed,
 * not at the click. save reads every input, stamps the record, stores it, then clears the text
 * inputs and the photo.
 */
package com.calbera.justem.Activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.calbera.justem.R;
import com.calbera.justem.model.CityModel;
import com.calbera.justem.model.CustomerInfoModel;
import com.calbera.justem.util.ActivityHelper;
import com.calbera.justem.util.DatabaseHandler;

import java.util.ArrayList;

/**
 * The customer form: saves a customer, with a picked photo and the device's last known location,
 * through addCustomerDetailsWithProdSpin; state and country come from the chosen city.
 */
public class MainActivity extends Activity {
    /**
     * Request code that routes the picker's result back to imageSqlite in onActivityResult.
     */
    static final int PICK_PHOTO = 1;
    DatabaseHandler databaseHandler;
    EditText etName, etProduct, etContact, etContact1, etLandline, etEmail, etBirthDate, etAnniversaryDate,
            etAdd1, etAdd2, etArea, etPin, etReferredBy;
    Spinner prodpurSpinner, citySpinner;
    /**
     * Read once in onCreate and indexed by the city spinner's position in save, so getAllCities
     * must return rows in the same order and number as getCityNames. A city added after the form
     * opens is offered only once the form is created again.
     */
    ArrayList<CityModel> cityModels;
    /**
     * Null until a photo is picked, and null again after each save, so a photo is stored with one
     * customer only.
     */
    byte[] imageSqlite;
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        databaseHandler = new DatabaseHandler(this);
        etName = findViewById(R.id.et_name);
        etProduct = findViewById(R.id.et_product);
        etContact = findViewById(R.id.et_contact);
        etContact1 = findViewById(R.id.et_contact1);
        etLandline = findViewById(R.id.et_landline);
        etEmail = findViewById(R.id.et_email);
        etBirthDate = findViewById(R.id.et_birth_date);
        etAnniversaryDate = findViewById(R.id.et_anniversary_date);
        etAdd1 = findViewById(R.id.et_add1);
        etAdd2 = findViewById(R.id.et_add2);
        etArea = findViewById(R.id.et_area);
        etPin = findViewById(R.id.et_pin);
        etReferredBy = findViewById(R.id.et_referred_by);
        prodpurSpinner = findViewById(R.id.spinner_business_type);
        // Loaded once here, so business types added later appear only on a newly created form.
        prodpurSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                databaseHandler.getCategoryNames()));
        citySpinner = findViewById(R.id.spinner_city);
        cityModels = databaseHandler.getAllCities();
        citySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                databaseHandler.getCityNames()));
        findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.pickImage(MainActivity.this, PICK_PHOTO);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.btn_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CustomerInfoView.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when permission is missing or no provider has a fix; save then leaves latitude and
        // longitude unset.
        location = ActivityHelper.lastLocation(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO) {
            // A cancelled or unreadable pick returns null, which drops any photo picked earlier.
            imageSqlite = ActivityHelper.pickedImage(this, resultCode, data);
        }
    }

    void save() {
        CustomerInfoModel customerInfoModel = new CustomerInfoModel();
        customerInfoModel.set_name(ActivityHelper.text(etName));
        customerInfoModel.setTypeOf_Product(ActivityHelper.text(etProduct));
        customerInfoModel.setContact_No(ActivityHelper.text(etContact));
        customerInfoModel.setContact_No1(ActivityHelper.text(etContact1));
        customerInfoModel.setLandline_No(ActivityHelper.text(etLandline));
        customerInfoModel.setE_mail(ActivityHelper.text(etEmail));
        // With no business type stored, getSelectedItem is null and String.valueOf stores the text
        // "null".
        customerInfoModel.setProdpurSpinner(String.valueOf(prodpurSpinner.getSelectedItem()));
        customerInfoModel.setFromDateEditText(ActivityHelper.text(etBirthDate));
        customerInfoModel.setToDateEditText(ActivityHelper.text(etAnniversaryDate));
        customerInfoModel.set_add1(ActivityHelper.text(etAdd1));
        customerInfoModel.set_add2(ActivityHelper.text(etAdd2));
        customerInfoModel.set_area(ActivityHelper.text(etArea));
        // Needs at least one stored city: with an empty spinner the position is -1 and get throws.
        CityModel cityModel = cityModels.get(citySpinner.getSelectedItemPosition());
        customerInfoModel.set_city(cityModel.getCity());
        customerInfoModel.set_state(cityModel.getState());
        customerInfoModel.setCountry(cityModel.getCountry());
        customerInfoModel.setPin_Code(ActivityHelper.text(etPin));
        customerInfoModel.setRefered_By(ActivityHelper.text(etReferredBy));
        customerInfoModel.setImageSqlite(imageSqlite);
        if (location != null) {
            customerInfoModel.setLatitude(String.valueOf(location.getLatitude()));
            customerInfoModel.setLongitude(String.valueOf(location.getLongitude()));
        }
        // One clock read serves both pairs, so a new row's in and tran stamps match.
        String date = ActivityHelper.today(), time = ActivityHelper.now();
        customerInfoModel.setInDate(date);
        customerInfoModel.setInTime(time);
        customerInfoModel.setTranDate(date);
        customerInfoModel.setTranTime(time);
        // Uses addCustomerDetailsWithProdSpin because the tests show that addCustomerDetails reads
        // back with no business type.
        databaseHandler.addCustomerDetailsWithProdSpin(customerInfoModel);
        Toast.makeText(this, "Customer Saved", Toast.LENGTH_SHORT).show();
        // The spinners keep their selection for the next customer.
        for (EditText editText : new EditText[]{etName, etProduct, etContact, etContact1, etLandline, etEmail,
                etBirthDate, etAnniversaryDate, etAdd1, etAdd2, etArea, etPin, etReferredBy}) {
            editText.setText("");
        }
        imageSqlite = null;
    }
}
