/*
 * Opens the menu screen, splash2, taps its nine buttons, and checks which screen each tap starts
 * and that the menu then finishes. With the interstitial switch on, a tap first shows the loaded
 * ad, and only the ad's dismissal, run by idling the looper, opens the screen. Without a network,
 * a tap opens its screen at once even while ads are served.
 */
package com.obdaro.hanumanchalisabest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menu's buttons, with and without an interstitial, and its connection check. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static splash2 open() {
        splash2 menu = Robolectric.buildActivity(splash2.class).setup().get();
        // Idling lets the menu's ad loading finish before a test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static void assertOpened(splash2 menu, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @After
    public void tearDown() {
        // The serving switch is static, so it is reset here and later tests start without ads.
        InterstitialAd.setServing(false);
    }

    @Test
    public void eachButtonOpensItsScreenAndClosesTheMenu() {
        int[] buttons = {R.id.ramhanuman, R.id.rambhajan, R.id.hanumanbhajan, R.id.hanumanchalisa,
                R.id.walpaperdekhen, R.id.chalisapadhe, R.id.adhikapp, R.id.hanumanaarti,
                R.id.hanumanaartipadhe};
        Class<?>[] screens = {FullscreenActivity.class, Shreerammbhajan.class, Hanumanbhajan.class,
                Hnaumanchalisa.class, RamHanumanwallpaper.class, Hanumanchalisapadhe.class,
                Adhikapp.class, Hanumanaarti.class, Hanumanaartipadhe.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh menu is opened for each button, because each tap finishes the menu it was
            // made on.
            splash2 menu = open();
            menu.findViewById(buttons[i]).performClick();
            assertOpened(menu, screens[i]);
        }
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndItsDismissalOpensTheScreen() {
        InterstitialAd.setServing(true);
        splash2 menu = open();
        menu.findViewById(R.id.hanumanaarti).performClick();
        // With an ad loaded, the tap starts nothing and leaves the menu open.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(menu, Hanumanaarti.class);
        // Once the screen has opened, the screen that was waiting on the ad is cleared.
        assertEquals(0, menu.pendingScreen);
    }

    @Test
    public void withoutAConnectionTheTapOpensTheScreenAtOnce() {
        InterstitialAd.setServing(true);
        splash2 menu = open();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new ConnectionCheck(app).isConnectionAvailable(app));
        // Clearing the active network makes ConnectionCheck return false, because it needs a
        // network that is both present and connected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new ConnectionCheck(app).isConnectionAvailable(app));

        // Ads are still being served, but with no connection the tap skips the ad and opens the
        // screen directly.
        menu.findViewById(R.id.rambhajan).performClick();
        assertOpened(menu, Shreerammbhajan.class);
    }
}
