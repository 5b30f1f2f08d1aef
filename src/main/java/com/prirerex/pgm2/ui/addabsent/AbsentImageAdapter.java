/*
 * Shows a list of ImageFile entries in a RecyclerView, loading each published URL with Glide and
 * falling back to a broken-image drawable on error. Each row's binding gets the model, its
 * position, the outer image-click listener and an internal delete listener. The internal delete
 * listener forwards the adapter's groupId and the URL to the outer delete listener, then drops the
 * row locally. The list can be replaced wholesale with setItemList or grown one entry at a time
 * with setItem.
 */
package com.prirerex.pgm2.ui.addabsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public class AbsentImageAdapter extends RecyclerView.Adapter<AbsentImageAdapter.MyViewHolder> {
    /**
     * Null until setItemList or setItem is called. It holds the caller's list reference without
     * copying, so setItem and deletes change that same list.
     */
    private List<ImageFile> list;
    /**
     * Captured when a view holder is created and later used as the Glide context in setData, so
     * binding relies on at least one onCreateViewHolder call having run.
     */
    private Context mContext;
    private PgItemClickListener imageClickListener;
    private PgItemClickListener deleteListener;
    /**
     * Bound to every row. It reports groupId rather than the row position to the outer listener,
     * removes the entry at the bound position, and redraws the whole list, which also refreshes
     * the positions stored in the remaining rows.
     */
    private PgItemClickListener deleteClickListener = (position, url) -> {
        Timber.e("deleteClickListener %s %s", position, url);
        deleteListener.onItemPositionClick(this.groupId, url);
        list.remove(position);
        notifyDataSetChanged();
    };
    /**
     * Stays 0 unless setGroupId is called; it is only used as the first argument passed to the
     * outer delete listener.
     */
    private int groupId;

    public AbsentImageAdapter(PgItemClickListener imageClickListener, PgItemClickListener deleteListener) {
        this.imageClickListener = imageClickListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ImageItemBinding workBinding = DataBindingUtil.inflate(layoutInflater, R.layout.image_item, parent, false);
        return new MyViewHolder(workBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    public void setItemList(List<ImageFile> list) {
        Timber.e("ImageGridAdapter setItemList %s", new Gson().toJson(list));
        this.list = list;
        notifyDataSetChanged();
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Creates the backing list lazily, so adding before any setItemList call still works.
     */
    public void setItem(ImageFile imageUrl) {
        Timber.e("ImageGridAdapter setItem %s", new Gson().toJson(imageUrl));
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(imageUrl);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Guards the null list, so an adapter that has not been given data shows no rows.
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageItemBinding itemBinding;

        public MyViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public void setData(ImageFile image, int position) {
            Timber.e("ImageGridAdapter %s", image.getFilePublishedUrl());
            // Glide.with needs mContext, which onCreateViewHolder sets before any holder reaches
            // this point.
            Glide.with(mContext).load(image.getFilePublishedUrl())
                    .error(R.drawable.ic_broken_image)
                    .into(itemBinding.ivImage);

            itemBinding.setModel(image);
            itemBinding.setPosition(position);
            itemBinding.setImageClicklistener(imageClickListener);
            itemBinding.setDeleteListener(deleteClickListener);
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // never briefly shows the previous image's model.
            itemBinding.executePendingBindings();
        }
    }
}
