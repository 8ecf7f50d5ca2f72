// Stand-in for Answers' PurchaseEvent; see README.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * In this stub the price stays a BigDecimal and the currency a Currency, while Answers stores the
 * price in micros and the currency as its code.
 */
public class PurchaseEvent extends Event<PurchaseEvent> {
    public PurchaseEvent putItemPrice(BigDecimal price) { return put("itemPrice", price); }
    public PurchaseEvent putItemName(String name) { return put("itemName", name); }
    public PurchaseEvent putItemType(String type) { return put("itemType", type); }
    public PurchaseEvent putItemId(String id) { return put("itemId", id); }
    public PurchaseEvent putSuccess(boolean success) { return put("success", success); }
    public PurchaseEvent putCurrency(Currency currency) { return put("currency", currency); }
}
