// Stand-in for Google Analytics' ecommerce ProductAction: it holds the action's hit fields; see README.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) { fields.put("&pa", action); }

    public ProductAction setCheckoutStep(int step) { return put("&cos", Integer.toString(step)); }
    public ProductAction setTransactionId(String transactionId) { return put("&ti", transactionId); }
    public ProductAction setTransactionRevenue(double revenue) { return put("&tr", Double.toString(revenue)); }
    public ProductAction setTransactionTax(double tax) { return put("&tt", Double.toString(tax)); }

    private ProductAction put(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> getFields() { return fields; }
}
