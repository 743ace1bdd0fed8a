package com.caltabex.pharmatool.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.databinding.ActivityAdjustTimeBinding;
import com.caltabex.pharmatool.util.CheatingTimeUtil;
import com.caltabex.pharmatool.util.cheatingTimeInterface;

/**
 * Opened when the clock check finds the device time set back. "Done" checks the clock again: the
 * screen closes once it is right, otherwise the date settings open. Back does not leave it.
 */
public class AdjustTimeActivity extends Activity implements cheatingTimeInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdjustTimeBinding binding = ActivityAdjustTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fullscreenContent.setText(R.string.incorrect_time_settings);
        binding.done.setOnClickListener(v -> new CheatingTimeUtil(this).isThereTimecheatingAsync());
    }

    @Override
    public void checkDone(Boolean isThereTimeCheating) {
        if (!isThereTimeCheating) {
            finish();
            return;
        }
        Toast.makeText(this, R.string.incorrect_time_settings, Toast.LENGTH_LONG).show();
        try {
            startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
        } catch (android.content.ActivityNotFoundException ignored) {
            // no settings screen: the message stays
        }
    }

    @Override
    public void onBackPressed() {
    }
}
