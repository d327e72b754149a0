package com.obdaro.hanumanchalisabest;

import androidx.fragment.app.Fragment;

/**
 * One page of the player's slideshow, showing its own picture.
 */
public class SecondImage extends Fragment {

    public SecondImage() {
        super(R.layout.secondimage);
    }

    public static SecondImage newInstance(String text) {
        return new SecondImage();
    }
}
