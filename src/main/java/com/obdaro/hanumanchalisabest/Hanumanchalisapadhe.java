/*
 * Shows a fixed layout with no logic of its own; pressing back opens splash2, finishes this screen
 * and then runs the default back handling.
 */
package com.obdaro.hanumanchalisabest;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class Hanumanchalisapadhe extends AppCompatActivity {

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanumanchalisapadhe);


    }



    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), splash2.class));
        finish();


        super.onBackPressed();
    }

}
