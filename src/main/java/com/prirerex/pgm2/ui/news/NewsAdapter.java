/*
 * Binds a list of News items to data-bound rows. The owner supplies the list through setItemList.
 * Each bound row's binding gets its item, its position and the click listener given at
 * construction, so each row reports taps through that listener.
 */
package com.prirerex.pgm2.ui.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.NewsItemBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.News;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    private List<News> list;
    private PgItemClickListener itemClickListener;

    public NewsAdapter(PgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewsItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.news_item, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        News news = list.get(position);
        holder.setData(news, position);
    }

    public void setItemList(List<News> list_) {
        // The list reference is kept as given, not copied. notifyDataSetChanged redraws every row
        // because no finer change information is available.
        this.list = list_;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, the state before the first setItemList, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private NewsItemBinding itemBinding;

        public MyViewHolder(@NonNull NewsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void setData(News model, int position) {
            itemBinding.setModel(model);
            itemBinding.setPosition(position);
            itemBinding.setItemClickListener(itemClickListener);

            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            itemBinding.executePendingBindings();
        }
    }
}
