/*
 * Shows one group's images as a grid of bound rows, loading each image from its published URL with
 * Glide and falling back to a broken-image drawable. A caller fills the list with setItemList or
 * grows it one item at a time with setItem, and sets the group id with setGroupId. Each holder
 * passes the row's image tap straight to the outside listener. The delete tap goes through an
 * inner listener that first reports the group id and index outward, then drops the item locally
 * and refreshes the grid.
 */
package com.prirerex.pgm2.ui.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.ImageItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ImageFile;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.MyViewHolder> {

    private Context mContext;
    private List<ImageFile> list;
    private PgItemClickListener imageClickListener;
    private PgItemClickListener deleteListener;
    /**
     * Read only when a delete fires, so the outer listener receives whichever group id was set
     * last.
     */
    private int groupId;
    /**
     * Calls the outer delete listener with (groupId, position) before removing the item, so the
     * receiver can still resolve the index against the list as it was; for example, deleting the
     * third image of group 5 reports (5, 2).
     */
    private PgItemClickListener deleteClickListener = (item, position) -> {
        Timber.e("deleteClickListener %s %s", item, position);
        deleteListener.onItemPositionClick(groupId, position);
        list.remove(item);
        // A full refresh is needed because each row's position is fixed into its binding at bind
        // time; after a removal, every later row must be rebound with its new index.
        notifyDataSetChanged();
    };

    public ImageGridAdapter(PgItemClickListener imageClickListener,
                            PgItemClickListener deleteListener) {
        this.imageClickListener = imageClickListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide in setData; it is only set here, so no row can be bound before a holder
        // has been created.
        mContext = parent.getContext();
        ImageItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.image_item
                , parent
                , false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImageFile item = list.get(position);
        holder.setData(item, position);
    }

    public void setItemList(List<ImageFile> list) {
        Timber.e("ImageGridAdapter setItemList %s", new Gson().toJson(list));
        this.list = list;
        notifyDataSetChanged();
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setItem(ImageFile item) {
        Timber.e("ImageGridAdapter setItem %s", new Gson().toJson(item));
        // Creates the list on demand so an image can be added before any setItemList call.
        if (list == null)
            list = new ArrayList<>();

        list.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageItemBinding itemBinding;

        public MyViewHolder(ImageItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * The position is stored in the binding so the delete tap can report it later.
         */
        public void setData(ImageFile item, int position) {
            Timber.e("ImageGridAdapter %s", item.getFilePublishedUrl());
            Glide.with(mContext)
                    .load(item.getFilePublishedUrl())
                    .error(R.drawable.ic_broken_image)
                    .into(itemBinding.ivImage);

            itemBinding.setModel(item);
            itemBinding.setPosition(position);
            itemBinding.setImageClicklistener(imageClickListener);
            itemBinding.setDeleteListener(deleteClickListener);
            itemBinding.executePendingBindings();
        }
    }
}
