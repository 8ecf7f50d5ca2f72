/*
 * Robolectric tests of push handling. A message's notification part becomes a system notification,
 * and the data rides in that notification's intent extras to a Main activity that shows it as a
 * news dialog. One test follows a message from onMessageReceived through the PendingIntent into a
 * started Main, then clicks the dialog's button and checks the VIEW intent it starts. The other
 * checks that a token refresh writes the current token to the debug log.
 */
package com.weldedex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void newsNotificationOpensMainWithNewsDialog() {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Map<String, String> data = new HashMap<>();
        data.put("type", "news");
        data.put("title", "New lessons");
        data.put("message", "Ten new drawings");
        data.put("url", "http://news.example/get");

        // A data-only message posts nothing, and the next message's data replaces its own.
        Map<String, String> older = new HashMap<>(data);
        older.put("title", "Older news");
        service.onMessageReceived(new RemoteMessage(older, null));
        assertEquals(0, shadowOf(manager).size());

        // The notification shows "Hello" and "Body" from the notification part, while the dialog
        // later shows the data's title and message; the two are kept apart.
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Hello", "Body")));
        assertEquals(1, shadowOf(manager).size());
        // getNotification looks up by id, not by index, so the service is expected to post under
        // id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getString(Notification.EXTRA_TEXT));
        // The intent inside the content PendingIntent, which is what a tap would start.
        Intent saved = shadowOf(notification.contentIntent).getSavedIntent();
        // The intent names com.weldedex.common.Main, and the package manager resolves it to
        // com.valnono.howtodraw.Main as its target activity.
        assertEquals("com.weldedex.common.Main", saved.getComponent().getClassName());
        assertEquals("com.valnono.howtodraw.Main", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(saved, 0).activityInfo.targetActivity);

        // Starts Main as the tap would, with the saved extras; by the end of setup the news dialog
        // must be showing.
        com.valnono.howtodraw.Main main = Robolectric.buildActivity(com.valnono.howtodraw.Main.class,
                new Intent(RuntimeEnvironment.getApplication(), com.valnono.howtodraw.Main.class)
                        .putExtras(saved.getExtras())).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New lessons", shadowOf(dialog).getTitle().toString());
        assertEquals("Ten new drawings", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://news.example/get", opened.getDataString());

        // News without an address: the button only closes the dialog.
        main = Robolectric.buildActivity(com.valnono.howtodraw.Main.class,
                new Intent(RuntimeEnvironment.getApplication(), com.valnono.howtodraw.Main.class)
                        .putExtra("type", "news").putExtra("title", "Hi")).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tokenRefreshLogsToken() {
        // The stub token is a random UUID made once per process, so the log line is compared with
        // getToken rather than a fixed string.
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // Takes the first FCM_Token entry, so the refresh must be the first thing logged under
        // that tag in this test.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FCM_Token").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("Refreshed FCM token: " + FirebaseInstanceId.getInstance().getToken(), item.msg);
    }
}
