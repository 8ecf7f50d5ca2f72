/*
 * Tracks the smallest and largest ints seen; both stay null until the first include.
 */
package com.valnono.howtodraw.e;

public class Range {
	public Integer min;
	public Integer max;
	
	public void include(int d) {
		if (min == null || d < min) {
			min = d;
		}
		
		if (max == null || d > max) {
			max = d;
		}
	}
}
