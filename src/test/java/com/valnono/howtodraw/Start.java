package com.valnono.howtodraw;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the application class App, then the launcher
 * activity Main, and prints the catalog rows that the main screen shows. Not part of the test
 * run: `mvn test -Dtest=Start` starts it (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView list = (ListView) main.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        System.out.println(main.getTitle());
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView name = (TextView) row.findViewById(R.id.item_name);
            TextView description = (TextView) row.findViewById(R.id.item_description);
            if (description.getVisibility() != View.VISIBLE) {
                System.out.println("== " + name.getText() + " ==");
            } else {
                System.out.println("  " + name.getText() + " - " + description.getText()
                        + (name.getAlpha() < 1 ? " (to buy)" : ""));
            }
        }
    }
}
