/*
 * Feeds a list of NewsMedia into a RecyclerView and picks the item layout from the parent's id:
 * the image grid gets image items and any other list gets file items. Each holder keeps the single
 * binding it was created with, and setData chooses which binding to fill from the item's file
 * type, so each item's type must match the layout of the list it is shown in. setItemList replaces
 * the list and setItem appends to it; both refresh the whole view.
 */
package com.prirerex.pgm2.ui.newsdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.NewsFileItemBinding;
import com.prirerex.pgm2.databinding.NewsImageItemBinding;
import com.prirerex.pgm2.databinding.NewsVideoItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.NewsMedia;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NewsMediaAdapter extends RecyclerView.Adapter<NewsMediaAdapter.MyViewHolder> {
    /**
     * Null until set, and getItemCount treats null as empty; setItemList stores the caller's list
     * itself, so setItem later adds into that same list.
     */
    private List<NewsMedia> list;
    /**
     * Taken from the parent in each onCreateViewHolder and used for the Glide loads in setData.
     */
    private Context mContext;
    private PgItemClickListener itemClickListener;
    private YouTubePlayer.OnInitializedListener onInitializedListener;

    public NewsMediaAdapter(PgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // viewType is not consulted; any recycler other than image_recycler, file_recycler
        // included, inflates the file layout.
        if (parent.getId() != R.id.image_recycler) {
            NewsFileItemBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.news_file_item, parent, false);
            return new MyViewHolder(binding);
        } else {
            NewsImageItemBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.news_image_item, parent, false);
            return new MyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewsMediaAdapter.MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    public void setItemList(List<NewsMedia> list) {
        // The whole list is serialized to JSON for the log on every call; a null list is written
        // as null.
        Timber.e("ImageGridAdapter setItemList %s", new Gson().toJson(list));
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItem(NewsMedia item) {
        Timber.e("ImageGridAdapter setItem %s", new Gson().toJson(item));
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private NewsImageItemBinding imageBinding;
        private NewsVideoItemBinding videoBinding;
        private NewsFileItemBinding fileBinding;

        /**
         * Keeps only the matching binding field; any binding that is neither image nor video is
         * cast to the file binding, so another type would throw ClassCastException.
         */
        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            if (binding instanceof NewsImageItemBinding) {
                imageBinding = (NewsImageItemBinding) binding;
            } else if (binding instanceof NewsVideoItemBinding) {
                videoBinding = (NewsVideoItemBinding) binding;
            } else {
                fileBinding = (NewsFileItemBinding) binding;
            }
        }

        public void setData(NewsMedia data, int position) {
            // Exact, case-sensitive match on the type string, and a null type throws
            // NullPointerException; any value other than Image or Video falls through to the file
            // binding.
            if (data.getFileType().equals("Image")) {
                // Glide loads the picture straight into the view, and executePendingBindings then
                // applies the model, position and listener at once instead of on the next frame.
                Glide.with(mContext).load(data.getFileUrl()).into(imageBinding.ivImage);
                imageBinding.setModel(data);
                imageBinding.setPosition(position);
                imageBinding.setItemClicklistener(itemClickListener);
                imageBinding.executePendingBindings();
            } else if (data.getFileType().equals("Video")) {
                videoBinding.setModel(data);
                videoBinding.setPosition(position);
                videoBinding.setItemClicklistener(itemClickListener);
                videoBinding.executePendingBindings();
            } else {
                fileBinding.setModel(data);
                fileBinding.setPosition(position);
                fileBinding.setItemClicklistener(itemClickListener);
                fileBinding.executePendingBindings();
            }
        }

        private void showVideo(String videoId) {
            videoBinding.youtube.initialize("", onInitializedListener);
        }
    }
}
