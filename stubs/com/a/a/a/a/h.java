// Stand-in for the in-app billing library's store listing of a product; see README.
package com.a.a.a.a;

public class h {
    public final String a; // product id
    public final String b; // title
    public final boolean d; // subscription
    public final String e; // currency code
    public final double f; // price

    public h(String id, String title, boolean subscription, String currency, double price) {
        a = id;
        b = title;
        d = subscription;
        e = currency;
        f = price;
    }
}
