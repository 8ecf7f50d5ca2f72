// Stand-in for Fabric: it starts nothing; see README.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Kit... kits) {}
}
