// Stand-in for the Google Mobile Ads SDK's AdView: an empty view, since no ad server is here; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void loadAd(AdRequest request) {}
    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
