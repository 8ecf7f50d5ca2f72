/*
 * Checks that the Analytics object held by the app's main activity sends each event to three
 * recorders: a tracker that keeps hit parameter maps, Firebase Analytics events as name and Bundle
 * pairs, and Answers events. setUp takes those recorders' lists from the started activity and
 * empties them, so that index 0 is the first event the test logs. Each test then calls the logging
 * methods in order and reads the lists by position, which means every call must append exactly the
 * expected entries in sequence.
 */
package com.weldedex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.a.a.a.a.h;
import com.a.a.a.a.i;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.Event;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Main main;
    private Analytics analytics;
    private List<Map<String, String>> hits;
    private List<Map.Entry<String, Bundle>> firebase;
    private List<Event<?>> answers;

    @Before
    public void setUp() {
        // The app's launcher activity is assigned to the common Main type, which supplies
        // getAnalytics.
        main = Robolectric.buildActivity(com.valnono.howtodraw.Main.class).setup().get();
        analytics = main.getAnalytics();
        hits = ((App) main.getApplication()).getDefaultTracker().getHits();
        // Clearing after setup drops anything logged while the activity started.
        hits.clear();
        firebase = FirebaseAnalytics.getInstance(main).getEvents();
        firebase.clear();
        answers = Answers.getInstance().getEvents();
        answers.clear();
    }

    @Test
    public void actionAndScreenReachAllBackEnds() {
        // One call makes one tracker hit with category "Action", one Firebase event named after
        // the action and one Answers custom event.
        analytics.logActionEvent("share", "p1004", 3L);
        assertEquals("Action", hits.get(0).get("&ec"));
        assertEquals("share", hits.get(0).get("&ea"));
        assertEquals("p1004", hits.get(0).get("&el"));
        // The tracker stores the value 3 as the string "3", while Answers keeps it as the Long 3L.
        assertEquals("3", hits.get(0).get("&ev"));
        assertEquals("share", firebase.get(0).getKey());
        CustomEvent custom = (CustomEvent) answers.get(0);
        assertEquals("Action", custom.getName());
        assertEquals("share", custom.getAttributes().get("Name"));
        assertEquals("p1004", custom.getAttributes().get("Label"));
        assertEquals(3L, custom.getAttributes().get("Value"));

        // In both Firebase and Answers, the first argument becomes the content type and the second
        // the item.
        analytics.logScreenEvent("Lessons", "Cat");
        assertEquals("screenview", hits.get(1).get("&t"));
        assertEquals("Cat", hits.get(1).get("&cd"));
        Bundle params = firebase.get(1).getValue();
        assertEquals("select_content", firebase.get(1).getKey());
        assertEquals("Lessons", params.getString("content_type"));
        assertEquals("Cat", params.getString("item_id"));
        assertEquals("Cat", params.getString("item_name"));
        assertEquals("Cat", answers.get(1).getAttributes().get("contentName"));
        assertEquals("Lessons", answers.get(1).getAttributes().get("contentType"));
    }

    @Test
    public void purchaseReachesTrackerAndAnswers() {
        analytics.logPurchase(new i("GPA.77"), new h("p1004", "Cat (How to Draw)", false, "EUR", 10.0));
        Map<String, String> hit = hits.get(0);
        assertEquals("Transaction", hit.get("&cd"));
        assertEquals("EUR", hit.get("&cu"));
        assertEquals("purchase", hit.get("&pa"));
        assertEquals("GPA.77", hit.get("&ti"));
        // Worked example: for a price of 10.0 the hit carries revenue 7.0 and tax 3.0, and the two
        // add up to the price.
        assertEquals(7.0, Double.parseDouble(hit.get("&tr")), 1e-9);
        assertEquals(3.0, Double.parseDouble(hit.get("&tt")), 1e-9);
        assertEquals("p1004", hit.get("&pr1id"));
        assertEquals("Cat (How to Draw)", hit.get("&pr1nm"));
        // Built with false, the product is categorised "In-App Product", and &pr1pr keeps the full
        // 10.0.
        assertEquals("In-App Product", hit.get("&pr1ca"));
        assertEquals("10.0", hit.get("&pr1pr"));
        Map<String, Object> purchase = answers.get(0).getAttributes();
        assertEquals("p1004", purchase.get("itemId"));
        assertEquals("Cat (How to Draw)", purchase.get("itemName"));
        assertEquals(BigDecimal.valueOf(10.0), purchase.get("itemPrice"));
        assertEquals(Currency.getInstance("EUR"), purchase.get("currency"));
        assertEquals(true, purchase.get("success"));
        // Only the purchase event goes to Answers; no custom event is added beside it.
        assertEquals(1, answers.size());
    }

    @Test
    public void unknownCurrencyLogsWarning() {
        // Checkout has two Answers events, so two warnings; a purchase has one.
        analytics.logStartCheckout(new h("p1004", "Cat", true, "XXZ", 2.0));
        analytics.logPurchase(new i("GPA.78"), new h("p1004", "Cat", true, "XXZ", 2.0));
        int warnings = 0;
        for (Map<String, String> hit : hits) {
            if ("Warning".equals(hit.get("&ec"))) {
                assertEquals("warning_unsupported_currency", hit.get("&ea"));
                assertEquals("XXZ", hit.get("&el"));
                warnings++;
            }
        }
        // Every warning hit carries the action warning_unsupported_currency and the code XXZ as
        // its label.
        assertEquals(3, warnings);
        assertEquals(3, firebase.size());
        assertEquals("warning_unsupported_currency", firebase.get(0).getKey());
        CustomEvent warning = (CustomEvent) answers.get(0);
        assertEquals("Warning", warning.getName());
        assertEquals("XXZ", warning.getAttributes().get("Label"));
        // XXZ is not an ISO 4217 code, so the checkout event has no currency attribute.
        assertNull(answers.get(1).getAttributes().get("currency"));
        // Built with true, the checkout event reports its item type as "Subscription".
        assertEquals("Subscription", answers.get(1).getAttributes().get("itemType"));
    }
}
