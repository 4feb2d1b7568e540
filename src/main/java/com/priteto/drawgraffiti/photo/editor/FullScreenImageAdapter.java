/*
 * Pager adapter that shows one drawable resource per page, full screen. Each page has buttons to
 * close the activity, save the page's drawable as a PNG, and share the saved file. Sharing goes
 * through a chooser, either open to any app or limited to one app. Save marks the page in
 * imageSaved, and every share button checks that mark, so Save must succeed on a page before it
 * can be shared. The pages share the fields dir, file and rel. The host calls save_image, which
 * writes a snapshot of whichever layout rel points to rather than the raw drawable.
 */
package com.priteto.drawgraffiti.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.priteto.drawgraffiti.R;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class FullScreenImageAdapter extends PagerAdapter {

    private Activity _activity;
    /**
     * Drawable resource ids, one per page; the array's length is the page count.
     */
    int mThumbIds[];
    private LayoutInflater inflater;
    /**
     * One flag per page: 0 until that page's Save writes its file, then 1.
     */
    int imageSaved[];
    /**
     * Shared by every page and by save_image. Each use assigns it before reading it, so the value
     * left between calls means nothing.
     */
    File file;
    /**
     * Null until some page's Save runs; imageFile builds its path from this.
     */
    File dir;
    /**
     * The last file written by save_image.
     */
    File f = null;
    Intent shareImageIntent;
    private String _imagePaths;
    RelativeLayout rel;
    Handler handler;
    private PublisherInterstitialAd interstitialAd;




    public FullScreenImageAdapter(Activity activity,int[] mThumbIds) {
        this._activity = activity;
        this.mThumbIds = mThumbIds;
        // Sized to match mThumbIds so every page has a flag. Int arrays start filled with 0, which
        // means not saved.
        imageSaved = new int[mThumbIds.length];

    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }
    public static final String str =null;
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identity is
        // enough.
        return view == object;
    }

    /**
     * Inflates one page, shows its drawable and wires up six buttons. Every listener captures
     * position, so a page's buttons act only on that page's drawable, flag and file name.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        inflater = (LayoutInflater) _activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        ImageView imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
        // Overwritten by each new page; setPrimaryItem then points it back at the page on screen.
        rel = (RelativeLayout) viewLayout.findViewById(R.id.Rel);
        imgDisplay.setImageResource(mThumbIds[position]);



        Button btnClose = (Button) viewLayout.findViewById(R.id.btnClose);
        Button btnShare = (Button) viewLayout.findViewById(R.id.btnShare);
        Button btnSave = (Button) viewLayout.findViewById(R.id.btnSave);
        Button whatsapp= (Button) viewLayout.findViewById(R.id.whatsapp);
        Button tweet= (Button) viewLayout.findViewById(R.id.tweet);
        Button insta = (Button) viewLayout.findViewById(R.id.inta);








        // Finishes the whole hosting activity, not just this page.
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                _activity.finish();
            }


        });


        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Decodes the resource again instead of reading the ImageView, so the file holds
                // the drawable without the page layout around it.
                Bitmap bitmap = BitmapFactory.decodeResource(_activity.getResources(), mThumbIds[position]);
                File filepath = Environment.getExternalStorageDirectory();

                // Create a new folder in SD Card
                dir = new File(filepath.getAbsolutePath()
                        + "/StyleStepbyStep/");
                // The result is ignored; if the folder cannot be made, the stream below fails and
                // the user is told the photo was not saved.
                dir.mkdirs();


                // Create a name for the saved image
                file = imageFile(position);

                try {

                    // Creates the file, or truncates it if it exists. Saving the same page twice
                    // overwrites Image<position>.png.
                    OutputStream output = new FileOutputStream(file);

                    // Compress into png format
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    output.flush();
                    output.close();
                    Toast.makeText(_activity, "Photo Saved", Toast.LENGTH_LONG).show();
                    // Set only after a write that did not throw, which is what this page's share
                    // buttons test.
                    imageSaved[position] = 1;

                }
                catch (Exception e) {
                    // A failure while opening or writing ends up here and leaves the page's flag
                    // unchanged.
                    e.printStackTrace();
                    Toast.makeText(_activity, "Photo Not Saved", Toast.LENGTH_LONG).show();
                }

            }


        });

        btnShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // Shares the file for this page's position, as the other buttons do.
               if(imageSaved[position]==1)

                {
                    // Rebuilt from dir, which this page's save has set.
                    file = imageFile(position);

                    // An ACTION_SEND with an image MIME type and the file URI in EXTRA_STREAM. The
                    // chooser offers every app that accepts it.
                    shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);

                    shareImageIntent.setType("image/*");


                    Uri uri = Uri.fromFile(file);


                    shareImageIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));

                }
                else{
                    Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                }
            }


        });
        // The same send as Share, but setPackage limits the intent to the com.whatsapp package.
        whatsapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(imageSaved[position]==1)

                {

                    shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);


                    shareImageIntent.setType("image/*");

                    shareImageIntent.setPackage("com.whatsapp");


                    Uri uri = Uri.fromFile(imageFile(position));


                    shareImageIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));




                }

   else{
       Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
   }
            }


        });

        // Names one activity by its explicit class instead of a package, so only that component
        // can receive the intent.
        tweet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(imageSaved[position]==1)

                {

                    shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);

                    shareImageIntent.setType("image/*");
                    shareImageIntent.setClassName("com.twitter.android", "com.twitter.android.PostActivity");


                    Uri uri = Uri.fromFile(imageFile(position));


                    shareImageIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));




                }
                else{
                    Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                }
            }


        });
        // The same send as the WhatsApp button, limited to the com.instagram.android package.
        insta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(imageSaved[position]==1)

                {

                    shareImageIntent = new Intent(android.content.Intent.ACTION_SEND);



                    shareImageIntent.setType("image/*");

                    shareImageIntent.setPackage("com.instagram.android");


                    Uri uri = Uri.fromFile(imageFile(position));


                    shareImageIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    _activity.startActivity(Intent.createChooser(shareImageIntent, "Share Image"));




                }
                else{
                    Toast.makeText(_activity, "Save Image First", Toast.LENGTH_LONG).show();
                }
            }


        });


        // PagerAdapter expects the page to be added to the container here. The returned view is
        // the key later passed to isViewFromObject, setPrimaryItem and destroyItem.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);

    }

    /**
     * The file that Save writes for this page and the share buttons send.
     */
    private File imageFile(int position) {
        // For example, position 3 after a Save gives <external
        // storage>/StyleStepbyStep/Image3.png.
        return new File(dir, "Image" + position + ".png");
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this with the page now on screen. object is that page's root view, and
        // the cast assumes the root is a RelativeLayout.
        rel = (RelativeLayout) object;
    }

    /**
     * Saves a snapshot of the layout of the page on screen into a timestamped file and
     * registers it with the media scanner.
     */
    public void save_image() {
        // Enabled only for this snapshot. The finally block turns it off again whether or not the
        // write succeeds.
        rel.setDrawingCacheEnabled(true);


        Calendar cal = Calendar.getInstance();
        // The bitmap is the view's cache, so it must be compressed before finally disables
        // caching.
        Bitmap bitmap = rel.getDrawingCache();
        try {


            // A different folder from the one the page Save button writes to.
            file = new File(Environment.getExternalStorageDirectory() + "/Latest Men Hair Styles");

            // The folder toast appears only on the call that creates the folder. A failed mkdirs
            // shows up when the stream below fails to open.
            if (!file.exists()) {

                file.mkdirs();
                Toast.makeText(_activity, "Saving in LatestMenHairStyles", Toast.LENGTH_LONG).show();

            }
            // The current time in milliseconds keeps names distinct between calls; for example,
            // 1000 gives image1000.png.
            String fileName = "image" + cal.getTimeInMillis() + ".png";

            f = new File(file.getAbsolutePath() + "/" + fileName);
            Log.e("path...", "" + f.getAbsolutePath());

            // try-with-resources closes the stream even if compress throws, and the exception then
            // reaches the outer catch.
            try (FileOutputStream ostream = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
            }

            // Registers the new file with the media scanner so gallery apps can list it. The scan
            // runs asynchronously, and its listener only logs the path and content URI.
            MediaScannerConnection.scanFile(_activity,
                    new String[] { f.toString() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }

                    });
            // Shown as soon as the write finishes, without waiting for the scan.
            Toast.makeText(_activity, "Photo Saved", Toast.LENGTH_LONG).show();

        } catch (Exception e1) {
            e1.printStackTrace();
            Toast.makeText(_activity, "Photo Not Saved", Toast.LENGTH_LONG).show();
        } finally {
            rel.setDrawingCacheEnabled(false);
        }
    }
}
