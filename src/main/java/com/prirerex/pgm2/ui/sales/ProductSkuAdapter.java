/*
 * Lists product SKUs, binding each item, its position and one shared click listener straight into
 * the row layout, so clicks report both the item and its index. setItemList replaces the whole
 * list and redraws every row.
 */
package com.prirerex.pgm2.ui.sales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.ProductSkuItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ProductSKU;

import java.util.List;

public class ProductSkuAdapter extends RecyclerView.Adapter<ProductSkuAdapter.MyViewHolder> {
    private PgItemClickListener itemClickListener;
    private List<ProductSKU> list;

    public ProductSkuAdapter(PgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductSkuItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_sku_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }


    public void setItemList(List<ProductSKU> list) {
        // Keeps the caller's list reference, so later changes to that list show only after another
        // notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list is set.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ProductSkuItemBinding itemBinding;

        public MyViewHolder(ProductSkuItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(ProductSKU item, int position) {
            itemBinding.setModel(item);
            // This is the position at bind time. It is refreshed on every rebind, which
            // notifyDataSetChanged triggers.
            itemBinding.setPosition(position);
            itemBinding.setItemClicklistener(itemClickListener);
            // Applies the bindings immediately, so the row reflects this item before it is shown.
            itemBinding.executePendingBindings();
        }

    }

}
