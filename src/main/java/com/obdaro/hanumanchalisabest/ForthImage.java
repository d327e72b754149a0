package com.obdaro.hanumanchalisabest;

import androidx.fragment.app.Fragment;

/**
 * One page of the player's slideshow, showing its own picture.
 */
public class ForthImage extends Fragment {

    public ForthImage() {
        super(R.layout.forthimage);
    }

    public static ForthImage newInstance(String text) {
        return new ForthImage();
    }
}
