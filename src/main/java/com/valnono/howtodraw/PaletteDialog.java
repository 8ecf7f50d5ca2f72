/*
 * Lets the user pick a pen color and width and reports both, live, to the Activity it is attached
 * to. onAttach casts that context to both listener interfaces and throws ClassCastException if
 * either is missing, so onCreateDialog can wire the picker and slider to them directly.
 * onCreateDialog reads the current values from the arguments Bundle without a null check, so
 * setArguments must come before show.
 */
package com.valnono.howtodraw;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.SeekBar;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;

public class PaletteDialog extends DialogFragment {

    /**
     * Receives the slider progress, from 0 up to the max_width argument (30 when absent).
     */
    public interface OnWidthChangedListener {
        void onWidthChanged(int width);
    }

    private ColorPicker.OnColorChangedListener colorListener = null;
    private OnWidthChangedListener widthListener = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            colorListener = (ColorPicker.OnColorChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement com.larswerkman.holocolorpicker.ColorPicker.OnColorChangedListener");
        }
        try {
            widthListener = (OnWidthChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement com.valnono.howtodraw.PaletteDialog.OnWidthChangedListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        View view=getActivity().getLayoutInflater().inflate(R.layout.palette_dialog,null);
        builder.setView(view);

        ColorPicker picker=(ColorPicker)view.findViewById(R.id.picker);
        SVBar svBar=(SVBar)view.findViewById(R.id.sv_bar);
        // Links the bar so its adjustments change the picker's selected color.
        picker.addSVBar(svBar);

        // Shows the incoming pen color beside the new one; black when no color argument is given.
        picker.setOldCenterColor(getArguments().getInt("color",Color.BLACK));

        // The dialog sets no buttons, so each color change goes straight to the host.
        picker.setOnColorChangedListener(colorListener);


        SeekBar bar=(SeekBar) view.findViewById(R.id.width_bar);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(widthListener!=null)
                {
                    widthListener.onWidthChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // setMax runs first so a width above the default max of 100 is not clipped before the real
        // max applies. setProgress also fires onProgressChanged when the value changes, so opening
        // the dialog reports the initial width, e.g. 5, back to the host.
        bar.setMax(getArguments().getInt("max_width",30));
        bar.setProgress(getArguments().getInt("width",5));
        return builder.create();
    }
}
