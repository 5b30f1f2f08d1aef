/*
 * Shows sale transactions as data-bound rows, each with a progress view whose maximum is the
 * target quantity and whose progress and label are the sold quantity. setSaleItemList replaces the
 * whole list and redraws every row.
 */
package com.prirerex.pgm2.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.SaleItemBinding;
import com.prirerex.pgm2.ui.base.model.SaleTransaction;

import java.util.List;

public class SaleItemAdapter extends RecyclerView.Adapter<SaleItemAdapter.SaleItemViewHolder> {

    private List<SaleTransaction> list;

    @Override
    public SaleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SaleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sale_item, parent, false);
        return new SaleItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SaleItemViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Before any list is set the count is zero, so no row is bound against a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list appear only
     * after another notify call.
     */
    public void setSaleItemList(List<SaleTransaction> saleHistoryList) {
        this.list = saleHistoryList;
        notifyDataSetChanged();
    }

    class SaleItemViewHolder extends RecyclerView.ViewHolder {

        private SaleItemBinding saleItemBinding;

        public SaleItemViewHolder(SaleItemBinding saleItemBinding) {
            super(saleItemBinding.getRoot());
            this.saleItemBinding = saleItemBinding;
        }

        public void setData(SaleTransaction saleTransaction) {


            saleItemBinding.setModel(saleTransaction);
            saleItemBinding.saleQtyTarget.setMax(saleTransaction.getTargetQty());
            saleItemBinding.saleQtyTarget.setProgress(saleTransaction.getQty());
            saleItemBinding.saleQtyTarget.setProgressText(String.valueOf(saleTransaction.getQty()));
            // Applies the new model at once, so a recycled row does not show the previous
            // transaction for a frame.
            saleItemBinding.executePendingBindings();
        }
    }
}
