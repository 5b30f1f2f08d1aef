/*
 * Renders each absence as a data-bound row with a formatted date span, alternating background
 * colours and a shared click listener. The activity pushes new data through setItemList, which
 * redraws every row. getAbsentDate compares each record's start and end to choose between a date
 * range, a same-day time range and a single date.
 */
package com.prirerex.pgm2.ui.absent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.AbsentItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Absent;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class AbsentAdapter extends RecyclerView.Adapter<AbsentAdapter.MyViewHolder> {

  private List<Absent> list;
  private PgItemClickListener itemClickListener;

  public AbsentAdapter(PgItemClickListener clickListener) {
    this.itemClickListener = clickListener;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    AbsentItemBinding itemBinding =
        DataBindingUtil.inflate(inflater, R.layout.absent_item, viewGroup, false);
    return new MyViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int pos) {
    myViewHolder.setData(list.get(pos), pos);
  }

  public void setItemList(List<Absent> list) {
    // The previous list is emptied before the reference is swapped; the null check skips this on
    // the first call.
    if (this.list != null){
      this.list.clear();
    }
    this.list = list;
    // There is no per-item diffing, so every row is redrawn.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Until the first setItemList, the adapter shows no rows.
    return list == null ? 0 : list.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    private AbsentItemBinding itemBinding;

    public MyViewHolder(AbsentItemBinding binding) {
      super(binding.getRoot());
      this.itemBinding = binding;
    }

    public void setData(Absent model, int pos) {
      itemBinding.setModel(model);
      // set absent date
      String  absentDate = getAbsentDate(model.getStartDate(), model.getEndDate());
      itemBinding.tvAbsentDate.setText(absentDate);

      // set row color
      if (pos % 2 == 0) {
        itemBinding.row.setBackgroundResource(R.color.grey_light);
      } else {
        itemBinding.row.setBackgroundResource(R.color.white);
      }
      itemBinding.setItemClicklistener(itemClickListener);
      // Applies the bindings now, so a recycled row shows this model at once instead of on the
      // next frame.
      itemBinding.executePendingBindings();
    }

    private String getAbsentDate(String startDate, String endDate){
      LocalDateTime startDateTime = DateHelper.getDateTime(startDate);
      LocalDateTime endDateTime = DateHelper.getDateTime(endDate);
      // check date or time
      if (endDateTime.toLocalDate().isAfter(startDateTime.toLocalDate())) {
        String startDateStr = startDateTime.format(DateHelper.labelDateOfMonthFormat);
        String endDateStr = endDateTime.format(DateHelper.labelDateOfMonthFormat);
        return startDateStr.concat(" - ").concat(endDateStr);
      } else if (endDateTime.isAfter(startDateTime)) {
        String startDateStr = DateHelper.getDayMonthTh(startDate);
        String startTimeStr = startDateTime.format(DateHelper.labelTimeFormat);
        String endTimeStr = endDateTime.format(DateHelper.labelTimeFormat);
        return startDateStr.concat(" ").concat(startTimeStr).concat(" - ").concat(endTimeStr);
      }
      return DateHelper.getDayMonthTh(startDate);
    }
  }
}
