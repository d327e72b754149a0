package com.obdaro.hanumanchalisabest;

import androidx.fragment.app.Fragment;

/**
 * One page of the player's slideshow, showing its own picture.
 */
public class SixImage extends Fragment {

    public SixImage() {
        super(R.layout.siximage);
    }

    public static SixImage newInstance(String text) {
        return new SixImage();
    }
}
