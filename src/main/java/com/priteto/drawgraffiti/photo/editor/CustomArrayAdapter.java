/*
 * List adapter that shows one image per row. The string array passed in sets the item count, but
 * each row's background drawable comes from one of thirteen static Integer arrays. The array is
 * chosen by PhotoProcessActivity.checkNumber, which is read again on every getView call. Inflated
 * rows are reused through a holder stored as the view's tag, so findViewById runs only once per
 * inflated view.
 */
package com.priteto.drawgraffiti.photo.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.priteto.drawgraffiti.R;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    private static class Holder {
        public ImageView imageView;
    }

    public CustomArrayAdapter(Context context, String[] values) {
        super(context, R.layout.custom_data_view, values);
    }

    /**
     * Field initializers run after the super constructor returns, so getContext already gives the
     * context passed to the constructor.
     */
    private LayoutInflater mInflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    /**
     * The selected array needs an entry for every position the adapter reports, which means at
     * least as many entries as values has. Otherwise indexing it in getView throws
     * ArrayIndexOutOfBoundsException.
     */
    static Integer[] idss = new Integer[]{};
    static Integer[] fall = new Integer[]{};
    static Integer[] flower = new Integer[]{};
    static Integer[] food = new Integer[]{};
    static Integer[] love = new Integer[]{};
    static Integer[] doggy = new Integer[]{};
    static Integer[] cap = new Integer[]{};
    static Integer[] hair = new Integer[]{};
    static Integer[] beard = new Integer[]{};
    static Integer[] spects = new Integer[]{};
    static Integer[] crown = new Integer[]{};
    static Integer[] chundricap = new Integer[]{};
    static Integer[] mask = new Integer[]{};
    /**
     * Copied from the activity at the start of each getView, so a change of category shows up on
     * the next rows drawn.
     */
    int checker;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        checker = PhotoProcessActivity.checkNumber;
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_data_view, parent, false);

            holder = new Holder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.textView);

            // Store the holder with the view.
            convertView.setTag(holder);

        } else {
            // A recycled view already carries the holder set when it was inflated.
            holder = (Holder) convertView.getTag();
        }
        // The mapping is not in field order: 0 is idss, 1 to 7 are cap through mask, and 8 to 12
        // are fall through doggy. Any other value leaves the background unchanged, so a recycled
        // row keeps the image of the row it last showed.
        if (checker == 0) {

            // For example, with checkNumber 1 and position 3 the row shows cap[3].
            holder.imageView.setBackgroundResource(idss[position]);
        } else if (checker == 1) {
            holder.imageView.setBackgroundResource(cap[position]);
        } else if (checker == 2) {
            holder.imageView.setBackgroundResource(hair[position]);
        } else if (checker == 3) {
            holder.imageView.setBackgroundResource(beard[position]);
        } else if (checker == 4) {
            holder.imageView.setBackgroundResource(spects[position]);
        } else if (checker == 5) {
            holder.imageView.setBackgroundResource(crown[position]);
        } else if (checker == 6) {
            holder.imageView.setBackgroundResource(chundricap[position]);
        } else if (checker == 7) {
            holder.imageView.setBackgroundResource(mask[position]);
        } else if (checker == 8) {
            holder.imageView.setBackgroundResource(fall[position]);
        } else if (checker == 9) {
            holder.imageView.setBackgroundResource(flower[position]);
        } else if (checker == 10) {
            holder.imageView.setBackgroundResource(food[position]);
        } else if (checker == 11) {
            holder.imageView.setBackgroundResource(love[position]);
        } else if (checker == 12) {
            holder.imageView.setBackgroundResource(doggy[position]);
        }

        return convertView;
    }
}
