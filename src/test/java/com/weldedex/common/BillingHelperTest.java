/*
 * Robolectric tests of the app's billing flow, run through the Main and Step activities against
 * the stub store in com.a.a.a.a and the stub analytics Tracker. Each test builds an activity and
 * sets Remote Config defaults that turn the purchase checks, rewarded videos or the rooted-device
 * pre-check on or off. It then feeds in a purchase result or an error and reads back dialogs, the
 * started activity, menu state and tracker hits. The stub store keeps ownership and listings in
 * static fields, so setUp clears them and restores the XML defaults before each test.
 */
package com.weldedex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.a.a.a.a.c;
import com.a.a.a.a.h;
import com.a.a.a.a.i;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valnono.howtodraw.ProductCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    private static final String ADS = "disable_ads";
    /**
     * The pro app's store page that invite dialogs open, compared whole with its referrer.
     */
    private static final String PRO_PAGE = "https://play.google.com/store/apps/details?id=com.valnono.howtodraw.pro"
            + "&referrer=utm_source%3Dhowtodraw%26utm_campaign%3Dpurchase";

    // The stand-in store refuses every purchase, so the page opens whether or not the root check
    // runs; this store accepts and records what it is asked.
    @Implements(c.class)
    public static class AcceptingStore {
        /**
         * Static so the test body can read what the shadow recorded; it outlives a test, so the
         * test clears it first.
         */
        static final List<String> asked = new ArrayList<>();

        @Implementation
        protected boolean a(Activity activity, String productId) {
            asked.add(productId);
            // Accepting leaves the app no cause to open the pro page, so an opened page can only
            // come from the root pre-check.
            return true;
        }
    }

    @Before
    public void setUp() {
        c.reset();
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
    }

    private static Main main() {
        return Robolectric.buildActivity(com.valnono.howtodraw.Main.class).setup().get();
    }

    /**
     * Takes key, value pairs: config("a", "1", "b", "2") sets {a=1, b=2} as the defaults in one
     * call. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static void config(String... keyValues) {
        Map<String, Object> values = new HashMap<>();
        for (int k = 0; k < keyValues.length; k += 2) values.put(keyValues[k], keyValues[k + 1]);
        FirebaseRemoteConfig.getInstance().setDefaults(values);
    }

    /**
     * The stub Tracker merges the &cd field set by setScreenName into every hit it keeps, so the
     * newest hit names the current screen; with no hits this throws.
     */
    private static String lastScreen(Main main) {
        List<Map<String, String>> hits = ((App) main.getApplication()).getDefaultTracker().getHits();
        return hits.get(hits.size() - 1).get("&cd");
    }

    /**
     * Idles the main looper so posted work has run first; getNextStartedActivity removes what it
     * returns, so each call sees only newer starts, and null means none.
     */
    private static String openedUrl(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void purchaseFailingACheckIsConsumedAndInvites() {
        Main main = main();
        // A price of 10.0 against a maximum of 9 fails the price check; the next test's maximum of
        // 10 passes, so a price equal to the maximum is allowed.
        c.addListing(new h(ADS, "No ads", false, "USD", 10.0));
        // Each row holds a config key, the value that turns it on and the screen suffix logged on
        // failure; "No ads" and order id "12345" fail the other two, while "No ads (How to Draw)"
        // and "GPA.1234" pass.
        String[][] checks = {{"max_price_checker", "9", "price"}, {"sku_title_checker", "true", "sku_title"},
                {"transaction_id_checker", "true", "tr_id"}};
        for (String[] check : checks) {
            // One check per pass, so the logged screen names that check alone.
            config(check[0], check[1]);
            ShadowAlertDialog.reset();
            // Owned again each pass, because a failed check consumes the purchase and isPurchased
            // must then be false.
            c.addPurchase(ADS);
            main.getBilling().a(ADS, new i("12345"));
            assertFalse(main.isPurchased(ADS));
            assertEquals("GetInvite faked_purchase_error_" + check[2], lastScreen(main));
            assertEquals("The purchase failed. Get the full version instead?",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        // The last pass's invite; its positive button must lead to the pro page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PRO_PAGE, openedUrl(main));
    }

    @Test
    public void passingPurchaseIsLoggedAndHidesDisableAds() {
        Main main = main();
        config("max_price_checker", "10", "sku_title_checker", "true", "transaction_id_checker", "true");
        c.addListing(new h(ADS, "No ads (How to Draw)", false, "USD", 10.0));
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.disable_ads);
        assertTrue(item.isVisible());
        main.getBilling().a(ADS, new i("GPA.1234"));
        assertFalse(item.isVisible());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        List<Map<String, String>> hits = ((App) main.getApplication()).getDefaultTracker().getHits();
        // The purchase event is second to last; the last hit carries the order id under &ti.
        Map<String, String> event = hits.get(hits.size() - 2);
        assertEquals("purchase_successful", event.get("&ea"));
        assertEquals(ADS, event.get("&el"));
        assertEquals("1", event.get("&ev"));
        assertEquals("GPA.1234", hits.get(hits.size() - 1).get("&ti"));
    }

    @Test
    public void cancelInStepOffersRewardedVideoOnlyWhenEnabled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.valnono.howtodraw.Step.class)
                .putExtra(Step.extraProductId, "p1004").putExtra(Step.extraName, "Cat")
                .putExtra(Step.extraNameEN, "Cat").putExtra(Step.extraImages, ProductCatalog.imagesP1004);
        Step step = Robolectric.buildActivity(com.valnono.howtodraw.Step.class, intent).setup().get();
        // Set after setup, so the flag is read when the error arrives, not when Step starts.
        config("rewarded_video_enabled", "false");
        step.getBilling().a(1, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        config("rewarded_video_enabled", "true");
        step.getBilling().a(1, null);
        assertEquals("Watch a short video to open the next steps?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void errors6And101InviteOthersDoNot() {
        Main main = main();
        // Code 3 is the control: an error that raises no invite.
        main.getBilling().a(3, new Exception());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        for (int code : new int[] {6, 101}) {
            ShadowAlertDialog.reset();
            main.getBilling().a(code, new Exception());
            assertEquals("The purchase failed. Get the full version instead?",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals("GetInvite purchase_error", lastScreen(main));
        }
    }

    @Test
    @Config(shadows = AcceptingStore.class, instrumentedPackages = "com.a.a.a.a")
    public void rootedDeviceGetsProPageWithoutAskingStore() {
        Main main = main();
        AcceptingStore.asked.clear();
        // With the pre-check still off, test keys change nothing: the store is asked and,
        // accepting, opens no page.
        ShadowBuild.setTags("test-keys");
        main.purchase(ADS);
        assertEquals(1, AcceptingStore.asked.size());
        assertNull(openedUrl(main));

        // This stays on for the rest of the test, the release-keys case included.
        config("rooted_device_pre_checker", "true");
        main.purchase(ADS);
        assertEquals(1, AcceptingStore.asked.size());
        assertEquals(PRO_PAGE, openedUrl(main));

        // Signed with release keys, only the su files count; the build host has none of them.
        ShadowBuild.setTags("release-keys");
        main.purchase(ADS);
        assertEquals(2, AcceptingStore.asked.size());
        assertNull(openedUrl(main));
    }
}
