/*
 * Sends each app event to three analytics back ends at once: a Google Analytics tracker taken from
 * the App application object, Firebase Analytics and Fabric Answers. Action, screen and warning
 * methods send one plain event to each. The checkout and purchase methods build enhanced-ecommerce
 * screen-view hits for Google Analytics and typed commerce events for Answers from the given
 * product's fields. Both trackers are fetched once in the constructor and shared by every method.
 * A currency code that java.util.Currency rejects is reported as a separate warning event, and the
 * commerce event is still logged.
 */
package com.weldedex.common;

import android.app.Activity;
import android.os.Bundle;

import com.a.a.a.a.h;
import com.a.a.a.a.i;
import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

@SuppressWarnings("WeakerAccess")
public class Analytics {

    private final String actionCategory = "Action";
    private final String affiliation = "Weldedex";
    /**
     * Event name used when Currency.getInstance rejects a product's currency code; the rejected
     * code is sent as the label.
     */
    private final String unsupportedCurrencyWarning = "warning_unsupported_currency";

    //google analytics trackers
    private Tracker tracker;

    //firebase trackers
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * The Activity's Application must be an App or the cast throws ClassCastException; the tracker
     * is the one App caches, so every Analytics instance shares it.
     */
    public Analytics(Activity activity) {

        //initialize Google Analytics trackers
        tracker = ((App) activity.getApplication()).getDefaultTracker();

        //initialize Firebase trackers
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

    }

    public void logActionEvent(String action) {

        //track by GA
        tracker.send(
                new HitBuilders.EventBuilder()
                        .setCategory(actionCategory)
                        .setAction(action)
                        .build()
        );

        //track by Firebase
        firebaseAnalytics.logEvent(action, null);

        //track by Answers
        Answers.getInstance().logCustom(
                new CustomEvent(actionCategory)
                        .putCustomAttribute("Name", action)
        );

    }

    /**
     * Firebase still receives only the action name, so the label reaches Google Analytics and
     * Answers only.
     */
    public void logActionEvent(String action, String label) {

        //track by GA
        tracker.send(
                new HitBuilders.EventBuilder()
                        .setCategory(actionCategory)
                        .setAction(action)
                        .setLabel(label)
                        .build()
        );

        //track by Firebase
        firebaseAnalytics.logEvent(action, null);

        //track by Answers
        Answers.getInstance().logCustom(
                new CustomEvent(actionCategory)
                        .putCustomAttribute("Name", action)
                        .putCustomAttribute("Label", label)
        );

    }

    /**
     * For example logActionEvent("share", "menu", 3) sends value 3 to Google Analytics and as the
     * Answers Value attribute, while Firebase logs just an event named share.
     */
    public void logActionEvent(String action, String label, long value) {

        //track by GA
        tracker.send(
                new HitBuilders.EventBuilder()
                        .setCategory(actionCategory)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(value)
                        .build()
        );

        //track by Firebase
        firebaseAnalytics.logEvent(action, null);

        //track by Answers
        Answers.getInstance().logCustom(
                new CustomEvent(actionCategory)
                        .putCustomAttribute("Name", action)
                        .putCustomAttribute("Label", label)
                        .putCustomAttribute("Value", value)
        );

    }

    public void logScreenEvent(String screenCategory, String screenName) {

        //track by GA
        tracker.setScreenName(screenName);
        // The screen name stays set on the shared tracker, so later hits sent through it, action
        // events included, are attributed to this screen until another name is set.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        //track by Firebase
        Bundle params = new Bundle();
        params.putString("content_type", screenCategory);
        params.putString("item_id", screenName);
        params.putString("item_name", screenName);

        firebaseAnalytics.logEvent("select_content", params);

        //track by Answers
        Answers.getInstance().logContentView(
                new ContentViewEvent()
                        .putContentName(screenName)
                        .putContentType(screenCategory)
        );

    }

    /**
     * Shared by the checkout and purchase events as category and item type: "Subscription" when
     * product.d is true, otherwise "In-App Product".
     */
    private String productTypeOf(h product) {
        return product.d ? "Subscription" : "In-App Product";
    }

