/*
 * Opens a link through an ACTION_VIEW intent, trying the primary url first and the fallback
 * second, and logs whichever one starts. The constructors only fill fields from string resources
 * or plain strings; nothing happens until open. When utmSource is non-empty, a referrer parameter
 * carrying source and campaign is appended to the primary url only.
 */
package com.weldedex.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Url {
    private Context context;
    private Analytics analytics;
    private String fallbackUrl = ""; // Простой URL
    private String url = ""; // Ссылка на внешниий ресурс
    private String utmSource = "";
    private String utmCampaign = "";

    public Url(Context context, Analytics analytics, int fallbackUrlR)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = context.getString(fallbackUrlR);
    }

    public Url(Context context, Analytics analytics, int fallbackUrlR, int urlR)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = context.getString(fallbackUrlR);
        this.url = context.getString(urlR);
    }

    public Url(Context context, Analytics analytics, int fallbackUrlR, int urlR, int utmSourceR)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = context.getString(fallbackUrlR);
        this.url = context.getString(urlR);
        this.utmSource = context.getString(utmSourceR);
    }

    public Url(Context context, Analytics analytics, int fallbackUrlR, int urlR, int utmSourceR, String utmCampaign)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = context.getString(fallbackUrlR);
        this.url = context.getString(urlR);
        this.utmSource = context.getString(utmSourceR);
        this.utmCampaign = utmCampaign;
    }

    /**
     * Leaves url empty, so open goes straight to the fallback and the utm values are never used.
     */
    public Url(Context context, Analytics analytics, int fallbackUrlR, int utmSourceR, String utmCampaign)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = context.getString(fallbackUrlR);
        this.utmSource = context.getString(utmSourceR);
        this.utmCampaign = utmCampaign;
    }

    public Url(Context context, Analytics analytics, int fallbackUrlR, int urlR, int utmSourceR, int utmCampaignR)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = context.getString(fallbackUrlR);
        this.url = context.getString(urlR);
        this.utmSource = context.getString(utmSourceR);
        this.utmCampaign = context.getString(utmCampaignR);
    }

    /**
     * url and fallbackUrl may be null here, since open checks both for null.
     */
    public Url(Context context, Analytics analytics, String fallbackUrl, String url, String utmSource, String utmCampaign)
    {
        this.context = context;
        this.analytics = analytics;
        this.fallbackUrl = fallbackUrl;
        this.url = url;
        this.utmSource = utmSource;
        this.utmCampaign = utmCampaign;
    }

    void open()
    {
        if (url != null && !url.isEmpty()) {
            // Example: source "app" and campaign "buy" give
            // "&referrer=utm_source%3Dapp%26utm_campaign%3Dbuy". %3D and %26 are encoded = and &,
            // so both pairs stay inside the one referrer value, which is joined to the url with a
            // literal &.
            String tools = "";
            if (!utmSource.isEmpty()) {
                tools = "&referrer=utm_source%3D" + utmSource + "%26utm_campaign%3D" + utmCampaign;
            }

            try {
                context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url + tools))
                );

                // Logged only after startActivity returns, and the return skips the fallback.
                analytics.logScreenEvent("URL", url);
                return;
            } catch (ActivityNotFoundException exception) {
                // No app opens the link: the fallback address is tried below.
            }
        }
        // Reached when url is null or empty, or when no activity handled it.
        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
            try {
                // Any Exception is caught here, so a failing fallback ends open silently and logs
                // nothing.
                context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                );
                analytics.logScreenEvent("URL", fallbackUrl);
            } catch (Exception exception) {
                // No operation
            }
        }
    }
}
