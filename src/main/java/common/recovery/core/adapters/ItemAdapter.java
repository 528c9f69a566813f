/*
 * Backs a grid of scanned images. getView decodes a down-sampled thumbnail for each file and shows
 * its check mark, and each cell's ToggleListener flips that file's selected flag and asks for a
 * redraw. Selection lives on the ScannedFile objects in the list, so getSelectedItems and
 * clearSelection read and write the same state the cells show.
 */
package common.recovery.core.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telreza.restored.R;

import common.recovery.core.models.ScannedFile;

import java.util.ArrayList;

/**
 * Shows each file of the very list it is given as a small thumbnail, marked when selected. A tap
 * on a cell toggles its file's selection.
 */
public class ItemAdapter extends BaseAdapter {

    /** The longest side a thumbnail is decoded to, in pixels. */
    public static final int THUMBNAIL_SIZE = 200;

    public final Context context;
    /**
     * Kept as given, not copied, so changes made elsewhere to this list appear on the next redraw.
     */
    public final ArrayList<ScannedFile> itemList;

    public ItemAdapter(Context context, ArrayList<ScannedFile> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public ScannedFile getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_scanned_file, parent, false);
        ScannedFile file = itemList.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.path, options);
        // Example: a 4000 by 3000 image gives 4000 / 200 = 20, which the decoder rounds down to
        // the power of two 16, for about 250 by 187. Images under 200 pixels, or unreadable files
        // that report -1, give 0, which is clamped to 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
        options.inJustDecodeBounds = false;
        ((ImageView) cell.findViewById(R.id.thumbnail)).setImageBitmap(BitmapFactory.decodeFile(file.path, options));
        // Set in both directions because a recycled cell still shows the previous file's mark.
        cell.findViewById(R.id.checked).setVisibility(file.selected ? View.VISIBLE : View.GONE);
        // Rebinding replaces the listener, so a recycled cell toggles the file it now shows.
        cell.setOnClickListener(new ToggleListener(file));
        return cell;
    }

    /**
     * Only clears the flags; the caller must call notifyDataSetChanged before the cells update.
     */
    public void clearSelection() {
        for (ScannedFile file : itemList) {
            file.selected = false;
        }
    }

    /**
     * Returns a new list in list order, which is empty when nothing is selected.
     */
    public ArrayList<ScannedFile> getSelectedItems() {
        ArrayList<ScannedFile> selected = new ArrayList<>();
        for (ScannedFile file : itemList) {
            if (file.selected) {
                selected.add(file);
            }
        }
        return selected;
    }

    /** Toggles one file's selection. */
    public class ToggleListener implements View.OnClickListener {

        public final ScannedFile file;

        public ToggleListener(ScannedFile file) {
            this.file = file;
        }

        @Override
        public void onClick(View view) {
            file.selected = !file.selected;
            notifyDataSetChanged();
        }
    }
}
