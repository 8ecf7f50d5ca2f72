/*
 * A dialog with a seek bar that sends each pen size change to a listener and closes itself when
 * the user lets go of the bar. The constructor only stores the listener, start size and maximum.
 * onCreate inflates the layout, attaches the seek bar listener, then applies the maximum and the
 * start size.
 */
package com.valnono.howtodraw;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.SeekBar;

public class SizePickerDialog extends Dialog {

    public interface OnSizeChangedListener {
        void onSizeChanged(int size);
    }

    private OnSizeChangedListener mListener;
    private int mInitialSize;
    private int mMaxSize;

    public SizePickerDialog(Context context, OnSizeChangedListener listener, int initialSize, int maxSize) {
        super(context);
        this.mListener = listener;
        this.mInitialSize = initialSize;
        this.mMaxSize = maxSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.size_picker);
        this.setTitle("Pick a Pen Size");
        SeekBar.OnSeekBarChangeListener seekbarListener = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch (SeekBar seekBar) {
                // Closing as soon as the drag ends means one drag picks one size.
                cancel();
            }

            @Override
            public void onStartTrackingTouch (SeekBar seekBar) {
                //not required for our purpose
                //but since this is an interface
                //we implement all methods
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener may be null, in which case size changes are dropped.
                if(mListener != null) {
                    mListener.onSizeChanged(progress);
                }
            }
        };

        SeekBar seekBar = (SeekBar) this.findViewById(R.id.size_seekbar);
        //UI elements should always be initialized
        //after calling setContentView()
        //once this is done, attach listener
        seekBar.setOnSeekBarChangeListener(seekbarListener);
        // The maximum is set before the progress, so a start size above the default maximum of 100
        // is not clamped. Because the listener is already attached, setting the progress can
        // report the start size back through onSizeChanged.
        seekBar.setMax(this.mMaxSize);
        seekBar.setProgress(this.mInitialSize);
    }
}
