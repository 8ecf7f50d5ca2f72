/*
 * Mutable x/y float pair; Stroke keeps one per recorded point.
 */
package com.valnono.howtodraw.b;

public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
