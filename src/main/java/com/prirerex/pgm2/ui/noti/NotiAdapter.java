/*
 * Feeds a RecyclerView with notification rows, each inflated from noti_item through data binding.
 * The whole list is supplied by setItemList, which replaces it and redraws every row.
 */
package com.prirerex.pgm2.ui.noti;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.NotiItemBinding;
import com.prirerex.pgm2.ui.base.model.Noti;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.List;

public class NotiAdapter extends RecyclerView.Adapter<NotiAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Null until setItemList is first called; getItemCount reports 0 then, so onBindViewHolder is
     * never asked for a row before data arrives.
     */
    private List<Noti> list;

    public NotiAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.noti_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    /**
     * Keeps the caller's list reference and redraws everything; no per-item change events are
     * sent.
     */
    public void setItemList(List<Noti> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private NotiItemBinding itemBinding;

        public MyViewHolder(NotiItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(Noti model, int position) {
            // The date text is set by hand, a fixed Thai prefix followed by the formatted send
            // time.
            itemBinding.tvDate.setText("วันที่ ".concat(DateHelper.getDateTh(model.getSetTimeSend())));
            itemBinding.setModel(model);
            itemBinding.setPosition(position);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous item.
            itemBinding.executePendingBindings();
        }
    }
}
