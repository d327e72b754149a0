package com.obdaro.hanumanchalisabest;

import androidx.fragment.app.Fragment;

/**
 * One page of the player's slideshow, showing its own picture.
 */
public class ThirdImage extends Fragment {

    public ThirdImage() {
        super(R.layout.thirdimage);
    }

    public static ThirdImage newInstance(String text) {
        return new ThirdImage();
    }
}
