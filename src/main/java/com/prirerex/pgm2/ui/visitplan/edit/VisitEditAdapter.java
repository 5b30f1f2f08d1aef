/*
 * Lists customer profiles for the visit-plan edit screen in a RecyclerView. Each row binding
 * receives its profile, its position, and the delete and edit click listeners given to the
 * constructor. How the listeners fire is defined by the row layout; the adapter only passes them
 * through unchanged. setItemList replaces the held list and redraws every row.
 */
package com.prirerex.pgm2.ui.visitplan.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.databinding.VisitEditItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;

import java.util.List;

public class VisitEditAdapter extends RecyclerView.Adapter<VisitEditAdapter.MyViewHolder> {

    /**
     * Stays null until the first setItemList call, which getItemCount treats as zero items.
     */
    private List<CustomerProfile> list;
    /**
     * One listener instance is shared by every row; the binding reports which row was clicked.
     */
    private PgItemClickListener deleteClickListener;
    private PgItemClickListener editClickListener;

    public VisitEditAdapter(PgItemClickListener deleteClickListener, PgItemClickListener editClickListener) {
        this.deleteClickListener = deleteClickListener;
        this.editClickListener = editClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VisitEditItemBinding itemBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.visit_edit_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    public void setItemList(List<CustomerProfile> itemList) {
        if (list != null) {
            // The old list object is emptied in place before being replaced, so any other holder
            // of that object sees it cleared.
            list.clear();
        }
        list = itemList;
        // Every row is rebound because no change details are computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private VisitEditItemBinding itemBinding;

        public MyViewHolder(VisitEditItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(CustomerProfile item, int position) {
            itemBinding.setModel(item);
            // The position bound here is the adapter position at bind time; it is refreshed only
            // when the row is rebound.
            itemBinding.setPosition(position);
            itemBinding.setDeleteListener(deleteClickListener);
            itemBinding.setEditListener(editClickListener);

            // Applies the bindings immediately, so a recycled row never shows the previous profile
            // or stale listeners.
            itemBinding.executePendingBindings();
        }
    }
}
