/*
 * Matches pixels whose red, green and blue each lie within tolerance of the seed color's channels;
 * alpha is not compared and x, y are ignored. With tolerance 20 and seed red 100, reds 80 to 120
 * pass.
 */
package com.valnono.howtodraw.contour;

import android.graphics.Color;

public class ColorTolerance implements ColorCriterion {

    int seedColor;
    private final int tolerance;
    private int seedRed;
    private int seedGreen;
    private int seedBlue;

    public ColorTolerance(int seedColor, int tolerance) {
        this.seedColor = seedColor;
        this.tolerance = tolerance;
        seedRed = Color.red(seedColor);
        seedGreen = Color.green(seedColor);
        seedBlue = Color.blue(seedColor);
    }

    @Override
    public boolean matches(int x, int y, int pixel) {
        return Math.abs(seedRed-Color.red(pixel))<=tolerance &&
            Math.abs(seedGreen-Color.green(pixel))<=tolerance &&
               Math.abs(seedBlue-Color.blue(pixel))<=tolerance;
    }
}
