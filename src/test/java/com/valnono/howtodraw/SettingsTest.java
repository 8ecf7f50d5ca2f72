/*
 * Opens the settings screen the way a user does, from Main's menu, and checks three things: the
 * version and build summaries, the links that two rows open, and that ten taps on the build row
 * turn on develop mode. The develop flag is a static field, so setUp clears it before each test,
 * and the test then resumes the paused Main to check that its toolbar shows the develop item.
 */
package com.valnono.howtodraw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.a.a.a.a.c;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Assigned by the test before tap and assertOpened run, since both helpers read it.
     */
    private Settings settings;

    @Before
    public void setUp() {
        c.reset();
        // Starting with develop mode off makes the nine silent taps and the toast on the tenth
        // mean something.
        com.weldedex.common.Settings.developMode = false;
    }

    /**
     * Matches rows by identity against the Preference object, so a key that has no row clicks
     * nothing.
     */
    private void tap(String key) {
        ListView list = settings.getListView();
        for (int p = 0; p < list.getCount(); p++) {
            if (list.getItemAtPosition(p) == settings.findPreference(key)) {
                list.performItemClick(null, p, p);
            }
        }
    }

    private void assertOpened(String url) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void showsVersionOpensPagesAndTenBuildTapsTurnOnDevelopMenu() {
        // Settings is opened from Main's menu; Main resumes when the user comes back.
        ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup();
        main.get().onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        // The Settings activity is built from Main's own intent, so any extras Main adds are
        // present.
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        // Main is paused and stopped here so that the later restart and resume must read the
        // develop flag again.
        main.pause().stop();
        settings = Robolectric.buildActivity(Settings.class, open).setup().get();

        assertEquals("1.0", settings.findPreference("version").getSummary());
        assertEquals("1-free-release", settings.findPreference("build").getSummary());
        assertTrue(settings.findPreference("simple_background") instanceof CheckBoxPreference);

        tap("developer");
        assertOpened("https://company.example");
        tap("version");
        assertOpened("https://play.google.com/store/apps/details?id=com.valnono.howtodraw"
                + "&referrer=utm_source%3Dhowtodraw%26utm_campaign%3Dsettings");

        // Nine taps must show no toast; only the tenth switches the mode on.
        for (int k = 0; k < 9; k++) {
            tap("build");
        }
        assertEquals(0, ShadowToast.shownToastCount());
        tap("build");
        assertEquals("Develop Mode On!", ShadowToast.getTextOfLatestToast());

        main.restart().resume();
        Toolbar bar = (Toolbar) main.get().findViewById(R.id.action_bar);
        assertTrue(bar.getMenu().findItem(R.id.develop_mode).isVisible());
    }
}
