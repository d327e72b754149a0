package com.obdaro.hanumanchalisabest;

import androidx.fragment.app.Fragment;

/**
 * One page of the player's slideshow, showing its own picture.
 */
public class FifthImage extends Fragment {

    public FifthImage() {
        super(R.layout.fifthimage);
    }

    public static FifthImage newInstance(String text) {
        return new FifthImage();
    }
}
