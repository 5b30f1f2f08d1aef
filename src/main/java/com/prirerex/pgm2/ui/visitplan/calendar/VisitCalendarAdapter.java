/*
 * Feeds a RecyclerView with check-in/out plan rows. Each row is inflated from a data-binding
 * layout, bound to one plan, shows the day of the month of that plan's date, and gets a background
 * colour that alternates by position. The owning screen pushes a whole new list through
 * setItemList, which replaces the held list and redraws every row. Until that first call, the
 * adapter reports zero items.
 */
package com.prirerex.pgm2.ui.visitplan.calendar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.CalendarItemBinding;
import com.prirerex.pgm2.ui.base.model.CheckInOutPlan;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.List;

public class VisitCalendarAdapter extends RecyclerView.Adapter<VisitCalendarAdapter.MyViewHolder> {

    /**
     * Stays null until the first setItemList call; getItemCount treats null as an empty list.
     */
    private List<CheckInOutPlan> list;

    @NonNull
    @Override
    public VisitCalendarAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalendarItemBinding itemBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.calendar_item, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitCalendarAdapter.MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    public void setItemList(List<CheckInOutPlan> itemList) {
        // The previous list object is emptied in place before the reference is swapped, so any
        // other holder of that same object sees it cleared.
        if (list != null) {
            list.clear();
        }
        list = itemList;
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CalendarItemBinding itemBinding;

        public MyViewHolder(CalendarItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(CheckInOutPlan item, int position) {
            itemBinding.setModel(item);
            itemBinding.tvDate.setText(DateHelper.getDateOfMonth(item.getCheckInOutDate()));

            // Striping follows adapter position, not the date: rows 0, 2 and 4 are grey, and rows
            // 1, 3 and 5 are white.
            if (position % 2 == 0) {
                itemBinding.row.setBackgroundResource(R.color.grey_light);
            } else {
                itemBinding.row.setBackgroundResource(R.color.white);
            }

            // Forces the binding to apply now, so a recycled row shows the new plan before it is
            // drawn instead of briefly showing the old one.
            itemBinding.executePendingBindings();
        }
    }
}
