// Stand-in for the wallet SDK's util: it only keeps the context; see README.
package com.evrobex;

import android.content.Context;

public class util {
    static Context context;

    public static void startPOA(Context application, Context context) { util.context = context; }
}
