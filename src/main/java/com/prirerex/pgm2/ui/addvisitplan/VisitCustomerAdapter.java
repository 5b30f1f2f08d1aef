/*
 * RecyclerView adapter for the candidate customers, with a name filter. It keeps two lists: a full
 * copy that filtering reads and a visible list that binding reads. Search text goes through
 * visitFilter, which builds a new list from the full copy and then swaps it into the visible list.
 * Each row gets the click listener and its position through data binding.
 */
package com.prirerex.pgm2.ui.addvisitplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.VisitCustomerItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.VisitCustomer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VisitCustomerAdapter extends RecyclerView.Adapter<VisitCustomerAdapter.MyViewHolder> implements Filterable {
    private Context mContext;

    /**
     * Source for filtering; only setItemList adds to it, so filtering never loses entries.
     */
    private List<VisitCustomer> visitCustomerListFull = new CopyOnWriteArrayList<>();
    /**
     * What the RecyclerView shows; replaced on each filter result.
     */
    private List<VisitCustomer> visitCustomerList = new ArrayList<>();

    private PgItemClickListener itemClickListener;

    public VisitCustomerAdapter(PgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        VisitCustomerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.visit_customer_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VisitCustomerAdapter.MyViewHolder holder, int position) {
        VisitCustomer model = visitCustomerList.get(position);
        holder.setData(model, position);
    }

    @Override
    public int getItemCount() {
        return visitCustomerList == null ? 0 : visitCustomerList.size();
    }

    /**
     * Adds to both lists without clearing them, so a second call shows the first batch plus the
     * new one.
     */
    public void setItemList(List<VisitCustomer> customerList) {
        this.visitCustomerList.addAll(customerList);
        this.visitCustomerListFull.addAll(customerList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return visitFilter;
    }

    private Filter visitFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<VisitCustomer> filterList = new ArrayList<>();
            // An empty or null search shows every customer again.
            if (constraint == null || constraint.length() == 0) {
                filterList.addAll(visitCustomerListFull);
            } else {
                // The match is case-insensitive and uses a trimmed substring, so " ABC" matches a
                // name containing "xabcx".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (VisitCustomer item : visitCustomerListFull) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filterList.add(item);
                    }
                }
            }
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and replaces the visible list in place, so the adapter keeps
            // the same list object.
            visitCustomerList.clear();
            visitCustomerList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    class MyViewHolder extends RecyclerView.ViewHolder {
        private VisitCustomerItemBinding itemBinding;

        public MyViewHolder(VisitCustomerItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(VisitCustomer visitCustomer, int position) {
            // Binding the listener and position lets the row layout report clicks with this item's
            // data.
            itemBinding.setListener(itemClickListener);
            itemBinding.setPosition(position);
            itemBinding.setModel(visitCustomer);
            // Forces the bindings to apply now, so a recycled row never shows its old customer for
            // a frame.
            itemBinding.executePendingBindings();
        }
    }
}
