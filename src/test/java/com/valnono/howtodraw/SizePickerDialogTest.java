package com.valnono.howtodraw;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizePickerDialogTest {

    @Test
    public void opensAtInitialSizeAboveDefaultMaxReportsDragAndClosesOnRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> sizes = new ArrayList<>();
        SizePickerDialog dialog = new SizePickerDialog(activity, sizes::add, 150, 200);
        dialog.show();
        SeekBar bar = dialog.findViewById(R.id.size_seekbar);
        assertEquals(200, bar.getMax());
        assertEquals(150, bar.getProgress());
        // setMax reports the bar's old progress 0 first; the last report is the initial size.
        assertEquals(150, (int) sizes.get(sizes.size() - 1));
        sizes.clear();

        // A finger on the bar's middle (past its 16px padding on each side) picks half the maximum.
        bar.layout(0, 0, 232, 48);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 116, 24, 0));
        assertTrue(dialog.isShowing());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 116, 24, 0));
        assertEquals(Arrays.asList(100), sizes);
        assertFalse(dialog.isShowing());
    }
}
