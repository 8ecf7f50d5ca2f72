/*
 * Tracks a two-finger gesture and reports the ratio of the current finger spacing to the spacing
 * when the pinch began. The first valid two-pointer event passed to update records the start
 * distance; later ones set scale and return true. Any other pointer count, or fingers under 10
 * pixels apart, ends the pinch.
 */
package com.valnono.howtodraw;

import android.view.MotionEvent;

class PinchDetector {

    float startDistance = 0;
    boolean pinching = false;
    float scale = 0;

    private float distance(MotionEvent event) {

        float d1 = event.getX(0) - event.getX(1);
        float d2 = event.getY(0) - event.getY(1);
        double distance = Math.sqrt(d1 * d1 + d2 * d2);
        return (float) distance;
    }

    void reset() {
        pinching = false;
    }

    boolean update(MotionEvent event) {
        boolean detected = false;

        if (event.getPointerCount() == 2) {
            float currentDistance = distance(event);
            if (currentDistance < 10) {
                reset();
            } else {
                if (pinching) {
                    // startDistance is at least 10 here; e.g. started at 100, now 150, gives 1.5.
                    scale = currentDistance / startDistance;
                    detected = true;
                } else {
                    pinching = true;
                    startDistance = currentDistance;
                }
            }
        } else {
            reset();
        }
        return detected;
    }

    public float getScale() {
        return scale;
    }

}
