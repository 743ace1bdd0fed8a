package com.caltabex.pharmatool.add_customer.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caltabex.pharmatool.DAL.Objects.DoctorRequest;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.add_customer.fragments.DoctorProfileFragment;
import com.caltabex.pharmatool.add_customer.fragments.ParentFragment;
import com.caltabex.pharmatool.databinding.ActivityAddNewCustomerBinding;
import com.caltabex.pharmatool.db.RequestHandler;

import java.util.Date;

/**
 * Lets a rep request a new doctor: each step checks its mandatory fields and copies its values into
 * doctorRequest; after the last step the request is saved and synced back to the server.
 */
public class AddNewCustomerActivity extends AppCompatActivity {

    private static final int MENU_NEXT = Menu.FIRST;

    public DoctorRequest doctorRequest;
    private ActivityAddNewCustomerBinding binding;
    private final ParentFragment[] steps = {new DoctorProfileFragment()};
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        doctorRequest = new DoctorRequest();
        showStep(0);
    }

    private void showStep(int index) {
        step = index;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.new_customer_activity_frame_layout, steps[index]).commitNow();
        invalidateOptionsMenu();
    }

    /** The steps set their title here; it is shown above the step as well. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (binding != null)
            binding.fragmentTitle.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_NEXT, 0, step < steps.length - 1 ? R.string.next : R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_NEXT) {
            next();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A step with an empty mandatory field stays open, showing that field's error. */
    void next() {
        ParentFragment current = steps[step];
        if (current.isMandatoryFieldEmpty())
            return;
        current.collectData();
        if (step < steps.length - 1)
            showStep(step + 1);
        else
            save();
    }

    private void save() {
        doctorRequest.DateAdded = new Date();
        doctorRequest.FK_AddedByID = SystemUserDAL.getSystemUserID();
        if (doctorRequest.save()) {
            Toast.makeText(this, R.string.saved_successfully, Toast.LENGTH_LONG).show();
            RequestHandler.syncBack(false, null, RequestHandler.newCustomerTables);
            finish();
        }
    }
}
