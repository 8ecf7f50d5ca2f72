/*
 * Drives the drawing-lesson activity Step under Robolectric. start builds it with the extras that
 * the catalog's row intent carries, and the small helpers send raw touches, build the options menu
 * and read back the image shown and a stroke's vertices. The tests cover step navigation with
 * arrows and d-pad, gating of paid steps behind a store page or a reward, pen and eraser strokes,
 * undo and clear, the palette, saving a PNG, view modes and the ad banner. Strokes land in the
 * shared StrokeList singleton and several static settings persist between tests, so setUp resets
 * them in a fixed order before each test.
 */
package com.valnono.howtodraw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.a.a.a.a.c;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.b.StrokeList;
import com.weldedex.common.Settings;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StepTest {
    /**
     * The store page that a locked step is expected to open. The test compares it with the
     * intent's data string as a whole.
     */
    private static final String PRO_PAGE = "https://play.google.com/store/apps/details?id=com.valnono.howtodraw.pro"
            + "&referrer=utm_source%3Dhowtodraw%26utm_campaign%3Dpurchase";
    /**
     * Taken once per test instance from the singleton; setUp clears that singleton before each
     * test.
     */
    private final List<Stroke> strokes = StrokeList.getInstance().getStrokes();

    @Before
    public void setUp() {
        // StrokeList is cleared so that stroke indexes in each test start at 0.
        c.reset();
        StrokeList.getInstance().clear();
        // Reloading the XML defaults gives each test the normal free-step count, not the zero set
        // in the paid-drawing test.
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
        // Restores the banner priority that the banner test lowers to 0.
        Settings.adMobPriority = 1;
    }

    // Row 1 (free) or 2 (paid) of the catalog, with the extras List puts in its intent.
    private Step start(int row) {
        // Row 1 maps to product 1000 and row 2 to 1001 (999 + row), giving titles like "Drawing
        // 1000" and the save name "drawing_1000".
        int[] images = row == 1 ? ProductCatalog.imagesP1000 : ProductCatalog.imagesP1001;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Step.class)
                .putExtra("ProductId", ProductCatalog.productIds[row])
                .putExtra("Name", "Drawing " + (999 + row)).putExtra("NameEN", "drawing_" + (999 + row))
                .putExtra("Images", images).putExtra("Auxiliary", images[1]);
        // setup() runs create, start and resume, so menus and views are ready on return.
        return Robolectric.buildActivity(Step.class, intent).setup().get();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0. The handlers under test only look at the action and
        // the coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Every drag begins at (10, 10) and ends at the target. Only the end point shows up in the
     * stroke's vertices.
     */
    private static void drag(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Only a press on the arrow moves a step, so no release is sent.
     */
    private static void next(Step step) {
        touch(step.findViewById(R.id.step_next_image), MotionEvent.ACTION_DOWN, 1, 1);
    }

    /**
     * A fresh RoboMenu is filled by the activity, so its items start with their initial titles,
     * icons and visibility.
     */
    private static RoboMenu menu(Step step) {
        RoboMenu menu = new RoboMenu(step);
        step.onCreateOptionsMenu(menu);
        return menu;
    }

    private static int shownImage(Step step) {
        ImageSwitcher flipper = (ImageSwitcher) step.findViewById(R.id.flipper);
        // With exactly one child, child 0 is the image on screen. getCreatedFromResId then gives
        // the drawable's resource id to compare with the catalog.
        assertEquals(1, flipper.getChildCount());
        ImageView image = flipper.getChildAt(0).findViewById(R.id.step_image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static float[] vertices(Stroke stroke) {
        // Two floats per point, x then y.
        float[] xy = new float[stroke.pointCount() * 2];
        stroke.fillVertices(xy, stroke.pointCount());
        return xy;
    }

    @Test
    public void arrowsAndDpadStepThroughAndBackBeforeFirstCloses() {
        Step step = start(1);
        int[] images = ProductCatalog.imagesP1000;
        View nextArrow = step.findViewById(R.id.step_next_image);
        View prevArrow = step.findViewById(R.id.step_prev_image);
        // The title joins the name, three spaces and "step / count".
        assertEquals("Drawing 1000   1 / 3", step.getTitle().toString());
        assertEquals(images[0], shownImage(step));

        next(step);
        touch(nextArrow, MotionEvent.ACTION_UP, 1, 1); // only a press moves
        assertEquals("Drawing 1000   2 / 3", step.getTitle().toString());
        assertEquals(images[1], shownImage(step));
        assertTrue(step.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals("Drawing 1000   3 / 3", step.getTitle().toString());
        assertEquals(images[2], shownImage(step));
        // At the last step the next arrow is hidden, and a further d-pad right press leaves the
        // step unchanged.
        assertEquals(View.INVISIBLE, nextArrow.getVisibility());
        step.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("Drawing 1000   3 / 3", step.getTitle().toString());

        step.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals("Drawing 1000   2 / 3", step.getTitle().toString());
        assertEquals(images[1], shownImage(step));
        assertEquals(View.VISIBLE, nextArrow.getVisibility());
        touch(prevArrow, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals("Drawing 1000   1 / 3", step.getTitle().toString());
        assertFalse(step.isFinishing());
        // A back press on step 1 finishes the activity rather than wrapping around.
        touch(prevArrow, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(step.isFinishing());
        assertNull(shadowOf(step).getNextStartedActivity()); // a free drawing never asks to buy
    }

    @Test
    public void paidDrawingAsksPastFreeStepsUntilOwnedOrRewarded() {
        Step step = start(2);
        // With the XML defaults, moving from step 1 to step 2 is free.
        next(step);
        assertNull(shadowOf(step).getNextStartedActivity());
        // Moving to step 3 is locked: the title stays at 2 / 3 and the store page opens instead.
        next(step);
        assertEquals("Drawing 1001   2 / 3", step.getTitle().toString());
        Intent page = shadowOf(step).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(PRO_PAGE, page.getDataString());
        // Once p1001 is added as a purchase, the same press reaches step 3 without opening a page.
        c.addPurchase("p1001");
        next(step);
        assertEquals("Drawing 1001   3 / 3", step.getTitle().toString());
        assertNull(shadowOf(step).getNextStartedActivity());

        // No free step at all, then a rewarded video grants the rest.
        FirebaseRemoteConfig.getInstance().setDefaults(
                Collections.<String, Object>singletonMap("free_steps_in_paid_content", 0));
        c.reset();
        // With zero free steps, even the first press stays on 1 / 3 and opens the page.
        Step rewarded = start(2);
        next(rewarded);
        assertEquals("Drawing 1001   1 / 3", rewarded.getTitle().toString());
        assertEquals(PRO_PAGE, shadowOf(rewarded).getNextStartedActivity().getDataString());
        // A reward of amount 1 unlocks both remaining steps: the two presses after it reach 3 / 3
        // with no page.
        rewarded.onRewarded(new RewardItem() {
            public String getType() { return "step"; }
            public int getAmount() { return 1; }
        });
        next(rewarded);
        next(rewarded);
        assertEquals("Drawing 1001   3 / 3", rewarded.getTitle().toString());
        assertNull(shadowOf(rewarded).getNextStartedActivity());
    }

    @Test
    public void touchDrawsWithPenAndToolItemSwitchesPencilAndEraser() {
        Step step = start(1);
        View view = step.findViewById(R.id.draw_view);
        // The view must be laid out so that touches map onto a 200 by 200 area.
        view.layout(0, 0, 200, 200);
        MenuItem tool = menu(step).findItem(R.id.drawing_tool);

        drag(view, 150, 150);
        assertEquals(1, strokes.size());
        assertEquals(DrawTools.Tool.Pencil, strokes.get(0).getTool());
        assertEquals(5, strokes.get(0).getWidth());
        assertEquals(Color.BLACK, strokes.get(0).getColor());
        // Worked example: x 150 of width 200 gives 150 / 100 - 1 = 0.5, and y is flipped to 1 -
        // 150 / 100 = -0.5.
        assertArrayEquals(new float[] {0.5f, -0.5f}, vertices(strokes.get(0)), 1e-6f);

        step.onOptionsItemSelected(tool);
        // The item's title and icon name the tool that the next press selects. While the eraser is
        // active they show Pencil.
        assertEquals("Pencil", tool.getTitle().toString());
        assertEquals(R.drawable.ic_brush_white_24dp, shadowOf(tool.getIcon()).getCreatedFromResId());
        drag(view, 50, 100);
        assertEquals(DrawTools.Tool.Erase, strokes.get(1).getTool());
        // Eraser strokes use width 25, apart from the pen's 5.
        assertEquals(25, strokes.get(1).getWidth());

        step.onOptionsItemSelected(tool);
        assertEquals("Eraser", tool.getTitle().toString());
        assertEquals(R.drawable.ic_eraser_white, shadowOf(tool.getIcon()).getCreatedFromResId());
        drag(view, 50, 100);
        assertEquals(DrawTools.Tool.Pencil, strokes.get(2).getTool());
    }

    @Test
    public void undoDropsLastStrokeAndClearOnlyOnAccept() {
        Step step = start(1);
        View view = step.findViewById(R.id.draw_view);
        view.layout(0, 0, 200, 200);
        drag(view, 150, 150);
        drag(view, 50, 50);
        // Undo removes the later (50, 50) stroke and keeps the first one, whose vertex is still
        // (0.5, -0.5).
        step.onOptionsItemSelected(new RoboMenuItem(R.id.undo));
        assertEquals(1, strokes.size());
        assertArrayEquals(new float[] {0.5f, -0.5f}, vertices(strokes.get(0)), 1e-6f);

        step.onOptionsItemSelected(new RoboMenuItem(R.id.clear));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear the drawing?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the dismissal queued by the button click before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        // Cancel leaves the strokes alone; only the positive button empties the list.
        assertEquals(1, strokes.size());

        step.onOptionsItemSelected(new RoboMenuItem(R.id.clear));
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertEquals(0, strokes.size());
    }

    @Test
    public void paletteOpensWithCurrentPenAndItsChangesReachTheDrawing() {
        Step step = start(1);
        View view = step.findViewById(R.id.draw_view);
        view.layout(0, 0, 200, 200);
        step.onOptionsItemSelected(new RoboMenuItem(R.id.palette));
        // DialogFragment.show commits asynchronously, so without idling, findFragmentByTag would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        PaletteDialog palette = (PaletteDialog) step.getSupportFragmentManager().findFragmentByTag("palette_dialog");
        SeekBar width = palette.getDialog().findViewById(R.id.width_bar);
        ColorPicker picker = palette.getDialog().findViewById(R.id.picker);
        assertEquals(5, width.getProgress());
        // The width bar runs from 0 to 30 and opens at the pen's current width of 5.
        assertEquals(30, width.getMax());
        assertEquals(Color.BLACK, picker.getOldCenterColor());

        width.setProgress(12);
        picker.setColor(Color.RED);
        // Width and color changed in the dialog are used by the next stroke after it closes.
        palette.dismiss();
        drag(view, 150, 150);
        assertEquals(12, strokes.get(0).getWidth());
        assertEquals(Color.RED, strokes.get(0).getColor());

        step.onOptionsItemSelected(new RoboMenuItem(R.id.palette));
        shadowOf(Looper.getMainLooper()).idle();
        palette = (PaletteDialog) step.getSupportFragmentManager().findFragmentByTag("palette_dialog");
        assertEquals(12, ((SeekBar) palette.getDialog().findViewById(R.id.width_bar)).getProgress());
        // On reopening, the picker's old center color is the last pen color, not the default
        // black.
        assertEquals(Color.RED, ((ColorPicker) palette.getDialog().findViewById(R.id.picker)).getOldCenterColor());
    }

    @Test
    public void saveWritesPngNamedAfterDrawingOnNextFrameAndSaysWhere() {
        Step step = start(1);
        DrawSurfaceView view = (DrawSurfaceView) step.findViewById(R.id.draw_view);
        view.layout(0, 0, 200, 100);
        // The file name comes from the NameEN extra. Deleting it first makes the later absence
        // check meaningful.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "drawing_1000.png");
        png.delete();
        // The proxy answers every GL call with null and fills only the pixel buffer that
        // glReadPixels receives as its seventh argument.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glReadPixels")) {
                        // Filling every pixel the same means that flipping rows cannot change the
                        // pixel checked at (150, 70).
                        IntBuffer pixels = (IntBuffer) args[6];
                        while (pixels.hasRemaining()) pixels.put(0xff0000ff); // opaque red in RGBA bytes
                    }
                    return null;
                });

        step.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        // The toast appears at once, but the file is written only when the renderer draws its next
        // frame.
        assertEquals("Saved to Pictures/drawing_1000", ShadowToast.getTextOfLatestToast());
        assertFalse(png.exists());
        view.renderer.onDrawFrame(gl);
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The PNG keeps the view's 200 by 100 size.
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(150, 70));
    }

    @Test
    public void showItemCyclesDrawingInstructionAndBoth() {
        Step step = start(1);
        MenuItem show = menu(step).findItem(R.id.show);
        int[] ids = {R.id.flipper, R.id.step_next_image, R.id.step_prev_image, R.id.draw_view};
        int v = View.VISIBLE, i = View.INVISIBLE;
        // Columns follow ids: flipper, next arrow, previous arrow, draw view. Rows are the states
        // after the first, second and third press.
        int[][] expected = {{i, i, i, v}, {v, v, v, i}, {v, v, v, v}};
        String[] titles = {"Instruction", "All", "Drawing"};
        // The title names the mode the next press shows. Three presses bring the title back to
        // "Drawing".
        assertEquals("Drawing", show.getTitle().toString());
        for (int k = 0; k < 3; k++) {
            step.onOptionsItemSelected(show);
            assertEquals(titles[k], show.getTitle().toString());
            for (int j = 0; j < ids.length; j++) {
                // The message carries the mode and column, so a failure shows which view was
                // wrong.
                assertEquals(titles[k] + " " + j, expected[k][j], step.findViewById(ids[j]).getVisibility());
            }
        }
    }

    @Test
    public void bannerHiddenWhenDisableAdsOwnedOrPriorityZero() {
        Step shown = start(1);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.adMobBannerView).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.disable_ads).getVisibility());

        // A priority of 0 hides only the banner; the disable-ads button stays.
        Settings.adMobPriority = 0;
        Step noPriority = start(1);
        assertEquals(View.GONE, noPriority.findViewById(R.id.adMobBannerView).getVisibility());
        assertEquals(View.VISIBLE, noPriority.findViewById(R.id.disable_ads).getVisibility());

        Settings.adMobPriority = 1;
        // Owning the disable-ads product hides the banner, the button and the menu item.
        c.addPurchase(RuntimeEnvironment.getApplication().getString(R.string.disable_ads_product_id));
        Step owned = start(1);
        assertEquals(View.GONE, owned.findViewById(R.id.adMobBannerView).getVisibility());
        assertEquals(View.GONE, owned.findViewById(R.id.disable_ads).getVisibility());
        assertFalse(menu(owned).findItem(R.id.disable_ads).isVisible());
    }
}
