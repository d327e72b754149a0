/*
 * Covers the screens outside the players and the menu: the aarti player, the two reading screens,
 * the wallpaper column, the more-apps hand-off to the store, back navigation, and the saved
 * settings. Screens are opened with setup only, without draining the looper. Navigation is checked
 * through the next activity the shadow recorded and through whether the screen is finishing.
 */
package com.obdaro.hanumanchalisabest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The aarti player, the reading screens, the wallpapers, more apps, back, and the settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertMenuOpened(Activity screen) {
        // Each back path in these screens both starts splash2 and finishes the screen, so the
        // helper checks both.
        assertEquals(splash2.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aartiPlaysAndPauses() throws IllegalAccessException {
        // Called here rather than in a @Before method, because this is the only test in the class
        // that creates a player.
        Media.registerAll();
        Hanumanaarti aarti = open(Hanumanaarti.class);
        aarti.play.performClick();
        assertTrue(Media.plays(aarti.mp, R.raw.hanumanaarti));
        assertEquals(R.drawable.pausebutt, shadowOf(aarti.play.getBackground()).getCreatedFromResId());
        aarti.play.performClick();
        assertFalse(aarti.mp.isPlaying());
        assertEquals(R.drawable.play, shadowOf(aarti.play.getBackground()).getCreatedFromResId());
    }

    private static String text(Activity screen) {
        // Relies on each reading layout having a ScrollView as the content root, with the text as
        // its first child.
        ScrollView scroll = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void readingScreensShowTheirTexts() {
        assertTrue(text(open(Hanumanchalisapadhe.class)).contains("जय हनुमान ज्ञान गुन सागर"));
        assertTrue(text(open(Hanumanaartipadhe.class)).contains("आरती कीजै हनुमान लला की"));
    }

    @Test
    public void wallpapersShowTheSixPictures() {
        // The first child of the content root is a container, and that container's first child
        // holds the six ImageViews.
        ViewGroup column = (ViewGroup) ((ViewGroup) open(RamHanumanwallpaper.class)
                .findViewById(android.R.id.content)).getChildAt(0);
        column = (ViewGroup) column.getChildAt(0);
        assertEquals(6, column.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertNotNull(((ImageView) column.getChildAt(i)).getDrawable());
        }
    }

    @Test
    public void moreAppsSendsTheStorePageAndComingBackOpensTheMenu() {
        // Setup alone sends the store intent from onCreate.
        ActivityController<Adhikapp> controller = Robolectric.buildActivity(Adhikapp.class).setup();
        Adhikapp moreApps = controller.get();
        Intent store = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=pub:Obdaro", store.getDataString());
        // Leaving the screen and coming back triggers onRestart, which goes back to the menu.
        controller.pause().stop().restart();
        assertMenuOpened(moreApps);
    }

    @Test
    public void backOpensTheMenu() {
        Hanumanchalisapadhe screen = open(Hanumanchalisapadhe.class);
        screen.onBackPressed();
        assertMenuOpened(screen);
    }

    @Test
    public void settingsOutliveTheirInstanceAndAFreshInstallIsAFirstRun() {
        // A fresh MyPref on the application shows the default values of a first run.
        MyPref fresh = new MyPref(RuntimeEnvironment.getApplication());
        assertTrue(fresh.isFirstTime());
        assertEquals(2, fresh.getBarSpeed());
        assertEquals("1", fresh.getBackCampaignAppId());
        assertEquals("", fresh.getAddbanner());
        fresh.setFirstTime(false);
        fresh.setBarSpeed(5);
        fresh.setAddbanner("banner");
        // A second instance reads what the first one wrote, so the values are stored and not just
        // kept in the object.
        MyPref later = new MyPref(RuntimeEnvironment.getApplication());
        assertFalse(later.isFirstTime());
        assertEquals(5, later.getBarSpeed());
        assertEquals("banner", later.getAddbanner());
    }
}
