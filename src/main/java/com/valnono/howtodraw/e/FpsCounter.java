/*
 * Counts frames and logs the average rate once more than intervalMs has passed, then restarts the
 * count.
 */
package com.valnono.howtodraw.e;

public class FpsCounter {
	int frames = 0;
	private final int intervalMs;

	/**
	 * Starts at 0, so the first tick logs, with a count of one frame.
	 */
	private long lastTime;

	public FpsCounter(int intervalMs) {
		this.intervalMs = intervalMs;
	}

	public void tick() {
		long time = System.currentTimeMillis();
		long delta = time - lastTime;
		frames++;

		if (delta > intervalMs) {
			// Integer division truncates: 600 frames in 10020 ms gives 59.
			System.out.println("Performance: " + frames + " in " + delta + "ms = " + ((frames * 1000) / delta) + " FPS");
			frames = 0;
			lastTime = time;
		}
	}

}
