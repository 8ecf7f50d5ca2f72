// Stand-in for the in-app billing library's processor: no store here, so nothing can be bought; see README.
package com.a.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class c {

    public interface b {
        void b();
        void a(String productId, i details);
        void a(int errorCode, Throwable error);
        void a();
    }

    // Process-wide state: starts unpaid, with no listings. Only tests change it (see below).
    private static final Set<String> owned = new HashSet<>();
    private static final Map<String, h> listings = new HashMap<>();

    private final b handler;

    private c(b handler) { this.handler = handler; }
    public static c a(Context context, String licenseKey, b handler) { return new c(handler); }
    public void c() { handler.b(); }
    public boolean a(String productId) { return owned.contains(productId); }

    // No store here: the purchase fails and nothing is recorded.
    public boolean a(Activity activity, String productId) { return false; }
    public boolean c(String productId) { return owned.remove(productId); }
    public h d(String productId) { return listings.get(productId); }
    public boolean a(int requestCode, int resultCode, Intent data) { return false; }
    public void d() {}

    // For tests only: the three members below mark a product as owned, add a store listing,
    // and go back to unpaid with no listings.
    public static void addPurchase(String productId) { owned.add(productId); }
    public static void addListing(h listing) { listings.put(listing.a, listing); }
    public static void reset() {
        owned.clear();
        listings.clear();
    }
}
