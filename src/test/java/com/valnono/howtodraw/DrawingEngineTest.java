/*
 * Robolectric tests that run the drawing renderer against a GL10 proxy in place of a GPU. The
 * proxy records each GL call as a string such as glColor4f[1.0, 0.0, 0.0, 1.0] and feeds
 * glReadPixels from glFrame. It can also undo a stroke after each draw, so tests compare ordered
 * call lists picked out by trace. setUp empties the StrokeList singleton and clears BrushTool's
 * static instance before every test, so strokes and the one-time brush texture upload do not carry
 * between tests. Further tests drive the fill tool, the contour Tracer and Walker on small
 * bitmaps, and a two-finger pinch using MotionEvents built by touch.
 */
package com.valnono.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.valnono.howtodraw.DrawTools.Tool;
import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.b.StrokeList;
import com.valnono.howtodraw.contour.FilledArea;
import com.valnono.howtodraw.contour.PixelSource;
import com.valnono.howtodraw.contour.Tracer;
import com.valnono.howtodraw.contour.Walker;
import com.valnono.howtodraw.d.BrushTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class DrawingEngineTest {
    /**
     * View and bitmap size in pixels. The fill test converts GL coordinates back to pixels with
     * these values, so the view must be laid out at the same size.
     */
    private static final int W = 40, H = 30;
    private final List<String> calls = new ArrayList<>();
    private FloatBuffer vertices;
    private int[] glFrame;
    /**
     * When set, every glDrawArrays removes the last stroke right after recording the call, so the
     * renderer sees the list shrink in the middle of a frame.
     */
    private boolean undoOnDraw;

    // Stands in for the GPU: records calls, answers glReadPixels with glFrame; each draw also
    // records the last point GL would read from the vertex buffer.
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, m, a) -> {
                String call = m.getName() + Arrays.deepToString(a);
                // glVertexPointer(size, type, stride, pointer): a[3] is the buffer that later
                // draws read from.
                if (m.getName().equals("glVertexPointer")) vertices = (FloatBuffer) a[3];
                // glReadPixels(x, y, width, height, format, type, pixels): a[6] is the caller's
                // buffer, which is filled from glFrame, so glFrame must fit in what that buffer
                // has left.
                if (m.getName().equals("glReadPixels")) ((IntBuffer) a[6]).put(glFrame);
                if (m.getName().equals("glDrawArrays")) {
                    int n = (Integer) a[2];
                    // glDrawArrays(mode, first, count): with two floats per point, the last point
                    // sits at floats 2n - 2 and 2n - 1. For a 3-point stroke from stroke() those
                    // are floats 4 and 5, which gives "last 0.003,-0.003".
                    call += " last " + vertices.get(2 * n - 2) + "," + vertices.get(2 * n - 1);
                    if (undoOnDraw) StrokeList.getInstance().removeLast();
                }
                calls.add(call);
                // Int-returning methods get 0, because a proxy that returns null for a primitive
                // return type throws NullPointerException; every other method gets null.
                return m.getReturnType() == int.class ? (Object) 0 : null;
            });

    @Before
    public void setUp() throws Exception {
        StrokeList.getInstance().clear();
        // Clearing BrushTool's private static instance field makes the first brush stroke of each
        // test set it up again. Without this, the single glGenTextures expected in the first test
        // would depend on test order.
        Field brush = BrushTool.class.getDeclaredField("instance");
        brush.setAccessible(true);
        brush.set(null, null);
    }

    private DrawSurfaceView view() {
        DrawSurfaceView view = new DrawSurfaceView(RuntimeEnvironment.getApplication(), null);
        // Laying the view out at 0, 0, W, H gives it its size.
        view.layout(0, 0, W, H);
        return view;
    }

    private Stroke stroke(Tool tool, int color, int points) {
        StrokeList.getInstance().add(tool, 5, color);
        Stroke stroke = StrokeList.getInstance().getLast();
        // Point i is (i/1000, -i/1000), so an n-point stroke ends at (n/1000, -n/1000). The
        // last-point check therefore shows whether the whole stroke reached the vertex buffer.
        for (int i = 1; i <= points; i++) stroke.addPoint(i / 1000f, -i / 1000f);
        return stroke;
    }

    private List<String> trace(String... names) {
        List<String> kept = new ArrayList<>();
        for (String call : calls) {
            // Matching name + "[" stops one GL method from picking up another whose name merely
            // begins the same way. The plain equals case catches the bare "action" entries. The
            // outer loop keeps calls in the order they happened.
            for (String name : names) if (call.startsWith(name + "[") || call.equals(name)) kept.add(call);
        }
        return kept;
    }

    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Pointer ids follow the pair order, 0 for the first x,y pair. Precision is 1, and meta
        // state, buttons, device, edge flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void frameDrawsEachStrokeWithItsToolThenRunsPendingActionOnce() {
        DrawSurfaceView view = view();
        stroke(Tool.Pencil, 0xffff0000, 3);
        stroke(Tool.Lines, 0xff00ff00, 4);
        stroke(Tool.Brush, 0xff0000ff, 2);
        stroke(Tool.Erase, 0xffffffff, 3);
        view.renderer.setPendingAction(g -> calls.add("action"));

        view.renderer.onSurfaceCreated(gl, null);
        view.renderer.onDrawFrame(gl);
        view.renderer.onDrawFrame(gl);

        // Each colour is split from ARGB into RGBA floats, so 0xffff0000 becomes 1.0, 0.0, 0.0,
        // 1.0. Each tool draws with its own mode, the first glDrawArrays argument, and glLogicOp
        // appears only before the erase stroke.
        List<String> frame = Arrays.asList(
                "glColor4f[1.0, 0.0, 0.0, 1.0]", "glDrawArrays[3, 0, 3] last 0.003,-0.003",
                "glColor4f[0.0, 1.0, 0.0, 1.0]", "glDrawArrays[1, 0, 4] last 0.004,-0.004",
                "glColor4f[0.0, 0.0, 1.0, 1.0]", "glDrawArrays[0, 0, 2] last 0.002,-0.002",
                "glLogicOp[5376]",
                "glColor4f[1.0, 1.0, 1.0, 1.0]", "glDrawArrays[3, 0, 3] last 0.003,-0.003");
        // Two frames are expected: the pending action runs once, after the first frame's strokes,
        // and does not run again in the second.
        List<String> expected = new ArrayList<>(frame);
        expected.add("action");
        expected.addAll(frame);
        assertEquals(expected, trace("glColor4f", "glDrawArrays", "glLogicOp", "action"));
        // The brush texture is uploaded on the first brush stroke only.
        assertEquals(Arrays.asList("glGenTextures[1, [0], 0]", "glPointSize[32.0]"),
                trace("glGenTextures", "glPointSize"));
    }

    @Test
    public void frameDrawsLongStrokeWholeAndStopsWhenUndoShrinksListMidFrame() {
        DrawSurfaceView view = view();
        stroke(Tool.Pencil, 0xff000000, 600); // past the first buffer's 500 points
        stroke(Tool.Pencil, 0xff000000, 2);
        stroke(Tool.Pencil, 0xff000000, 2);
        view.renderer.setPendingAction(g -> calls.add("action"));
        undoOnDraw = true; // each draw is followed by an undo, as from the UI thread

        view.renderer.onSurfaceCreated(gl, null);
        view.renderer.onDrawFrame(gl);

        // The list starts with three strokes. Drawing the first removes the third, and drawing the
        // second removes the second, leaving one. The frame therefore stops after two draws
        // without reaching index 2, and the pending action still runs.
        assertEquals(Arrays.asList("glDrawArrays[3, 0, 600] last 0.6,-0.6",
                "glDrawArrays[3, 0, 2] last 0.002,-0.002", "action"),
                trace("glDrawArrays", "action"));
    }

    @Test
    public void fillTracesTappedShapeAddsStrokeOfItsRowsAndRestoresTool() {
        DrawSurfaceView view = view();
        view.setBackgroundHolder(canvas -> { });
        // Black square outline (10..30, 5..25) on white, rows bottom-up as GL reads them
        glFrame = new int[W * H];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                boolean edge = (x == 10 || x == 30) && y >= 5 && y <= 25
                        || (y == 5 || y == 25) && x >= 10 && x <= 30;
                // (H - 1 - y) flips the rows, so the picture's top row y 0 lands at the end of
                // glFrame, as bottom-up GL rows require.
                glFrame[(H - 1 - y) * W + x] = edge ? 0xff000000 : 0xffffffff;
            }
        }
        // Erase is chosen before Fill so the test can check that the fill hands the tool back to
        // Erase.
        view.setMode(Tool.Erase);
        view.setMode(Tool.Fill);

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 15));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 21, 16));
        // The touch alone creates no stroke; the fill stroke only appears after onDrawFrame runs
        // and the frame is read through glFrame.
        assertEquals(0, StrokeList.getInstance().getStrokes().size());
        view.renderer.onDrawFrame(gl);
        // The fill's touch goes on after the fill is done; its moves draw nothing.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 22, 17));

        Stroke fill = StrokeList.getInstance().getLast();
        assertEquals(Tool.Lines, fill.getTool());
        assertEquals(0xffff00ff, fill.getColor());
        // One start point and one end point per row for rows 5 to 25: 21 rows, 42 points.
        assertEquals(2 * 21, fill.pointCount());
        float[] v = new float[2 * 42];
        fill.fillVertices(v, 42);
        for (int row = 5; row <= 25; row++) {
            // Each row takes four floats: x and y of its start, then of its end. GL x converts
            // back with (v + 1) * W / 2, so row 5's start at x 11 is stored as -0.45; y converts
            // back with H - 1 - (v + 1) * H / 2.
            int i = (row - 5) * 4;
            int inset = row == 5 || row == 25 ? 1 : 0; // the walk cuts the square's corners
            assertEquals(10 + inset, (v[i] + 1) * W / 2, 1e-3);
            assertEquals(30 - inset, (v[i + 2] + 1) * W / 2, 1e-3);
            assertEquals(row, H - 1 - (v[i + 1] + 1) * H / 2, 1e-3);
            assertEquals(v[i + 1], v[i + 3], 0);
        }
        // The fill used up the pending action, leaving none for later frames.
        assertNull(view.renderer.pendingAction);

        // The next touch draws with the tool used before the fill.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 2, 2));
        assertEquals(Tool.Erase, StrokeList.getInstance().getLast().getTool());
        // The restored tool brings back its width of 25 along with Erase.
        assertEquals(25, StrokeList.getInstance().getLast().getWidth());
    }

    @Test
    public void traceOfRegionOpenToPictureEdgesStaysInsidePicture() {
        // A line across the picture at y 20: the region above it touches three edges, and the
        // walk outside the picture is clamped onto its border rows and columns.
        int[] argb = new int[W * H];
        // Row 20 (i / W == 20) is black; every other pixel is white.
        for (int i = 0; i < argb.length; i++) argb[i] = i / W == 20 ? 0xff000000 : 0xffffffff;
        FilledArea area = new Tracer().trace(Bitmap.createBitmap(argb, W, H, Bitmap.Config.ARGB_8888), 20, 10);

        // The bounds are inclusive: column 39 and the line's own row 20 belong to the area.
        assertEquals(new Rect(0, 0, W - 1, 20), area.getBounds());
        for (int y = 0; y <= 20; y++) {
            assertEquals(y + ":0-39", y + ":" + area.getRow(y).min + "-" + area.getRow(y).max);
        }

        // In a picture of one colour the walk goes round outside its edges and closes on coming
        // back to where it began, well before the step limit.
        Walker walker = new Walker(source(new int[W * H]), 20, 10);
        int steps = 0;
        while (walker.step()) assertTrue("steps " + steps, ++steps < 200);
    }

    @Test
    public void traceStartingOnLoneSpeckEndsOnIt() throws Exception {
        int[] argb = new int[W * H];
        Arrays.fill(argb, 0xffffffff);
        argb[10 * W + 25] = 0xff000000;
        FilledArea[] area = new FilledArea[1];
        // The trace runs on its own daemon thread, so a walk that never ends fails at the
        // ten-second join instead of stalling the run.
        Thread trace = new Thread(() -> area[0] = new Tracer().trace(
                Bitmap.createBitmap(argb, W, H, Bitmap.Config.ARGB_8888), 20, 10));
        trace.setDaemon(true);
        trace.start();
        trace.join(10000);
        assertFalse("trace hangs", trace.isAlive());
        // The start point is white, five pixels left of the speck, yet the area returned is just
        // the speck's single pixel.
        assertEquals(new Rect(25, 10, 25, 10), area[0].getBounds());
    }

    private static PixelSource source(int[] argb) {
        return new PixelSource() {
            public int getWidth() { return W; }
            public int getHeight() { return H; }
            // Row-major lookup, index y * W + x, with the same layout as the bitmap arrays above.
            public int getPixel(int x, int y) { return argb[y * W + x]; }
        };
    }

    @Test
    public void pinchTracksScaleAndItsMovesDoNotDraw() {
        DrawSurfaceView view = view();
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 12, 12));
        // ACTION_POINTER_DOWN with pointer index 1 in the bits from 8 up adds a second finger 100
        // pixels from the first.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 10, 10, 110, 10));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 160, 10));

        // Moving that finger to 150 pixels away gives 150 / 100 = 1.5.
        assertEquals(1.5f, view.touchTracker.getScale(), 1e-6);
        // Only the stroke begun by the first finger remains, still at one point, so neither the
        // pinch nor its moves added points.
        assertEquals(1, StrokeList.getInstance().getStrokes().size());
        assertEquals(1, StrokeList.getInstance().getLast().pointCount());
    }
}
