// Stand-in for Answers: it keeps the events logged instead of sending them; see README.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    private static final Answers instance = new Answers();

    private final List<Event<?>> events = new ArrayList<>();

    /**
     * Ready without setup here; Answers' own getInstance returns the kit registered with Fabric.
     */
    public static Answers getInstance() { return instance; }
    public void logCustom(CustomEvent event) { events.add(event); }
    public void logContentView(ContentViewEvent event) { events.add(event); }
    public void logAddToCart(AddToCartEvent event) { events.add(event); }
    public void logStartCheckout(StartCheckoutEvent event) { events.add(event); }
    public void logPurchase(PurchaseEvent event) { events.add(event); }
    public List<Event<?>> getEvents() { return events; }
}
