/*
 * Shows product brands as a grid of cards, each with a remote image loaded by Glide, the brand
 * name and the numeric brand id bound to the layout. The caller supplies the list through
 * setItemList, along with one click listener shared by every card.
 */
package com.prirerex.pgm2.ui.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.ProductItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ProductBrand;

import java.util.List;

public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.MyViewHolder> {
    private PgItemClickListener imageClickListener;
    private List<ProductBrand> list;
    private Context mContext;

    public ProductGridAdapter(PgItemClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide in setData. Every holder is created here before it is bound, so the
        // context is set by then.
        mContext = parent.getContext();
        ProductItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }


    public void setItemList(List<ProductBrand> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItemList is first called, shows no items, so onBindViewHolder
        // never reads the list while it is null.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ProductItemBinding itemBinding;

        public MyViewHolder(ProductItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(ProductBrand item, int position) {
            // The image object must be present; a failed load shows the broken-image drawable.
            Glide.with(mContext)
                    .load(item.getImage().getFilePublishedUrl())
                    .error(R.drawable.ic_broken_image)
                    .into(itemBinding.ivImage);
            itemBinding.setName(item.getBrandName());
            // The brand id string must parse as an integer, otherwise Integer.valueOf throws
            // during binding.
            itemBinding.setBrandId(Integer.valueOf(item.getBrandId()));
            itemBinding.setImageClicklistener(imageClickListener);
            // Applies the bindings now, so a recycled view never shows the previous item.
            itemBinding.executePendingBindings();
        }

    }

}
