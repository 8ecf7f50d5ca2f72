/*
 * Builds and shows a rating dialog with buttons that open the store page and social links. Each
 * button logs its own analytics event, opens its URL, and cancels the dialog. Cancelling by any
 * route shows a thank-you toast.
 */
package com.weldedex.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

public class RateDialog {

    static public void show(final Activity activity, final Analytics analytics) {
        final AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        adb.setIcon(Resources.MipmapIds.ic_launcher).setTitle(Resources.StringIds.rate_title)
                .setMessage(Resources.StringIds.rate_message);

        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated without a parent because the dialog becomes its container through
        // setView.
        View view = inflater.inflate(Resources.LayoutIds.rate_dialog, null);
        ImageButton market = (ImageButton) view.findViewById(Resources.ViewIds.market);
        ImageButton vk = (ImageButton) view.findViewById(Resources.ViewIds.vk);
        ImageButton facebook = (ImageButton) view.findViewById(Resources.ViewIds.facebook);
        ImageButton twitter = (ImageButton) view.findViewById(Resources.ViewIds.twitter);

        adb.setView(view);

        final AlertDialog dialog = adb.create();

        // Captures the dialog and analytics from the enclosing method. Cancelling the dialog here
        // triggers the cancel listener below, so every link click also shows the thank-you toast.
        class ShareLinkClickListener implements View.OnClickListener {
            private String eventName;
            private Url url;

            ShareLinkClickListener(String eventName, Url url) {
                this.eventName = eventName;
                this.url = url;
            }

            public void onClick(View v) {
                analytics.logActionEvent(eventName);
                url.open();
                dialog.cancel();
            }
        }

        // Only the store link carries the source and campaign parameters.
        market.setOnClickListener(new ShareLinkClickListener("click_market",
                new Url(activity, analytics, Resources.StringIds.play_market_app_url,
                        Resources.StringIds.google_play_app_url,
                        Resources.StringIds.utm_source, Resources.StringIds.utm_campaign_share)));
        // This button may be absent from the layout and is skipped when null. The other three are
        // used without a check, so the layout must define them.
        if (vk != null) {
            vk.setOnClickListener(new ShareLinkClickListener("click_vk",
                    new Url(activity, analytics, Resources.StringIds.vk_app_url)));
        }
        facebook.setOnClickListener(new ShareLinkClickListener("click_fb",
                new Url(activity, analytics, Resources.StringIds.fb_app_url)));
        twitter.setOnClickListener(new ShareLinkClickListener("click_twitter",
                new Url(activity, analytics, Resources.StringIds.twitter_app_url)));

        // Fires on link clicks as well as on back presses or outside touches that cancel the
        // dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Toast.makeText(activity.getApplicationContext(),
                        Resources.StringIds.thank_you, Toast.LENGTH_SHORT).show();
            }
        });

        analytics.logScreenEvent(activity.getString(Resources.StringIds.screen_app), "Rate");
        dialog.show();
    }
}
