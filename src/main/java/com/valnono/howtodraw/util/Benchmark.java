/*
 * Counts calls to bench and prints the calls per second once more than ticks milliseconds have
 * passed since the last report.
 */
package com.valnono.howtodraw.util;

public class Benchmark {

	private long intervalStart;

	int count = 0;

	private final int ticks;

	public Benchmark(int ticks) {
		super();
		this.ticks = ticks;
	}

	public void bench() {
		long now = System.currentTimeMillis();
		long time = now - intervalStart;
		count++;

		if (time > ticks) {
			System.out.println("Performance: " + count + " in " + time
					+ "ms = " + count * 1000 / time + " FPS");
			count = 0;
			intervalStart = now;
		}
	}

}
