package com.caltabex.pharmatool.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltabex.pharmatool.MainActivity;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.databinding.ErrorLogLayoutBinding;

/**
 * Shows the crash report ReportHelper collected (extra "errorMsg"); the user can restart the app
 * or send the report on.
 */
public class ErrorLogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorLogLayoutBinding binding = ErrorLogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String report = getIntent().getStringExtra("errorMsg");
        binding.LogErrorArea.setText(report);
        binding.btnRestart.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
        binding.btnreportDevleper.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, report),
                getString(R.string.app_name))));
    }
}
