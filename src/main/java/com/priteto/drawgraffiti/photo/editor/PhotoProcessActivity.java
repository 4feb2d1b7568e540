/*
 * Lets the user pick a sticker category from a spinner, shows that category's stickers in a grid,
 * and opens the full-screen pager on a tapped sticker. The spinner's selection is written to the
 * static checkNumber and the grid is told to redraw, so the adapter, which reads that field,
 * switches category. A tap copies the current category's drawable ids into an int array and sends
 * them with the tapped position. The static field is shared by every instance and outlives the
 * activity.
 */
package com.priteto.drawgraffiti.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;

import com.priteto.drawgraffiti.R;

/**
 * Launcher screen: a category spinner over a grid of that category's stickers.
 */
public class PhotoProcessActivity extends Activity {

    /**
     * Category code 0 to 12, in the order of R.array.categories; CustomArrayAdapter reads it.
     */
    public static int checkNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_process);

        // Indexed by category code.
        final Integer[][] stickers = {
                CustomArrayAdapter.idss = new Integer[]{R.drawable.idss1, R.drawable.idss2},
                CustomArrayAdapter.cap = new Integer[]{R.drawable.cap1, R.drawable.cap2},
                CustomArrayAdapter.hair = new Integer[]{R.drawable.hair1, R.drawable.hair2},
                CustomArrayAdapter.beard = new Integer[]{R.drawable.beard1, R.drawable.beard2},
                CustomArrayAdapter.spects = new Integer[]{R.drawable.spects1, R.drawable.spects2},
                CustomArrayAdapter.crown = new Integer[]{R.drawable.crown1, R.drawable.crown2},
                CustomArrayAdapter.chundricap = new Integer[]{R.drawable.chundricap1, R.drawable.chundricap2},
                CustomArrayAdapter.mask = new Integer[]{R.drawable.mask1, R.drawable.mask2},
                CustomArrayAdapter.fall = new Integer[]{R.drawable.fall1, R.drawable.fall2},
                CustomArrayAdapter.flower = new Integer[]{R.drawable.flower1, R.drawable.flower2},
                CustomArrayAdapter.food = new Integer[]{R.drawable.food1, R.drawable.food2},
                CustomArrayAdapter.love = new Integer[]{R.drawable.love1, R.drawable.love2},
                CustomArrayAdapter.doggy = new Integer[]{R.drawable.doggy1, R.drawable.doggy2}};

        // The item count is fixed from category 0's length, so it fits another category only while
        // that category has as many stickers; each has two here.
        final CustomArrayAdapter adapter = new CustomArrayAdapter(this, new String[stickers[0].length]);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setNumColumns(AppConstant.NUM_OF_COLUMNS);
        grid.setHorizontalSpacing(AppConstant.GRID_PADDING);
        grid.setVerticalSpacing(AppConstant.GRID_PADDING);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads checkNumber at tap time, so the ids are those of the category now on
                // screen; Intent extras need a primitive int array, hence the unboxing copy.
                // Example: category 3 tapped at position 1 sends the two beard ids and 1, opening
                // the pager on the second beard sticker.
                Integer[] shown = stickers[checkNumber];
                int[] ids = new int[shown.length];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = shown[i];
                }
                startActivity(new Intent(PhotoProcessActivity.this, FullScreenViewActivity.class)
                        .putExtra(FullScreenViewActivity.EXTRA_IDS, ids)
                        .putExtra(FullScreenViewActivity.EXTRA_POSITION, position));
            }
        });

        ((Spinner) findViewById(R.id.spinner)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Set before notifyDataSetChanged so the redraw already sees the new category.
                checkNumber = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
