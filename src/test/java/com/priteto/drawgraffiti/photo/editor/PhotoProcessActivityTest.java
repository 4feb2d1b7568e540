/*
 * Starts the launcher activity through the package's launch intent and checks that choosing a
 * category in the spinner fills the grid with that category's stickers; launch and choose are
 * shared with the viewer test.
 */
package com.priteto.drawgraffiti.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import com.priteto.drawgraffiti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the launcher activity; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoProcessActivityTest {

    static PhotoProcessActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.priteto.drawgraffiti");
        // Proves the manifest's launcher entry resolves to this activity, not just that the class
        // can be built.
        assertEquals(PhotoProcessActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoProcessActivity.class, launch).setup().get();
    }

    static GridView choose(PhotoProcessActivity activity, int category) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(category);
        // The spinner delivers its selection callback through the main looper, so idling it runs
        // onItemSelected, which sets checkNumber and redraws the grid, before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) activity.findViewById(R.id.grid);
    }

    private static int cell(GridView grid, int position) {
        View view = grid.getChildAt(position).findViewById(R.id.textView);
        // Each cell shows its sticker as the text view's background, so the resource id it was
        // created from names the sticker.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void choosingACategoryShowsItsStickers() {
        PhotoProcessActivity activity = launch();

        GridView grid = choose(activity, 3);
        assertEquals(3, PhotoProcessActivity.checkNumber);
        assertEquals(2, grid.getChildCount());
        assertEquals(R.drawable.beard1, cell(grid, 0));
        assertEquals(R.drawable.beard2, cell(grid, 1));

        grid = choose(activity, 12);
        assertEquals(R.drawable.doggy1, cell(grid, 0));
        assertEquals(R.drawable.doggy2, cell(grid, 1));
    }
}
