/*
 * Measures milliseconds elapsed since construction; toString renders it as, for example, "120ms".
 */
package com.valnono.howtodraw.util;

public class Timer {

	long time = System.currentTimeMillis();

	long time() {
		return System.currentTimeMillis() - time;
	}

	public String toString() {
		return time() + "ms";
	}

}
