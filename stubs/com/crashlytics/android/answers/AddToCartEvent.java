// Stand-in for Answers' AddToCartEvent; see README.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * In this stub the price stays a BigDecimal and the currency a Currency, while Answers stores the
 * price in micros and the currency as its code.
 */
public class AddToCartEvent extends Event<AddToCartEvent> {
    public AddToCartEvent putItemPrice(BigDecimal price) { return put("itemPrice", price); }
    public AddToCartEvent putItemName(String name) { return put("itemName", name); }
    public AddToCartEvent putItemType(String type) { return put("itemType", type); }
    public AddToCartEvent putItemId(String id) { return put("itemId", id); }
    public AddToCartEvent putCurrency(Currency currency) { return put("currency", currency); }
}
