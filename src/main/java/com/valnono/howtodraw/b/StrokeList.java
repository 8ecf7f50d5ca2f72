/*
 * Holds the process-wide, ordered list of strokes that CanvasRenderer redraws each frame, oldest
 * first. Callers append strokes here, and the renderer reads them back by index.
 */
package com.valnono.howtodraw.b;

import com.valnono.howtodraw.DrawTools;

import java.util.ArrayList;
import java.util.List;

public class StrokeList {
	static StrokeList instance;
	public List<Stroke> strokes = new ArrayList<Stroke>();
	
	public static StrokeList getInstance() {
		if (instance == null) {
			instance = new StrokeList();
		}
		return instance;
	}

	/**
	 * Throws IndexOutOfBoundsException when the list is empty.
	 */
	public Stroke getLast() {
		return strokes.get(strokes.size() - 1);
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<Stroke> getStrokes() {
        return strokes;
    }

    public void add (Stroke stroke) {
		strokes.add(stroke);
	}

	public void add (DrawTools.Tool tool, int width, int color) {
		strokes.add(new Stroke(tool, width, color));
	}

	public synchronized void clear() {
		strokes.clear();
	} 

	/**
	 * Returns null instead of throwing for an index at or past the end, and the renderer stops its
	 * loop on null if strokes were cleared mid-frame.
	 */
	public synchronized Stroke get(int i) {
		return i >= strokes.size() ? null : strokes.get(i);
	}

	public synchronized void removeLast() {
		if (strokes.size() > 0 ) {
			strokes.remove(strokes.size() - 1);
		}
		
	}

}
