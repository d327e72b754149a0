/*
 * Creates one MediaPlayer in onCreate and keeps it for the screen's life. The button's click
 * listener asks the player whether it is playing, pauses or starts it, and swaps the button's
 * picture to match. onDestroy frees the player, and back opens splash2 in place of this screen.
 */
package com.obdaro.hanumanchalisabest;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the Hanuman Aarti; the play button starts and pauses it and shows which it will do next.
 */
public class Hanumanaarti extends AppCompatActivity {

    MediaPlayer mp;
    Button play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanumanaarti);

        mp = MediaPlayer.create(this, R.raw.hanumanaarti);
        play = findViewById(R.id.pl);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on a paused or not yet started player starts it and shows the pause
                // picture.
                if (mp.isPlaying()) {
                    mp.pause();
                    play.setBackgroundResource(R.drawable.play);
                } else {
                    mp.start();
                    play.setBackgroundResource(R.drawable.pausebutt);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player must not be used again.
        mp.release();
    }

    @Override
    public void onBackPressed() {
        // Opens splash2 before finishing, so back leads there rather than to whatever screen lay
        // beneath.
        startActivity(new Intent(getApplicationContext(), splash2.class));
        finish();
        super.onBackPressed();
    }
}
