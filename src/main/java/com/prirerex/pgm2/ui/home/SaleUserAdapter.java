/*
 * Lists sale users, and each row holds a nested list of that user's sale transactions. Binding a
 * row builds a fresh SaleItemAdapter and linear layout manager for the row's inner recycler, fills
 * it with the user's transactions, then binds the user model. The context saved when rows are
 * created is reused for those layout managers.
 */
package com.prirerex.pgm2.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.SaleUserBinding;
import com.prirerex.pgm2.ui.base.model.SaleUserTransaction;

import java.util.List;

import timber.log.Timber;

public class SaleUserAdapter extends RecyclerView.Adapter<SaleUserAdapter.SaleUserViewHolder> {
    private Context mContext;
    private List<SaleUserTransaction> list;

    @Override
    public SaleUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for setData, which runs only after a row has been created, so the context is set
        // before any layout manager is built.
        mContext = parent.getContext();
        SaleUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sale_user, parent, false);
        return new SaleUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SaleUserViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setSaleItemList(List<SaleUserTransaction> saleHistoryList) {
        this.list = saleHistoryList;
        notifyDataSetChanged();
    }

    class SaleUserViewHolder extends RecyclerView.ViewHolder {

        private SaleUserBinding saleItemBinding;

        public SaleUserViewHolder(SaleUserBinding saleItemBinding) {
            super(saleItemBinding.getRoot());
            this.saleItemBinding = saleItemBinding;
        }

        public void setData(SaleUserTransaction saleTransactionList) {
            Timber.e(new Gson().toJson(saleTransactionList));
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // does not keep the previous user's items.
            SaleItemAdapter saleItemAdapter = new SaleItemAdapter();
            saleItemBinding.saleItemRecycler.setAdapter(saleItemAdapter);
            saleItemBinding.saleItemRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            saleItemAdapter.setSaleItemList(saleTransactionList.getSaleTransactionList());
            saleItemBinding.setModel(saleTransactionList);
            saleItemBinding.executePendingBindings();
        }
    }
}
