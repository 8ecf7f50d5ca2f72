// Stand-in for Google Analytics' HitBuilders: a hit is built as a map of its fields; see README.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() { hit.put("&t", "event"); }

        public EventBuilder setCategory(String category) { return put("&ec", category); }
        public EventBuilder setAction(String action) { return put("&ea", action); }
        public EventBuilder setLabel(String label) { return put("&el", label); }
        public EventBuilder setValue(long value) { return put("&ev", Long.toString(value)); }

        private EventBuilder put(String key, String value) {
            hit.put(key, value);
            return this;
        }

        public Map<String, String> build() { return new HashMap<>(hit); }
    }

    public static class ScreenViewBuilder {
        private final Map<String, String> hit = new HashMap<>();
        private int products;

        public ScreenViewBuilder() { hit.put("&t", "screenview"); }

        // The product's fields go in as "&pr<n><field>", n counting from 1.
        public ScreenViewBuilder addProduct(Product product) {
            products++;
            for (Map.Entry<String, String> field : product.getFields().entrySet()) {
                hit.put("&pr" + products + field.getKey(), field.getValue());
            }
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            hit.putAll(action.getFields());
            return this;
        }

        public Map<String, String> build() { return new HashMap<>(hit); }
    }
}
