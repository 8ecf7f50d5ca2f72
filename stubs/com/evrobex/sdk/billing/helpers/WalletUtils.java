// Stand-in for the wallet SDK's WalletUtils: it only keeps the context; see README.
package com.evrobex.sdk.billing.helpers;

import android.content.Context;

public class WalletUtils {
    static Context context;

    public static void setContext(Context context) { WalletUtils.context = context; }
}