    private void logWarningEvent(String warningName, String details) {

        //track by GA
        tracker.send(
                new HitBuilders.EventBuilder()
                        .setCategory("Warning")
                        .setAction(warningName)
                        .setLabel(details)
                        .build()
        );

        //track by Firebase
        firebaseAnalytics.logEvent(warningName, null);

        //track by Answers
        Answers.getInstance().logCustom(
                new CustomEvent("Warning")
                        .putCustomAttribute("Name", warningName)
                        .putCustomAttribute("Label", details)
        );

    }

    /**
     * A null product logs nothing. Otherwise one Google Analytics checkout hit at step 1 with
     * quantity 1 is sent, followed by two Answers events, add-to-cart and start-checkout, for the
     * same single item.
     */
    public void logStartCheckout(h product) {

        if (product != null) {

            //Google Analytics product
            Product gaProduct = new Product()
                    .setId(product.a)
                    .setName(product.b)
                    .setCategory(productTypeOf(product))
                    .setBrand(affiliation)
                    .setPrice(product.f)
                    .setQuantity(1);

            //Google Analytics product action
            ProductAction gaProductAction = new ProductAction("checkout")
                    .setCheckoutStep(1);

            HitBuilders.ScreenViewBuilder productAndAction = new HitBuilders.ScreenViewBuilder()
                    .addProduct(gaProduct)
                    .setProductAction(gaProductAction);

            tracker.setScreenName("Checkout");
            // &cu is the Google Analytics currency-code parameter; set on the tracker, it also
            // applies to later hits until replaced.
            tracker.set("&cu", product.e);
            tracker.send(productAndAction.build());

            //track by Answers
            AddToCartEvent addToCartEvent = new AddToCartEvent()
                    .putItemPrice(BigDecimal.valueOf(product.f))
                    .putItemName(product.b)
                    .putItemType(productTypeOf(product))
                    .putItemId(product.a);
            // A code that is not a valid ISO 4217 currency makes Currency.getInstance throw. A
            // warning event then records the code, and the Answers event is still sent without a
            // currency, so one bad code yields two warnings per checkout.
            try {
                addToCartEvent.putCurrency(Currency.getInstance(product.e));
            } catch (IllegalArgumentException e) {
                logWarningEvent(unsupportedCurrencyWarning, product.e);
            }
            Answers.getInstance().logAddToCart(addToCartEvent);

            //track by Answers
            StartCheckoutEvent startCheckoutEvent = new StartCheckoutEvent()
                    .putTotalPrice(BigDecimal.valueOf(product.f))
                    .putItemCount(1);
            try {
                startCheckoutEvent.putCurrency(Currency.getInstance(product.e));
            } catch (IllegalArgumentException e) {
                logWarningEvent(unsupportedCurrencyWarning, product.e);
            }
            Answers.getInstance().logStartCheckout(startCheckoutEvent);

        }

    }

    /**
     * Both arguments are read without null checks; the transaction id comes from purchase.e.c.a.
     * Google Analytics receives 70% of the price as revenue and 30% as tax, so a price of 10 is
     * reported as about 7 revenue and 3 tax.
     */
    public void logPurchase(i purchase, h product) {

        //Google Analytics product
        Product gaProduct = new Product()
                .setId(product.a)
                .setName(product.b)
                .setCategory(productTypeOf(product))
                .setBrand(affiliation)
                .setPrice(product.f)
                .setQuantity(1);

        //Google Analytics product action
        ProductAction gaProductAction = new ProductAction("purchase")
                .setTransactionId(purchase.e.c.a)
                .setTransactionRevenue(product.f * 0.7)
                .setTransactionTax(product.f * 0.3);

        HitBuilders.ScreenViewBuilder productAndAction = new HitBuilders.ScreenViewBuilder()
                .addProduct(gaProduct)
                .setProductAction(gaProductAction);

        tracker.setScreenName("Transaction");
        tracker.set("&cu", product.e);
        tracker.send(productAndAction.build());

        //track by Answers
        PurchaseEvent purchaseEvent = new PurchaseEvent()
                .putItemPrice(BigDecimal.valueOf(product.f))
                .putItemName(product.b)
                .putItemType(productTypeOf(product))
                .putItemId(product.a)
                .putSuccess(true);
        // The Answers purchase is always marked successful; a rejected currency code is handled as
        // in logStartCheckout.
        try {
            purchaseEvent.putCurrency(Currency.getInstance(product.e));
        } catch (IllegalArgumentException e) {
            logWarningEvent(unsupportedCurrencyWarning, product.e);
        }
        Answers.getInstance().logPurchase(purchaseEvent);

    }

}
