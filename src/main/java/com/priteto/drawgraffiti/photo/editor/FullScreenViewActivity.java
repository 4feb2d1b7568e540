/*
 * Shows a swipeable pager of stickers whose drawable ids come in an int array extra, opening on
 * the index given by a second extra.
 */
package com.priteto.drawgraffiti.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.priteto.drawgraffiti.R;

/**
 * Hosts the pager of FullScreenImageAdapter, opened on the sticker tapped in the grid.
 */
public class FullScreenViewActivity extends Activity {

    public static final String EXTRA_IDS = "ids";
    public static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FullScreenImageAdapter(this, getIntent().getIntArrayExtra(EXTRA_IDS)));
        // Runs after setAdapter so the page exists to move to; a missing position extra falls back
        // to 0, the first sticker.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
