/*
 * Measures wall-clock milliseconds since construction; toString gives, for example, "250ms".
 */
package com.valnono.howtodraw.e;

public class ElapsedTimer {

    long startTime = System.currentTimeMillis();

    long elapsed() {
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public String toString() {
        return elapsed() + "ms";
    }
}
