/*
 * Wraps a billing object built from the activity and a string decoded by StringXORer, and turns
 * that object's callbacks into log lines, analytics events and PurchaseListener calls. The
 * constructor must run before isPurchased, purchase or handleActivityResult, because those call
 * the billing object with no null check; consume and dispose do check for null. After a purchase
 * callback, remote-config rules inspect the purchase. A purchase that fails one of them is
 * consumed and an invite dialog is shown, and the listener is not told.
 */
package com.weldedex.common;

import android.app.Activity;
import android.content.Intent;

import com.a.a.a.a.h;
import com.a.a.a.a.i;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Implements the nested interface b of class c; its four methods are overridden at the end of the
 * class.
 */
public class BillingHelper implements com.a.a.a.a.c.b {
    /**
     * Бабосовыкачиватель
     */
    private com.a.a.a.a.c billing;

    /**
     * Контекст приложения
     */
    private Activity activity;

    /**
     * Receives every event logged here and is passed on to Url and GetInvite.
     */
    private Analytics analytics;

    public interface PurchaseListener {
        void onProductPurchased(String productId, i purchaseInfo);
        void onBillingError(int errorCode, java.lang.Throwable error);
    }

    /**
     * May be null; both callbacks check it before calling.
     */
    private PurchaseListener listener;

    protected final String logTag = "Billing";

    /**
     * Конструктор
     */
    public BillingHelper (Activity activity, Analytics analytics, PurchaseListener listener)
    {
        // All three fields are stored before the billing object is created, since this helper is
        // handed to it as callback receiver and the callbacks read activity, analytics and
        // listener.
        this.activity = activity;
        this.analytics = analytics;
        this.listener = listener;

        if ("free".equals("free")) {
            StringXORer xor = new StringXORer();
            // The decoded text goes to c.a together with the activity and this helper; the second
            // argument of decrypt is the repeating key.
            billing = com.a.a.a.a.c.a(activity, xor.decrypt("YyYnATsPIDonR0MzHQUNK1xXQyM3NCEPLzI7Ii8yXRI5KD0nakcwbS4/BjMQBwNKFlopPiRRWzxiMikuFAkhKx4hEB4wCgEmVwQHHUE4VlsaOzonA1snenggAlxRPlJ3NCwUFVE5LVgjEl4lMARbKjwxQkwRRl5XNQcCDRAcEXo0TSdcOiRwXC01NlALWQU8KzcyJiIeCCFWSmw1GggvF10EJTxOFGZtWjcJXA1ySyJGVAsDAyIwEFoTVwNCKwMQQ2k4W1cbJDEIBw4WR2ElPBg3JSBGCjJCKSEGOxpfIjosPTFELCQyanksagIaIh8XC0FUbVAhAyJPWwlYQxEwNg0DQQYHGSgOEyIZDBYhG20oQTwjdSIjDU1UC10KOxk2FSFqKgUPBghmCxEGJT4hAxoNGA5XX0MYTFsbAic2E1sgVnwsPyIsFjZvNhgYLlEwWEIXNVwTLyFBDyYCHVhJF1dXJBkhM0EcZn8EOB4BDglQMRgiBhE/QTRDUi0ZDhA7UwMsbWEqby0=", "XOR_KEY_PLACEHOLDER"), this);
            billing.c();
        }
    }

    public boolean isPurchased(String productId) {
        // An empty productId returns true without querying the billing object; a null productId
        // throws NullPointerException at isEmpty.
        return "free".equals("pro") || productId.isEmpty() || billing.a(productId);
    }

    public void openProVersionPage() {
        analytics.logActionEvent("go_pro_instead_of_purchase");
        // Arguments follow the six-int Url constructor, so the play_market resource is the
        // fallback and the google_play resource is the primary url that receives the referrer.
        new Url(
            activity,
            analytics,
            R.string.play_market_app_pro_url,
            R.string.google_play_app_pro_url,
            R.string.utm_source,
            R.string.utm_campaign_purchase
        ).open();
    }

