/*
 * Shows CheckInOutItem history rows inflated from history_item and filled through data binding.
 * setItemList swaps the list and rebinds all rows, and each bound row gets the day of month of its
 * visit date, a status colour taken from the item and a shade chosen from its position.
 */
package com.prirerex.pgm2.ui.schedule.history;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.HistoryItemBinding;
import com.prirerex.pgm2.ui.base.model.CheckInOutItem;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    /**
     * Null until setItemList runs; getItemCount reports zero rows until then.
     */
    private List<CheckInOutItem> list;


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        HistoryItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.history_item, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    /**
     * Replaces the shown list and rebinds every row at once.
     */
    public void setItemList(List<CheckInOutItem> list) {
        if (this.list != null) this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private HistoryItemBinding itemBinding;

        public MyViewHolder(HistoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Position i sets the shade, so rows 0, 2 and 4 get grey_light and rows 1 and 3 white;
         * both shades are set because a recycled holder keeps the old background.
         */
        public void setData(CheckInOutItem item, int i) {
            itemBinding.setModel(item);
            itemBinding.tvDate.setText(DateHelper.getDateOfMonth(item.getVisitDate()));
            // The colour string goes through Color.parseColor, which accepts forms such as
            // "#RRGGBB"; a null colour leaves the status text colour unchanged, and an unparseable
            // one throws IllegalArgumentException.
            if (item.getColor() != null)
                itemBinding.tvStatus.setTextColor(Color.parseColor(item.getColor()));
            // Alternate row backgrounds
            if (i % 2 == 0) itemBinding.row.setBackgroundResource(R.color.grey_light);
            else itemBinding.row.setBackgroundResource(R.color.white);
            // Applies the bindings now so the row is measured with its new content.
            itemBinding.executePendingBindings();
        }
    }

}
