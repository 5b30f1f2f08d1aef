/*
 * Lists the customers that have absence requests to approve, and each row holds its own nested
 * list of those requests. setData builds a fresh ApproveAbsentAdapter for the inner RecyclerView
 * on every bind and hands it the customer's getLeaveGroupList. It passes down the activity's
 * approve and reject listeners, so clicks on inner rows reach the activity. setItemList and
 * getItemCount treat the outer list the same way the inner adapter does: the old list is emptied
 * and null counts as zero rows.
 */
package com.prirerex.pgm2.ui.approveabsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.ApproveCustomerItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ApproveCustomer;

import java.util.List;

public class ApproveCustomerAdapter extends RecyclerView.Adapter<ApproveCustomerAdapter.MyViewHolder> {
    private List<ApproveCustomer> list;
    private Context mContext;
    private PgItemClickListener approveClickListener;
    private PgItemClickListener rejectClickListener;

    public ApproveCustomerAdapter(PgItemClickListener approveClickListener,
                                  PgItemClickListener rejectClickListener) {
        this.approveClickListener = approveClickListener;
        this.rejectClickListener = rejectClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the LinearLayoutManager that setData creates for each nested list.
        mContext = parent.getContext();
        ApproveCustomerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.approve_customer_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    public void setItemList(List<ApproveCustomer> approveList) {
        if (this.list != null) this.list.clear();
        this.list = approveList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ApproveCustomerItemBinding itemBinding;

        public MyViewHolder(ApproveCustomerItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(ApproveCustomer approveCustomer, int position) {
            // A new adapter and layout manager on each bind mean a recycled row never shows the
            // previous customer's requests.
            ApproveAbsentAdapter approveAbsentAdapter = new ApproveAbsentAdapter(approveClickListener, rejectClickListener);
            itemBinding.absentRecyclerview.setAdapter(approveAbsentAdapter);
            itemBinding.absentRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            approveAbsentAdapter.setItemList(approveCustomer.getLeaveGroupList());
            this.itemBinding.setModel(approveCustomer);
            this.itemBinding.executePendingBindings();
        }
    }
}
