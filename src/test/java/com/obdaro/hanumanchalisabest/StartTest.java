/*
 * Checks the app's entry point and its banners. The manifest's launcher intent must lead to the
 * menu, whose nine buttons must be shown and whose ad container must hold one AdView. Each screen
 * that has a banner is then opened and laid out, to check that the banner fills its container's
 * width and has a positive height.
 */
package com.obdaro.hanumanchalisabest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher that the manifest names opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMenuWithItsButtonsAndBanner() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves through the package manager, so the result follows the manifest's launcher
        // entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(splash2.class.getName(), launch.getComponent().getClassName());
        splash2 menu = Robolectric.buildActivity(splash2.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int[] buttons = {R.id.ramhanuman, R.id.rambhajan, R.id.hanumanbhajan, R.id.hanumanchalisa,
                R.id.walpaperdekhen, R.id.chalisapadhe, R.id.adhikapp, R.id.hanumanaarti,
                R.id.hanumanaartipadhe};
        for (int id : buttons) {
            Button button = menu.findViewById(id);
            // Prints each button label to the test output.
            System.out.println("menu button: " + button.getText());
            assertTrue(button.isShown());
        }
        ViewGroup container = menu.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachBannerIsSizedToItsContainer() throws IllegalAccessException {
        // The player screens in this list load recordings, which need a registered length.
        Media.registerAll();
        Class<?>[] screens = {splash2.class, FullscreenActivity.class, Shreerammbhajan.class,
                Hanumanbhajan.class, Hnaumanchalisa.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup container = activity.findViewById(R.id.ad_view_container);
            View banner = container.getChildAt(0);
            // A zero width would make the width check pass trivially, so the container must first
            // be shown to have been laid out.
            assertTrue(container.getWidth() > 0);
            assertEquals(container.getWidth(), banner.getWidth());
            // The adaptive size gives a height of one eighth of the width, held between 50 and 90,
            // so the banner should never be flat.
            assertTrue(banner.getHeight() > 0);
        }
    }
}
