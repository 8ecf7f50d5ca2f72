/*
 * Host callback that List invokes when a row is clicked.
 */
package com.weldedex.common;

public interface ListEventListener {
    void onInstructionSelected();
}
