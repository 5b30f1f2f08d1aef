/*
 * Shows form headers in a RecyclerView. Each row is a data-bound forms_item layout that receives
 * its header, its position and the shared click listener.
 */
package com.prirerex.pgm2.ui.forms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.FormsItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.forms.FormHeader;

import java.util.List;

public class FormsAdapter extends RecyclerView.Adapter<FormsAdapter.MyViewHolder> {

    /**
     * Null until setItemList is called; getItemCount then reports zero, so onBindViewHolder never
     * reads it.
     */
    private List<FormHeader> list;
    private PgItemClickListener itemClickListener;

    public FormsAdapter(PgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FormsItemBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.forms_item,
                        parent,
                        false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    public void setItemList(List<FormHeader> list) {
        this.list = list;
        // Replaces the whole list and redraws every row. The caller's list reference is kept as it
        // is.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private FormsItemBinding itemBinding;

        public MyViewHolder(FormsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(FormHeader item, int position) {
            final FormHeader currentItem = item;
            itemBinding.setModel(currentItem);
            itemBinding.setPosition(position);
            itemBinding.setItemClicklistener(itemClickListener);
            // Applies the bindings immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous header.
            itemBinding.executePendingBindings();
        }
    }

}
