/*
 * An Activity that shows step images in a flipper with a DrawSurfaceView over them for the user's
 * own drawing. onCreate adds the first page, chooses the background from the simple_background
 * preference and resets the pen to width 5, black. The options menu drives tool toggle, undo,
 * palette, confirmed clear, save, and a three-state cycle of visible layers. Menu items keep their
 * state in their numeric shortcut character, and PaletteDialog reports color and width back
 * through the two listener methods implemented here.
 */
package com.valnono.howtodraw;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.larswerkman.holocolorpicker.ColorPicker;

public class Step extends com.weldedex.common.Step implements PaletteDialog.OnWidthChangedListener,
        ColorPicker.OnColorChangedListener {
    /**
     * Resource id of the overlay drawn over step images in addStep.
     */
    private int auxiliaryResId = 0;
    /**
     * Set in onCreate; the menu actions and listener callbacks use it, so they must not run before
     * onCreate.
     */
    private DrawSurfaceView drawView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // 0 means no auxiliary image; addStep compares against 0 before using it.
        auxiliaryResId = intent.getIntExtra("Auxiliary", 0);

        // Only the first step is added here, at position 0 with showAuxiliary false, so that page
        // never shows the auxiliary image.
        if (images.length > 0) {
            addStep(0, 0, false);
        }


        {
            // Unless simple_background is on (off by default), the decorated background drawable
            // replaces the layout's own.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            boolean simpleBackground = preferences.getBoolean("simple_background",false);
            if(!simpleBackground)
            {
                findViewById(R.id.background).setBackgroundResource(R.drawable.background);
            }
        }

        drawView = (DrawSurfaceView) findViewById(R.id.draw_view);

        drawView.setBackgroundHolder(new CanvasDrawer() {
            @Override
            public void draw(Canvas canvas) {
            }
        });

        // Width 5 and black match the defaults PaletteDialog falls back to when its arguments lack
        // them.
        drawView.setPenWidth(5);
        drawView.setColor(Color.BLACK);
        drawView.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Menu items hold their state in the numeric shortcut char, which toggleTool and cycleView
        // read and advance.
        MenuItem item = menu.findItem(R.id.drawing_tool);
        item.setNumericShortcut((char) 0); // Marker for Pencil Mode

        item = menu.findItem(R.id.show);
        // 3 means both layers are shown, so the first tap hides the flipper.
        item.setNumericShortcut((char) 3);

        return true;
    }

    /**
     * The title and icon name what the next tap will do, e.g. after switching to Erase the item
     * reads pencil.
     */
    private void updateMenuItem(MenuItem item, char shortcut, int title , int icon) {
        item.setNumericShortcut(shortcut);
        item.setTitle(title);
        item.setIcon(icon);
    }
    private void toggleTool(MenuItem item) {
        // Only 0 and 1 are ever stored; any non-zero value counts as Erase mode and switches back
        // to Pencil.
        if (item.getNumericShortcut() == 0) // Pencil Mode
        {
            drawView.setMode(DrawTools.Tool.Erase);
            updateMenuItem(item, (char)1, R.string.pencil, R.drawable.ic_brush_white_24dp);
        } else {
            drawView.setMode(DrawTools.Tool.Pencil);
            updateMenuItem(item, (char)0, R.string.eraser, R.drawable.ic_eraser_white);
        }
    }
    private void showPalette() {
        PaletteDialog paletteDialog = new PaletteDialog();
        Bundle bundle = new Bundle();
        // These are the keys onCreateDialog reads; max_width is not passed, so the slider max is
        // 30.
        bundle.putInt("color", drawView.getColor());
        bundle.putInt("width", drawView.getPenWidth());
        paletteDialog.setArguments(bundle);
        paletteDialog.show(getSupportFragmentManager(), "palette_dialog");

    }
    /**
     * Shows or hides the flipper together with its next and previous image views.
     */
    private void setFlipperVisibility(int visibility) {
        findViewById(R.id.flipper).setVisibility(visibility);
        findViewById(R.id.step_next_image).setVisibility(visibility);
        findViewById(R.id.step_prev_image).setVisibility(visibility);
    }

    private void cycleView(MenuItem item) {
        // States cycle 3, 4, 2, 3: 3 means both layers shown, 4 drawing only, 2 step images only,
        // and each case stores the state it leaves behind. Any other value changes nothing.
        switch ((int) item.getNumericShortcut()) {
            case 2:
                setFlipperVisibility(View.VISIBLE);
                findViewById(R.id.draw_view).setVisibility(View.VISIBLE);
                updateMenuItem(item, (char)3, R.string.drawing, R.drawable.ic_filter_none_white_24dp);
                break;
            case 3:
                setFlipperVisibility(View.INVISIBLE);
                findViewById(R.id.draw_view).setVisibility(View.VISIBLE);
                updateMenuItem(item, (char)4, R.string.instruction, R.drawable.ic_image_white_24dp);
                break;
            case 4:
                setFlipperVisibility(View.VISIBLE);
                findViewById(R.id.draw_view).setVisibility(View.INVISIBLE);
                updateMenuItem(item, (char)2, R.string.all, R.drawable.ic_collections_white_24dp);
                break;
        }
    }
    private void confirmClear() {
        // setCancelable(false) stops back presses and outside taps from dismissing it, so one of
        // the two buttons must be chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Accepting calls drawView.clear(), the same call made at startup. Declining only closes
        // the dialog.
        AlertDialog dialog = builder.setMessage(getString(R.string.clear_question)).setCancelable(false).setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                drawView.clear();
                dialog.cancel();
            }
        }).setNegativeButton(getString(R.string.decline), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).create();
        dialog.show();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; others get the superclass's answer.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.drawing_tool:
                toggleTool(item);
                break;
            case R.id.undo:
                drawView.undo();
                break;
            case R.id.palette:
                showPalette();
                break;
            case R.id.clear:
                confirmClear();
                break;
            case R.id.save:
                // nameEN is inherited; it names the saved image and is shown in the toast.
                drawView.saveImage(nameEN);
                Toast.makeText(getApplicationContext(), getString(R.string.save_to) + nameEN, Toast.LENGTH_SHORT).show();
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.show:
                cycleView(item);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void addStep(int position, int step, boolean showAuxiliary) {
        // Builds one flipper page from images[step]; step must be a valid index into images, and
        // position a valid insertion index for the flipper.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.step_content, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.step_image);
        imageView.setImageResource(images[step]);

        ImageView auxView=(ImageView) view.findViewById(R.id.auxiliary);
        // The auxiliary image is shown only when one was passed and showAuxiliary is true. Otherwise the
        // overlay stays transparent.
        if(auxiliaryResId!=0 && showAuxiliary)
        {
            auxView.setImageResource(auxiliaryResId);
        }
        else
        {
            auxView.setBackgroundColor(Color.TRANSPARENT);

        }

        // Inserting at position moves any page already there one slot later.
        flipper.addView(view, position);
    }

    @Override
    public void onColorChanged(int color) {
        // Called by the color picker on each change while the palette is open, so the pen updates
        // live.
        drawView.setColor(color);
    }

    @Override
    public void onWidthChanged(int width) {
        // Receives SeekBar progress, including the initial width reported when the dialog opens.
        drawView.setPenWidth(width);
    }

}
