/*
 * Lists sale transactions with edit and delete actions bound to each row. Edit clicks go straight
 * to the caller's listener. Delete clicks pass through an internal listener that first removes the
 * item from the adapter's list and refreshes, then forwards the event.
 */
package com.prirerex.pgm2.ui.sales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.SalesItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.SaleTransaction;

import java.util.List;

import timber.log.Timber;

public class SaleAddedAdapter extends RecyclerView.Adapter<SaleAddedAdapter.MyViewHolder> {
    private PgItemClickListener editItemClickListener;
    private PgItemClickListener deleteItemClickListener;

    // Removes the item locally before forwarding the event
    private PgItemClickListener mDeleteItemClickListener = (item, position) -> {
        Timber.e("mDeleteItemClickListener %s", item);
        // Removes the first element equal to item from the list the caller handed to setItemList,
        // so the caller's own list shrinks too.
        this.list.remove(item);
        notifyDataSetChanged();
        // The forwarded position is the row's index before removal; by this point the list no
        // longer holds the item.
        deleteItemClickListener.onItemPositionClick(item, position);
    };

    private List<SaleTransaction> list;

    public SaleAddedAdapter(PgItemClickListener editItemClickListener, PgItemClickListener deleteItemClickListener) {
        this.editItemClickListener = editItemClickListener;
        this.deleteItemClickListener = deleteItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SalesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sales_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }


    public void setItemList(List<SaleTransaction> list) {
        // Delete clicks later mutate this same list object; no copy is made.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private SalesItemBinding itemBinding;

        public MyViewHolder(SalesItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(SaleTransaction item, int position) {
            itemBinding.setModel(item);
            itemBinding.setPosition(position);
            itemBinding.setEditItemClicklistener(editItemClickListener);
            // Rows get the wrapping delete listener, not the caller's, so every delete goes
            // through local removal first.
            itemBinding.setDeleteItemClicklistener(mDeleteItemClickListener);
            itemBinding.executePendingBindings();
        }

    }

}
