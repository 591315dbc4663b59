/*
 * Adds management team members and shows the stored list. Two photo buttons share one picker but
 * use different request codes. onActivityResult turns the picked bytes into Base64 text and files
 * it under imageUser or imageAddProof according to that code. save copies the six text inputs and
 * both photos into a ManagementTeamModel, stores it with addManagementTeam, clears the form and
 * photos, and reloads the list through showMembers, which refills the list object held by the
 * adapter.
 */
package com.calbera.justem.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.calbera.justem.R;
import com.calbera.justem.adapter.ManegementTeamRecyclerAdapter;
import com.calbera.justem.model.ManagementTeamModel;
import com.calbera.justem.util.ActivityHelper;
import com.calbera.justem.util.DatabaseHandler;

import java.util.ArrayList;

/**
 * Saves a management team member, with a photo and an address-proof photo kept as Base64 text,
 * and lists the stored members.
 */
public class ManagementTeam extends Activity {
    /**
     * The two distinct codes are what let onActivityResult tell the pickers apart; equal values
     * would send every photo to imageUser.
     */
    static final int PICK_USER_PHOTO = 1, PICK_ADD_PROOF_PHOTO = 2;
    DatabaseHandler databaseHandler;
    EditText etName, etArea, etContact, etAdd1, etAdd2, etAddProof;
    /**
     * Null until a photo is picked and again after each save, so a member saved without a photo
     * gets null here.
     */
    String imageUser, imageAddProof;
    ArrayList<ManagementTeamModel> managementTeamModels = new ArrayList<>();
    ManegementTeamRecyclerAdapter managementTeamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_team);
        databaseHandler = new DatabaseHandler(this);
        etName = findViewById(R.id.et_name);
        etArea = findViewById(R.id.et_area);
        etContact = findViewById(R.id.et_contact);
        etAdd1 = findViewById(R.id.et_add1);
        etAdd2 = findViewById(R.id.et_add2);
        etAddProof = findViewById(R.id.et_add_proof);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        managementTeamAdapter = new ManegementTeamRecyclerAdapter(this, managementTeamModels);
        recyclerView.setAdapter(managementTeamAdapter);
        // Comes after setAdapter, since showMembers notifies managementTeamAdapter.
        showMembers();
        findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.pickImage(ManagementTeam.this, PICK_USER_PHOTO);
            }
        });
        findViewById(R.id.btn_proof_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.pickImage(ManagementTeam.this, PICK_ADD_PROOF_PHOTO);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        byte[] image = ActivityHelper.pickedImage(this, resultCode, data);
        // Unlike the customer form, a cancelled pick returns here and keeps the photo picked
        // before.
        if (image == null) {
            return;
        }
        // DEFAULT pads with '=' and breaks long output into lines, and GalleryActivity decodes
        // with the same flag. For example, 3 bytes make one 4-character group, while 4 bytes make
        // two groups, the last ending in "==".
        String base64 = Base64.encodeToString(image, Base64.DEFAULT);
        if (requestCode == PICK_USER_PHOTO) {
            imageUser = base64;
        } else if (requestCode == PICK_ADD_PROOF_PHOTO) {
            imageAddProof = base64;
        }
    }

    void save() {
        ManagementTeamModel managementTeamModel = new ManagementTeamModel();
        managementTeamModel.set_name(ActivityHelper.text(etName));
        managementTeamModel.set_area(ActivityHelper.text(etArea));
        managementTeamModel.setContact_No(ActivityHelper.text(etContact));
        managementTeamModel.set_add1(ActivityHelper.text(etAdd1));
        managementTeamModel.set_add2(ActivityHelper.text(etAdd2));
        managementTeamModel.setAddproof(ActivityHelper.text(etAddProof));
        managementTeamModel.setImageUser(imageUser);
        managementTeamModel.setImageAddProof(imageAddProof);
        databaseHandler.addManagementTeam(managementTeamModel);
        for (EditText editText : new EditText[]{etName, etArea, etContact, etAdd1, etAdd2, etAddProof}) {
            editText.setText("");
        }
        // Cleared so the next member does not reuse these photos.
        imageUser = null;
        imageAddProof = null;
        showMembers();
    }

    void showMembers() {
        managementTeamModels.clear();
        managementTeamModels.addAll(databaseHandler.getAllManagementTeam());
        managementTeamAdapter.notifyDataSetChanged();
    }
}
