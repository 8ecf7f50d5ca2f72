// Stand-in for Answers' StartCheckoutEvent; see README.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * In this stub the total stays a BigDecimal and the currency a Currency, while Answers stores
 * micros and the currency code.
 */
public class StartCheckoutEvent extends Event<StartCheckoutEvent> {
    public StartCheckoutEvent putTotalPrice(BigDecimal price) { return put("totalPrice", price); }
    public StartCheckoutEvent putItemCount(int count) { return put("itemCount", count); }
    public StartCheckoutEvent putCurrency(Currency currency) { return put("currency", currency); }
}
