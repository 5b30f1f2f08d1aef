/*
 * Lists the absence requests of one customer, and each row shows its date span, its status and
 * Approve and Reject controls. setItemList replaces the whole list. onCreateViewHolder records the
 * Context that is later used to colour the status text. setData picks the layout for each status
 * and attaches the two listeners passed in from the enclosing adapter. getAbsentDate turns the
 * start and end timestamps into one of three text forms, depending on how they compare.
 */
package com.prirerex.pgm2.ui.approveabsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.ApproveAbsentItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Absent;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class ApproveAbsentAdapter extends RecyclerView.Adapter<ApproveAbsentAdapter.MyViewHolder> {

    /**
     * Null until setItemList runs, and getItemCount treats null as no rows.
     */
    private List<Absent> list;
    private Context mContext;
    private PgItemClickListener approveClickListener;
    private PgItemClickListener rejectClickListener;

    public ApproveAbsentAdapter(PgItemClickListener approveClickListener,
                                PgItemClickListener rejectClickListener) {
        this.approveClickListener = approveClickListener;
        this.rejectClickListener = rejectClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setData reads colours through mContext. A holder is always created before it is bound,
        // so this is set by then.
        this.mContext = parent.getContext();
        ApproveAbsentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.approve_absent_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    /**
     * Empties the old list object before keeping a reference to the new one, then redraws every
     * row.
     */
    public void setItemList(List<Absent> absents) {
        if (this.list != null) this.list.clear();
        this.list = absents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ApproveAbsentItemBinding itemBinding;

        public MyViewHolder(ApproveAbsentItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(Absent absent, int position) {
            this.itemBinding.setModel(absent);
            String absentDatePeriod = getAbsentDate(absent.getStartDate(), absent.getEndDate());
            // Full-day leave gets a fixed suffix appended after the date text.
            if (absent.getLeaveType())
                absentDatePeriod = absentDatePeriod.concat(" (เต็มวัน)");
            this.itemBinding.tvAbsentDate.setText(absentDatePeriod);
            this.itemBinding.tvRejectReason.setVisibility(View.GONE);
            // 0: pending, 1: approved, 2: rejected
            switch (absent.getStatus()) {
                // A status outside 0 to 2 matches no case, so the two layouts keep the visibility
                // left by the row this holder showed before.
                case 0: {
                    this.itemBinding.statusLayout.setVisibility(View.GONE);
                    this.itemBinding.actionLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // Approved and rejected rows swap the action buttons for the status line. Besides
                // colour, only the rejected branch shows tvRejectReason; it is hidden before the switch.
                case 1: {
                    this.itemBinding.statusLayout.setVisibility(View.VISIBLE);
                    this.itemBinding.actionLayout.setVisibility(View.GONE);
                    this.itemBinding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.mGreen));
                    this.itemBinding.tvColon.setTextColor(mContext.getResources().getColor(R.color.mGreen));
                    this.itemBinding.tvApproveName.setTextColor(mContext.getResources().getColor(R.color.mGreen));
                    break;
                }
                case 2: {
                    this.itemBinding.statusLayout.setVisibility(View.VISIBLE);
                    this.itemBinding.actionLayout.setVisibility(View.GONE);
                    this.itemBinding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                    this.itemBinding.tvColon.setTextColor(mContext.getResources().getColor(R.color.red));
                    this.itemBinding.tvApproveName.setTextColor(mContext.getResources().getColor(R.color.red));
                    this.itemBinding.tvRejectReason.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // Listeners are set again on every bind. executePendingBindings applies the model and
            // listeners now rather than on the next frame, so a recycled row does not briefly show
            // the previous request.
            this.itemBinding.setApproveClicklistener(approveClickListener);
            this.itemBinding.setRejectClicklistener(rejectClickListener);
            this.itemBinding.executePendingBindings();
        }

        /**
         * Compares calendar dates first and full times second. An end on a later day than the
         * start gives two labelDateOfMonthFormat dates joined by " - ". On the same day with a
         * later end time, say 09:00 to 12:00, it gives the getDayMonthTh date of the start
         * followed by both times in labelTimeFormat. Any other case, such as equal times or an end
         * before the start, shows only the start date.
         */
        private String getAbsentDate(String startDate, String endDate) {
            LocalDateTime start = DateHelper.getDateTime(startDate);
            LocalDateTime end = DateHelper.getDateTime(endDate);
            String dateText;
            if (end.toLocalDate().isAfter(start.toLocalDate())) {
                String startDateText = start.format(DateHelper.labelDateOfMonthFormat);
                String endDateText = end.format(DateHelper.labelDateOfMonthFormat);
                dateText = startDateText.concat(" - ").concat(endDateText);
            } else if (end.isAfter(start)) {
                String startDateText = DateHelper.getDayMonthTh(startDate);
                String startTimeText = start.format(DateHelper.labelTimeFormat);
                String endTimeText = end.format(DateHelper.labelTimeFormat);
                dateText = startDateText.concat(" ").concat(startTimeText).concat(" - ").concat(endTimeText);
            } else {
                dateText = DateHelper.getDayMonthTh(startDate);
            }

            return dateText;
        }
    }
}
