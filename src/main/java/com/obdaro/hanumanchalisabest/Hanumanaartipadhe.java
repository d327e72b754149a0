package com.obdaro.hanumanchalisabest;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the Hanuman Aarti to read; only back navigation is handled here.
 */
public class Hanumanaartipadhe extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanumanaartipadhe);
    }

    @Override
    public void onBackPressed() {
        // Back always opens splash2 and finishes this screen.
        startActivity(new Intent(getApplicationContext(), splash2.class));
        finish();
        super.onBackPressed();
    }
}
