package com.valnono.howtodraw.model;

/**
 * Per-path drawing settings: line width and color.
 */
public interface IToolConfiguration {

    int getLineWidth();

    int getColor();

}
