/*
 * Keeps two lists in step, images and inputViews, so position i pairs one picked image with its
 * name box; every add, swap and delete made here touches both at the same index. setData rebuilds
 * both lists and reuses an earlier name box whose name equals the image's url, while addImages
 * appends new boxes. Binding loads the image, opens a preview of all images on tap, removes the
 * row on delete, and moves the row's input into the holder's container. Subclasses provide only
 * openPicker.
 */
package com.app.djartisan.accept.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.input.NameInputView;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.ImageLoader;
import com.soltatro.framework.utils.ClickUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drawings to send: each picked image with a box for its name. The items are NameInputViews, whose name is the
 * image's path or address and whose input is the drawing's name; they follow the images when dragged or deleted.
 */
public abstract class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<ImageAttr> images = new ArrayList<>();
    private final List<NameInputView> inputViews = new ArrayList<>();

    protected ImagePickerAdapter(@NonNull Activity activity) {
        this.activity = activity;
    }

    /** Opens the picker; what it picks comes back through setData or addImages. */
    public abstract void openPicker();

    /**
     * Returns the live list, not a copy; a caller that edits it must notify the adapter itself and
     * keep inputViews the same length.
     */
    public List<ImageAttr> getSelectedImages() {
        return images;
    }

    /**
     * Returns the same live list as getInputViews.
     */
    public List<NameInputView> getItems() {
        return inputViews;
    }

    public List<NameInputView> getInputViews() {
        return inputViews;
    }

    /** Replaces the images; a name already typed stays with its image. */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ImageAttr> list) {
        // Snapshot taken before clearing, so each new image can still look up the view that held
        // its typed name.
        List<NameInputView> old = new ArrayList<>(inputViews);
        images.clear();
        inputViews.clear();
        if (list != null) {
            for (ImageAttr attr : list) {
                NameInputView kept = null;
                for (NameInputView view : old) {
                    // A view whose name is null never matches; an image with no match gets a new
                    // view from add, filled from attr.name.
                    if (view.getName() != null && view.getName().equals(attr.url)) {
                        kept = view;
                        break;
                    }
                }
                add(attr, kept);
            }
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(List<ImageAttr> list) {
        if (list != null) {
            for (ImageAttr attr : list) {
                // Always new views: a url already in the list gets a second row with its own empty
                // or preset name box.
                add(attr, null);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With a null view, builds one named after attr.url with attr.name as its starting text; a
     * kept view is reused unchanged, so its typed text wins over attr.name.
     */
    private void add(ImageAttr attr, NameInputView view) {
        if (view == null) {
            view = new NameInputView(activity);
            view.setName(attr.url);
            view.getInput().setText(attr.name);
        }
        images.add(attr);
        inputViews.add(view);
    }

    /**
     * Both lists are swapped at the same two indexes so they stay aligned; an index outside either
     * list throws IndexOutOfBoundsException before anything is notified.
     */
    public void moveItem(int fromPosition, int toPosition) {
        Collections.swap(images, fromPosition, toPosition);
        Collections.swap(inputViews, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // inputViews is kept the same size by every change made in this class, so counting images
        // counts rows.
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        ImageAttr attr = images.get(position);
        NameInputView inputView = inputViews.get(position);
        ImageLoader.load(activity, attr.url, viewHolder.image, R.mipmap.default_image);
        viewHolder.image.setOnClickListener(v -> {
            if (ClickUtil.isValidClick()) {
                // Passes the whole live images list with the holder's position read at tap time,
                // so the preview opens on the right image after earlier rows are removed.
                ImagesActivity.start(activity, images, viewHolder.getAdapterPosition());
            }
        });
        viewHolder.deleteButton.setVisibility(View.VISIBLE);
        viewHolder.deleteButton.setOnClickListener(v -> {
            // Read at click time; it is negative while the row is being removed or not yet laid
            // out, and such clicks are dropped.
            int index = viewHolder.getAdapterPosition();
            if (index < 0 || !ClickUtil.isValidClick()) {
                return;
            }
            // Removes from both lists at the same index before notifying, so later rows shift down
            // together.
            images.remove(index);
            inputViews.remove(index);
            notifyItemRemoved(index);
        });
        // An EditText has one parent: a fresh one carrying the typed name goes into this row.
        EditText input = inputView.resetInput();
        // A recycled holder may still show another row's input, so the container is emptied first.
        viewHolder.nameContainer.removeAllViews();
        viewHolder.nameContainer.addView(input);
        viewHolder.nameContainer.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_uploaddesign, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Holds the three views of item_uploaddesign; the container with id addEt receives the row's
     * EditText.
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final ImageView deleteButton;
        private final AutoLinearLayout nameContainer;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            nameContainer = itemView.findViewById(R.id.addEt);
        }
    }
}
