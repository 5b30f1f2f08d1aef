/*
 * Lists absence totals by leave group; each row shows the group name and its total followed by the
 * absent_unit string. Data arrives through setItemList, which replaces the list reference and
 * redraws every row.
 */
package com.prirerex.pgm2.ui.absent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.AbsentTotalItemBinding;
import com.prirerex.pgm2.ui.base.model.AbsentTotal;

import java.util.List;

public class AbsentTotalAdapter extends RecyclerView.Adapter<AbsentTotalAdapter.MyViewHolder> {
  private List<AbsentTotal> list;
  /**
   * Set when a view holder is created and read by setData for the unit string, so setData depends
   * on onCreateViewHolder having run first.
   */
  private Context mContext;

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    mContext = viewGroup.getContext();
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    AbsentTotalItemBinding itemBinding =
        DataBindingUtil.inflate(inflater, R.layout.absent_total_item, viewGroup, false);
    return new MyViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int ps) {
    myViewHolder.setData(list.get(ps), ps);
  }

  public void setItemList(List<AbsentTotal> list) {
    // Unlike AbsentAdapter, this leaves the old list untouched and only replaces the reference.
    this.list = list;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    private AbsentTotalItemBinding itemBinding;

    public MyViewHolder(AbsentTotalItemBinding binding) {
      super(binding.getRoot());
      this.itemBinding = binding;
    }

    public void setData(AbsentTotal model, int pos) {
      itemBinding.tvAbsentType.setText(model.getLeaveGroupName());
      // A total of 3, for example, shows as "3 " followed by the unit string.
      itemBinding.tvAbsentTotal.setText(
          String.valueOf(model.getTotalLeave())
              .concat(" ")
              .concat(mContext.getString(R.string.absent_unit)));
      itemBinding.executePendingBindings();
    }
  }
}
