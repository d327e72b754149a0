package com.obdaro.hanumanchalisabest;

import androidx.fragment.app.Fragment;

/**
 * One page of the player's slideshow, showing its own picture.
 */
public class FirstImage extends Fragment {

    public FirstImage() {
        super(R.layout.firstimage);
    }

    public static FirstImage newInstance(String text) {
        return new FirstImage();
    }
}
