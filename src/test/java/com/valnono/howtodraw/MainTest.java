/*
 * Robolectric tests of the Main activity as a user sees it. They cover the catalog list and its
 * dimmed rows, and taps that start Step with the drawing's extras. They also cover the menu links
 * to store, social and settings pages, the rate dialog, and the develop items for test news,
 * clearing purchases, dropping test ads and reporting a test error. setUp resets shared static
 * state, including the develop mode flag and the collected crash reports. It then builds Main
 * through create and resume, so the list already has child views. Links are checked against the
 * queue of activities Main started, read one at a time by assertOpened.
 */
package com.valnono.howtodraw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.a.a.c;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.crash.FirebaseCrash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Kept so tests can pause and resume the same Main instance.
     */
    private ActivityController<Main> controller;
    private Main main;
    private ListView list;

    @Before
    public void setUp() {
        c.reset();
        // The flag is static and shared across tests, so it is set back before each one.
        com.weldedex.common.Settings.developMode = false;
        FirebaseCrash.getReports().clear();
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
        list = (ListView) main.findViewById(android.R.id.list);
    }

    /**
     * getChildAt counts visible children, which match adapter positions only while the list sits
     * at its top, as it does after setUp.
     */
    private View row(int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    private MenuItem item(int id) {
        return ((Toolbar) main.findViewById(R.id.action_bar)).getMenu().findItem(id);
    }

    /**
     * Calls onOptionsItemSelected directly, so an item is handled even when it is hidden from the
     * toolbar, as the develop items are.
     */
    private void select(int id) {
        main.onOptionsItemSelected(new RoboMenuItem(id));
    }

    private void assertOpened(String url) {
        // Each call takes the next started activity off the queue, so calls must follow the order
        // in which Main started them.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void startListsCatalogDimsUnownedAndFollowsSimpleBackground() {
        assertTrue(main.getApplication() instanceof App);
        // 108 rows, one for each entry in ProductCatalog's row tables.
        assertEquals(108, list.getAdapter().getCount());
        assertEquals("Section 1", ((TextView) row(0, R.id.item_name)).getText().toString());
        assertEquals(View.GONE, row(0, R.id.item_description).getVisibility());
        assertEquals("Drawing 1000", ((TextView) row(1, R.id.item_name)).getText().toString());
        assertEquals("3 steps", ((TextView) row(1, R.id.item_description)).getText().toString());
        // Row 1 is a free drawing and stays fully opaque; row 2 (p1001) is not owned, so both its
        // name and its image are drawn at half alpha.
        assertEquals(1f, row(1, R.id.item_name).getAlpha(), 0);
        assertEquals(0.5f, row(2, R.id.item_name).getAlpha(), 0);
        assertEquals(0.5f, row(2, R.id.item_image).getAlpha(), 0);
        assertEquals(R.drawable.background, shadowOf(list.getBackground()).getCreatedFromResId());

        // Both changes are made while Main is paused and show when it resumes.
        controller.pause();
        c.addPurchase("p1001");
        PreferenceManager.getDefaultSharedPreferences(main).edit()
                .putBoolean("simple_background", true).commit();
        controller.resume();
        // Runs work posted to the main looper, so the refresh after resume has happened before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, row(2, R.id.item_name).getAlpha(), 0);
        assertNull(list.getBackground());
    }

    @Test
    public void tappingDrawingStartsStepAndHeaderStartsNothing() {
        // performItemClick takes the view, the position and the id. Row 0 is a section header, so
        // no activity starts.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());

        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Step.class.getName(), intent.getComponent().getClassName());
        assertEquals("p1001", intent.getStringExtra("ProductId"));
        assertEquals("Drawing 1001", intent.getStringExtra("Name"));
        assertEquals("drawing_1001", intent.getStringExtra("NameEN"));
        assertArrayEquals(new int[] {R.drawable.p1001_step1, R.drawable.p1001_step2,
                R.drawable.p1001_step3}, intent.getIntArrayExtra("Images"));
        // The auxiliary image is the same drawing's second step.
        assertEquals(R.drawable.p1001_step2, intent.getIntExtra("Auxiliary", 0));

        // p1004 is one of the drawings sent without an auxiliary image.
        list.performItemClick(list.getChildAt(4), 4, 4);
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("p1004", intent.getStringExtra("ProductId"));
        assertEquals(R.drawable.p1004_step1, intent.getIntArrayExtra("Images")[0]);
        assertFalse(intent.hasExtra("Auxiliary"));
    }

    @Test
    public void mainMenuOpensAddressesRateDialogAndSettings() {
        // disable_ads shows while it is not owned; develop_mode stays hidden while developMode is
        // false.
        assertTrue(item(R.id.disable_ads).isVisible());
        assertFalse(item(R.id.develop_mode).isVisible());

        // The billing stand-in refuses the purchase, so the pro version page opens.
        select(R.id.disable_ads);
        assertOpened("https://play.google.com/store/apps/details?id=com.valnono.howtodraw.pro"
                + "&referrer=utm_source%3Dhowtodraw%26utm_campaign%3Dpurchase");
        select(R.id.more_our_app);
        assertOpened("https://play.google.com/store/apps/developer?id=Weldedex");
        select(R.id.settings);
        assertEquals(Settings.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        int[] buttons = {R.id.market, R.id.vk, R.id.facebook, R.id.twitter};
        String[] urls = {"https://play.google.com/store/apps/details?id=com.valnono.howtodraw"
                + "&referrer=utm_source%3Dhowtodraw%26utm_campaign%3Dshare",
                "https://company.example/vk", "https://company.example/fb",
                "https://company.example/twitter"};
        // Each button opens its link and closes the dialog, so the dialog is opened again on every
        // pass. Idling the looper lets the dismissal finish before isShowing is checked.
        for (int k = 0; k < buttons.length; k++) {
            select(R.id.rate_this);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            dialog.findViewById(buttons[k]).performClick();
            assertOpened(urls[k]);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }

        select(R.id.rate_this);
        ShadowToast.reset();
        // Backing out of the dialog opens nothing and shows the thanks toast instead.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void storePageFallsBackToStoreAppWhenNoBrowserOpensIt() {
        // With activity checks on, only intents that have a registered handler can start. Only the
        // market search intent is registered here, so it is the one Main ends up starting.
        shadowOf(main.getApplication()).checkActivities(true);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "Store";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Weldedex")), store);

        select(R.id.more_our_app);
        assertOpened("market://search?q=pub:Weldedex");
    }

    @Test
    public void developMenuItems() {
        select(R.id.make_test_news);
        AlertDialog news = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(news.isShowing());
        assertEquals("Title", shadowOf(news).getTitle());
        assertEquals("Message", shadowOf(news).getMessage());

        c.addPurchase("disable_ads");
        c.addPurchase("p1001");
        // Pausing and resuming makes Main read the new purchases, which hides disable_ads.
        controller.pause().resume();
        assertFalse(item(R.id.disable_ads).isVisible());
        // delete_all_purchases takes effect at once: the item shows again and neither product
        // reads as owned, with no resume needed.
        select(R.id.delete_all_purchases);
        assertTrue(item(R.id.disable_ads).isVisible());
        assertFalse(main.isPurchased("disable_ads"));
        assertFalse(main.isPurchased("p1001"));

        App app = (App) main.getApplication();
        Set<String> devices = app.getAdRequestBuilder().build().getTestDevices();
        // Ad requests start with the emulator listed as a test device; after disable_test_ads the
        // builder lists none.
        assertTrue(devices.contains(AdRequest.DEVICE_ID_EMULATOR));
        select(R.id.disable_test_ads);
        assertTrue(app.getAdRequestBuilder().build().getTestDevices().isEmpty());

        select(R.id.make_test_error);
        // make_test_error sends exactly one non-fatal report, carrying this message.
        assertEquals(1, FirebaseCrash.getReports().size());
        assertEquals("Test Android non-fatal error", FirebaseCrash.getReports().get(0).getMessage());
    }
}
