/*
 * Drives the full-screen sticker viewer as a user reaches it from the launcher and checks its
 * paging, close, save and share buttons. Setup builds the viewer from the very intent the launcher
 * fired, so the id array and position pass through the real extras. Helpers find the page on
 * screen and read what it shows, and PNG output is checked by its four signature bytes and by
 * decoding it.
 */
package com.priteto.drawgraffiti.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.priteto.drawgraffiti.R;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job starts from the launcher: the beard category is chosen and its second sticker tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenViewActivityTest {

    private FullScreenViewActivity viewer;
    private ViewPager pager;

    @Before
    public void openTappedSticker() {
        PhotoProcessActivity launcher = PhotoProcessActivityTest.launch();
        GridView grid = PhotoProcessActivityTest.choose(launcher, 3);
        // Position 1 of the beard category, so the viewer should open on the second beard sticker.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // setup() takes the activity through create, start and resume so the pager has laid out
        // its pages.
        viewer = Robolectric.buildActivity(FullScreenViewActivity.class, started).setup().get();
        pager = (ViewPager) viewer.findViewById(R.id.pager);
    }

    /** The page on screen: the one at the pager's scroll position. */
    private View page() {
        // The pager also keeps neighbouring pages as children, so child order says nothing; the
        // page on screen is the one whose left edge equals the scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private int shownSticker() {
        ImageView image = (ImageView) page().findViewById(R.id.imgDisplay);
        // Reads which drawable resource the image view was built from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void click(int button) {
        page().findViewById(button).performClick();
    }

    private void assertAllRefuse(int[] buttons) {
        for (int button : buttons) {
            click(button);
            assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(viewer).getNextStartedActivity());
        }
    }

    private static byte[] head(File file) throws Exception {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            // Fails if the file holds fewer than four bytes, so an empty output is caught here.
            assertEquals(4, in.read(head));
        }
        return head;
    }

    @Test
    public void showsTheTappedStickerAndPagesToTheOther() {
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.beard2, shownSticker());
        pager.setCurrentItem(0, false);
        assertEquals(R.drawable.beard1, shownSticker());
    }

    @Test
    public void closeFinishesTheViewer() {
        click(R.id.btnClose);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void saveWritesThePngOfTheSticker() throws Exception {
        click(R.id.btnSave);
        // Save writes under a fixed folder and name, so the expected path is built directly.
        File saved = new File(Environment.getExternalStorageDirectory(), "StyleStepbyStep/Image1.png");
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head(saved));
        Bitmap sticker = BitmapFactory.decodeResource(viewer.getResources(), R.drawable.beard2);
        // sameAs compares size, config and every pixel, so the file must be a lossless copy of the
        // resource.
        assertTrue(sticker.sameAs(BitmapFactory.decodeFile(saved.getPath())));
        assertEquals("Photo Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonsNeedASaveThenSendTheSavedFile() {
        int[] buttons = {R.id.btnShare, R.id.whatsapp, R.id.tweet, R.id.inta};
        assertAllRefuse(buttons);

        click(R.id.btnSave);
        Uri saved = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "StyleStepbyStep/Image1.png"));
        // The generic share button sets no target package; the others aim at one app each, in
        // button order.
        String[] targets = {null, "com.whatsapp", "com.twitter.android", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            Intent chooser = shadowOf(viewer).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
            // A target may be set either as an explicit component or as a package, so both are
            // read.
            String target = send.getComponent() == null ? send.getPackage() : send.getComponent().getPackageName();
            assertEquals(targets[i], target);
        }

        // Paging to the other, unsaved sticker must bring back the refusal.
        pager.setCurrentItem(0, false);
        assertAllRefuse(buttons);
    }

    @Test
    public void saveImageWritesASnapshotOfThePageOnScreenAndScansIt() throws Exception {
        pager.setCurrentItem(0, false);
        ((FullScreenImageAdapter) pager.getAdapter()).save_image();
        // save_image writes to a different folder than the button, with a numbered name, and hands
        // the path to the media scanner.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Latest Men Hair Styles").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image\\d+\\.png"));
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head(saved[0]));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        Bitmap snapshot = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap sticker = BitmapFactory.decodeResource(viewer.getResources(), R.drawable.beard1);
        // Only the top-left pixel is compared, since the snapshot is of the page view rather than
        // the bare resource.
        assertEquals(sticker.getPixel(0, 0), snapshot.getPixel(0, 0));
        assertEquals("Photo Saved", ShadowToast.getTextOfLatestToast());
    }
}
