/*
 * Drives the management-team screen under Robolectric as a user would: it fills the form through
 * Ui, attaches photos by answering the picker intents, saves two members, then reads the list rows
 * back. Finally it rebinds one row holder from the first member to the second, to check that a
 * reused row keeps nothing of the first member's hidden field or photos.
 */
package com.calbera.justem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbera.justem.Activity.ManagementTeam;
import com.calbera.justem.adapter.ManegementTeamRecyclerAdapter;
import com.calbera.justem.util.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagementTeamTest {

    /**
     * Types all six form fields in one go; an empty string leaves a field blank, which the first
     * member uses for its second address line.
     */
    static void fill(ManagementTeam screen, String name, String area, String contact, String add1, String add2, String proof) {
        Ui.type(screen, R.id.et_name, name);
        Ui.type(screen, R.id.et_area, area);
        Ui.type(screen, R.id.et_contact, contact);
        Ui.type(screen, R.id.et_add1, add1);
        Ui.type(screen, R.id.et_add2, add2);
        Ui.type(screen, R.id.et_add_proof, proof);
    }

    @Test
    public void membersWithAndWithoutPhotosAreSavedAndListed() {
        ManagementTeam screen = Robolectric.setupActivity(ManagementTeam.class);
        fill(screen, "Asha Rao", "Kothrud", "9876543210", "12 MG Road", "", "Passport");
        // Each button starts an image-picking intent that Ui.pickPhoto answers with the app's own
        // PNG, so only the first member gets a photo and a proof photo.
        Ui.pickPhoto(screen, R.id.btn_photo);
        Ui.pickPhoto(screen, R.id.btn_proof_photo);
        Ui.click(screen, R.id.btn_save);
        // The second member is saved without picking photos, so its row must show neither image.
        fill(screen, "Ravi Kumar", "Aundh", "9123456780", "4 Hill Street", "Near Park", "Voter ID");
        Ui.click(screen, R.id.btn_save);

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two saves must give exactly two rows, in the order the members were saved.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("Asha Rao", Ui.text(first, R.id.tvcustName));
        assertEquals("Kothrud", Ui.text(first, R.id.are));
        // The row puts "M : " before the contact and "Address Proof : " before the proof type.
        assertEquals("M : 9876543210", Ui.text(first, R.id.mobileno));
        assertEquals("Address Proof : Passport", Ui.text(first, R.id.addprof));
        // An empty second address line hides its view instead of showing a blank line.
        assertEquals(View.GONE, first.findViewById(R.id.add2).getVisibility());
        assertTrue(Ui.showsPhoto(first, R.id.img));
        assertTrue(Ui.showsPhoto(first, R.id.addproof_imageView));

        assertEquals("Ravi Kumar", Ui.text(second, R.id.tvcustName));
        assertEquals("Near Park", Ui.text(second, R.id.add2));
        assertEquals("Address Proof : Voter ID", Ui.text(second, R.id.addprof));
        assertFalse(Ui.showsPhoto(second, R.id.img));
        assertFalse(Ui.showsPhoto(second, R.id.addproof_imageView));

        // Binds one holder to member 0 and then to member 1, so any state left by the first bind
        // shows up below: add2 staying GONE, or a photo still in place.
        View reused = Ui.recycled(new ManegementTeamRecyclerAdapter(screen,
                new DatabaseHandler(screen).getAllManagementTeam()), list, 0, 1);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.add2).getVisibility());
        assertFalse(Ui.showsPhoto(reused, R.id.img));
        assertFalse(Ui.showsPhoto(reused, R.id.addproof_imageView));
    }
}
