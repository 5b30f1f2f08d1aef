/*
 * Lists image groups vertically, each row holding a title with its min-max range, a camera button
 * and a nested three-column ImageGridAdapter for that group's files. Group rows get the whole list
 * from setItemList, while setImageItem appends one captured file to the group with a matching id
 * and redraws. The image and delete listeners pass unchanged into each nested grid. The camera
 * listener is bound per row together with that row's group id.
 */
package com.prirerex.pgm2.ui.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.ImageGroupItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ImageFile;
import com.prirerex.pgm2.ui.base.model.ImageGroupBody;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImageGroupAdapter extends RecyclerView.Adapter<ImageGroupAdapter.MyViewHolder> {

    private Context mContext;
    private List<ImageGroupBody> list;
    private PgItemClickListener imageClickListener;
    private PgItemClickListener cameraClickListener;
    private PgItemClickListener deleteListener;

    public ImageGroupAdapter(PgItemClickListener imageClickListener,
                             PgItemClickListener cameraClickListener,
                             PgItemClickListener deleteListener) {
        this.imageClickListener = imageClickListener;
        this.cameraClickListener = cameraClickListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageGroupItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.image_group_item,
                parent,
                false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImageGroupBody item = list.get(position);
        holder.setData(item, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemList(List<ImageGroupBody> list) {
        Timber.e("ImageGroupAdapter setItemList %s", new Gson().toJson(list));
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the first group whose id equals groupId, creating and storing a new file list if
     * it had none; if no group matches, nothing is added but the list is still redrawn.
     */
    public void setImageItem(ImageFile item, int groupId) {
        for (ImageGroupBody body : list) {
            if (body.getImageGroupId() == groupId) {
                List<ImageFile> files = body.getImageFileList();
                if (files == null)
                    files = new ArrayList<>();

                files.add(item);
                // Writes the list back so that a newly created list becomes the group's list.
                body.setImageFileList(files);
                break;
            }
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageGroupItemBinding itemBinding;
        /**
         * One nested adapter per holder, created once and reused; rebinding a recycled holder only
         * swaps its list and group id.
         */
        private ImageGridAdapter gridAdapter;

        public MyViewHolder(ImageGroupItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            gridAdapter = new ImageGridAdapter(imageClickListener, deleteListener);
            itemBinding.imageRecyclerview.setAdapter(gridAdapter);
            // mContext is already set here because onCreateViewHolder assigns it before calling
            // this constructor.
            itemBinding.imageRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        }

        public void setData(ImageGroupBody item, int position) {
            // Both the list and the group id are replaced on every bind, since a recycled holder
            // may previously have shown another group.
            gridAdapter.setItemList(item.getImageFileList());
            gridAdapter.setGroupId(item.getImageGroupId());
            // For a group named Front with min 1 and max 3, the title reads "Front (1 - 3)".
            itemBinding.groupTitle.setText(item.getImageGroupName()
                    .concat(String.format(" (%s - %s)", item.getMin(), item.getMax())));
            itemBinding.setCameraClickListener(cameraClickListener);
            itemBinding.setImageGroupId(item.getImageGroupId());
            itemBinding.executePendingBindings();
        }
    }
}
