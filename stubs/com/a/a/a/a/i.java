// Stand-in for the in-app billing library's purchase details; see README.
package com.a.a.a.a;

public class i {
    public final Data e;

    public i(String orderId) { e = new Data(new Order(orderId)); }

    public static class Data {
        public final Order c;

        Data(Order order) { c = order; }
    }

    public static class Order {
        public final String a; // order id

        Order(String orderId) { a = orderId; }
    }
}