    /**
     * Запуск покупку товара
     */
    public void purchase(String productId)
    {
        analytics.logScreenEvent(activity.getString(R.string.screen_purchase), productId);

        // Если в покупке отказал биллинг, запускаем страничку pro версии в GooglePlay
        analytics.logStartCheckout(billing.d(productId));
        // && binds tighter than ||, so this reads (flag && rooted) || !billing.a(...). With the
        // flag on and a rooted device, the page opens and billing.a is never called. With the flag
        // off, billing.a always runs, and the page opens only if it returns false.
        if (FirebaseRemoteConfig.getInstance().getBoolean("rooted_device_pre_checker") && RootChecker.isRooted() || !billing.a(activity, productId)) {
            openProVersionPage();
        }
    }

    /**
     * Пометить покупку как позволяюшую повторную покупку
     */
    public void consume(String productId) {
        if (billing != null) {
            billing.c(productId);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes the three activity-result values straight to the billing object and returns its
        // answer unchanged.
        return billing.a(requestCode, resultCode, data);
    }

    public void dispose() {
        if (billing != null) {
            billing.d();
        }
    }

    @Override
    public void b() { //called when we finish checking purchase history and ready to update purchases UI
        Log.i(activity, logTag, "Billing was initialized");
    }

    /**
     * Runs up to three checks in fixed order and returns the label of the first that fails, or
     * null when all pass, so at most one reason is reported. A missing max_price_checker reads as
     * 0 and turns the price check off. Example: max 100, e equal to "USD" and f of 150 gives
     * "price", even if the title check would also fail.
     */
    private String findFakePurchaseReason(i details, h skuDetails) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        long maxPrice = remoteConfig.getLong("max_price_checker");
        // compareTo(...) == 0 is an exact, case-sensitive match, so only the currency string "USD"
        // is price-checked.
        if (maxPrice > 0 && skuDetails.e.compareTo("USD") == 0 && skuDetails.f > maxPrice) {
            return "price";
        }

        if (remoteConfig.getBoolean("sku_title_checker") && !skuDetails.b.contains("(")) {
            return "sku_title";
        }

        if (remoteConfig.getBoolean("transaction_id_checker") && !details.e.c.a.startsWith("GPA.")) {
            return "tr_id";
        }

        return null;
    }

    @Override
    public void a(String productId, i details) //called after a successful purchase
    {
        // The same object feeds both the fake check and logPurchase.
        h sku = billing.d(productId);
        String fakeReason = findFakePurchaseReason(details, sku);
        if (fakeReason != null) {
            consume(productId);
            // The event label is built from the reason, e.g. "faked_purchase_error_tr_id".
            GetInvite.show(
                    activity,
                    analytics,
                    this,
                    "faked_purchase_error_" + fakeReason,
                    activity.getString(R.string.get_invite_on_billing_error),
                    false
            );
        } else {
            Log.i(activity, logTag, productId + " was successfully purchased");
            analytics.logActionEvent("purchase_successful", productId, 1L);
            analytics.logPurchase(details, sku);

            if (listener != null) {
                listener.onProductPurchased(productId, details);
            }
        }
    }

    @Override
    public void a(int errorCode, java.lang.Throwable error) {
        if (errorCode == 1) { // Пользователь передумал покупать услугу/товар
            Log.w(activity, logTag, "Error: BILLING_RESPONSE_RESULT_USER_CANCELED");
            analytics.logActionEvent("purchase_canceled_by_user");
        } else {
            String message = "Error: " + Integer.toString(errorCode);
            Log.e(activity, logTag, message);

            analytics.logActionEvent("purchase_error", message);
            // Only codes 6 and 101 add an invite dialog; other codes are just logged.
            if (errorCode == 6 || errorCode == 101) {
                GetInvite.show(
                        activity,
                        analytics,
                        this,
                        "purchase_error",
                        activity.getString(R.string.get_invite_on_billing_error),
                        false
                );
            }
        }

        // Runs for every code, including the cancel case, so Step can react to cancellation.
        if (listener != null) {
            listener.onBillingError(errorCode, error);
        }
    }

    @Override
    public void a() { //called when purchases history was restored
        Log.i(activity, logTag, "Purchase history was restored");
    }
}
