/*
 * A translucent GL surface drawn over other views that turns touches into strokes held in the
 * shared StrokeList singleton, which CanvasRenderer draws. A touch goes first to the tap detector,
 * then to PinchDetector, and only otherwise draws: a down opens a stroke with the current tool's
 * width and color, and each move appends a point in GL coordinates. Fill and save run as pending
 * renderer actions that receive the GL context; both capture the background plus the GL frame into
 * one bitmap.
 */
package com.valnono.howtodraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valnono.howtodraw.contour.FilledArea;
import com.valnono.howtodraw.contour.Tracer;
import com.valnono.howtodraw.c.CanvasRenderer;
import com.valnono.howtodraw.b.Stroke;
import com.valnono.howtodraw.b.StrokeList;
import com.valnono.howtodraw.e.ElapsedTimer;
import com.valnono.howtodraw.e.GlImageUtils;
import com.valnono.howtodraw.e.Range;

import javax.microedition.khronos.opengles.GL10;

public class DrawSurfaceView extends GLSurfaceView implements DrawTools
{
    GestureDetector gestureDetector;
    PinchDetector touchTracker = new PinchDetector();

	/**
	 * Current tool; prevMode keeps the tool to return to once a fill finishes.
	 */
	private Tool mode;
	private Tool prevMode;
	// Whether the touch under way opened a stroke for its moves to extend
	private boolean stroking;

	private int penWidth = 5;
	private int eraserWidth = 25;
	private int color = 0xff00ff00;
	private int fillColor = 0xffff00ff;
	CanvasRenderer renderer = new CanvasRenderer(this);
	private CanvasDrawer background;

	public DrawSurfaceView(Context context, AttributeSet attrs)
    {
		super(context, attrs);
		setMode(Tool.Pencil);
		setColor(0xFF00FF00);

		// Eight bits each for red, green, blue and alpha, with a 16-bit depth buffer; the alpha
		// channel goes with the translucent surface format so undrawn pixels let what lies behind
		// show through.
		setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		setRenderer(renderer);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);

		gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				System.out.println("TAP 1!!!");
				onTap(1f);
				return true;
			}
		});
    }

	// Screen X mapped to GL coordinates (-1..1), corrected by the renderer's scale
	float toGlX(MotionEvent ev) {
		// Example: width 1080 and x 810 give 810/1080*2-1 = 0.5, and a scale of 2 makes it 0.25.
		return (ev.getX() / getWidth() * 2 - 1) / renderer.getScale();
	}
	// Screen Y mapped to GL coordinates (-1..1, Y up), corrected by the renderer's scale
	float toGlY(MotionEvent ev) {
		return - (ev.getY() / getHeight() * 2 - 1) / renderer.getScale();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		StrokeList strokes = StrokeList.getInstance();

		// A single tap handled here ends the event, so it neither reaches the pinch tracker nor
		// draws.
		if(gestureDetector.onTouchEvent(ev));
		else if(touchTracker.update(ev)) {
			onTap(touchTracker.getScale());
		}
		else {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				// A fill touch opens no stroke, so its later moves can't append points to the
				// previous stroke.
				stroking = mode != Tool.Fill;
				if (mode == Tool.Fill)
					fillAt((int) ev.getX(), (int) ev.getY());
				else
					strokes.add(mode, widthFor(mode), colorFor(mode));
			}
			if (ev.getAction() == MotionEvent.ACTION_MOVE && stroking) {
				strokes.getLast().addPoint(toGlX(ev), toGlY(ev));
			}
			if (ev.getAction() == MotionEvent.ACTION_UP) {
			}
		}
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    int widthFor(Tool m) {
		return m == Tool.Erase ? eraserWidth : penWidth;

    }
    int colorFor(Tool m) {
        return m == Tool.Fill ? fillColor : color;
    }

	public void saveImage(final String fileName)
	{
		// Capture needs the GL context, so the save waits for the renderer to run the action; .png
		// is appended to the given name.
		renderer.setPendingAction(new CanvasRenderer.GlAction() {
			@Override
			public void run(GL10 gl) {
				Bitmap fullBitmap = captureBitmap(gl);
				GlImageUtils.save(gl, fullBitmap, fileName + ".png");
			}
		});
	}

	public void setBackgroundHolder(CanvasDrawer background) {
		this.background = background;
	}

	void onTap(float scale) {

	}

	// Combines the background with the current GL frame into one bitmap
	Bitmap captureBitmap(GL10 gl) {
		// The background is drawn first and the GL pixels over it, so strokes appear on top;
		// background must have been set through setBackgroundHolder before this runs.
		Bitmap glBitmap = GlImageUtils.readPixels(gl, getWidth(), getHeight());
		Bitmap combined = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(combined);
		background.draw(canvas);
		canvas.drawBitmap(glBitmap, 0, 0, new Paint());
		return combined;
	}

	void fillAt(final int x, final int y) {

		renderer.setPendingAction(new CanvasRenderer.GlAction() {
			@Override
			public void run(GL10 gl) {
				ElapsedTimer elapsed = new ElapsedTimer();
				System.out.println("Fill: started");
				Bitmap bitmap = captureBitmap(gl);
				System.out.println("Fill: bitmap saved in: " + elapsed);
				// The trace works in screen pixels, which is why fillAt takes the raw touch
				// position rather than GL values.
				FilledArea fill = new Tracer().trace(bitmap, x, y);
				System.out.println("Fill: fill found in: " + elapsed);
				drawFillBorder(fill);
				System.out.println("Fill: done in: " + elapsed);
				setMode(prevMode);

			}
		});

	}

	// Turns the filled area into a stroke of horizontal lines, one per row
	void drawFillBorder(FilledArea fill) {
		Stroke stroke = new Stroke(Tool.Lines, 1, getFillColor());
		Rect r = fill.getBounds();
		float w = getWidth();
		float h = getHeight();
		System.out.println("Height: " + h);
		System.out.println("Border Y: " + r.top + " .. " + r.bottom);
		for (int y = r.top; y <= r.bottom; y++) {
			Range range = fill.getRow(y);
			// Each row becomes one line from its left to its right edge; with width 1000, min 250
			// gives 250/1000*2-1 = -0.5.
			float sx = range.min / w * 2 - 1;
			float ex = range.max / w * 2 - 1;
			// Y is flipped because GL's Y points up: with height 800, row 0 gives 799/800*2-1 ≈
			// 0.9975, near the top.
			float sy = (h - 1 - y) / h * 2 - 1;
			stroke.addPoint(sx, sy);
			stroke.addPoint(ex, sy);
		}
		StrokeList.getInstance().add(stroke);
	}

	public void clear()
	{
		StrokeList strokes = StrokeList.getInstance();
		strokes.clear();
		refresh();
	}

	public void undo() {
		StrokeList strokes = StrokeList.getInstance();
		strokes.removeLast();
		refresh();
	}

	public void setMode(Tool mode) {
		System.out.println("Set mode: " + mode);
		// While Fill is active prevMode is left alone, so when fillAt calls setMode(prevMode) the
		// earlier drawing tool is still remembered.
		if(this.mode != Tool.Fill)
			this.prevMode = this.mode;
		this.mode = mode;
	}

	public int getPenWidth() {
   	    return penWidth;
    }

	public void setPenWidth(int width) {
		this.penWidth = width < 1 ? 1 : width;
	}

	public int getEraserWidth() {
        return eraserWidth;
    }

	public void setEraserWidth(int width) {
		this.eraserWidth = width;
	}


	public int getColor()  {
		return this.color;
	}

	public void setColor(int color)  {
		this.color = color;
	}

	public Tool getPrevMode() {
		return this.prevMode;
	}

	public void refresh() {
		// Clear and undo change StrokeList directly and call this so the renderer knows its
		// picture is stale.
		renderer.markDirty();
	}

	public int getFillColor() {
		return fillColor;
	}



	public void setFillColor(int fillColor) {
		this.fillColor = fillColor;
	}


}
