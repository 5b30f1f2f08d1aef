/*
 * Shows a list of NewsGroup rows, each with its own nested news list built by NewsAdapter. The
 * listener given at construction is passed to every nested adapter, so taps on individual news
 * items reach this adapter's owner.
 */
package com.prirerex.pgm2.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.databinding.NewsGroupBinding;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.NewsGroup;

import java.util.List;

public class NewsGroupAdapter extends RecyclerView.Adapter<NewsGroupAdapter.MyViewHolder> {

    private List<NewsGroup> list;
    /**
     * Captured from the parent in onCreateViewHolder for the nested layout managers. RecyclerView
     * creates a holder before binding it, so this is set by the time setData runs.
     */
    private Context mContext;
    private PgItemClickListener itemClickListener;

    public NewsGroupAdapter(PgItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        NewsGroupBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.news_group, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NewsGroup newsGroup = list.get(position);
        holder.setData(newsGroup, position);
    }

    public void setItemList(List<NewsGroup> list_) {
        this.list = list_;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private NewsGroupBinding groupBinding;

        public MyViewHolder(@NonNull NewsGroupBinding groupBinding) {
            super(groupBinding.getRoot());
            this.groupBinding = groupBinding;
        }

        public void setData(NewsGroup model, int position) {
            // Every bind builds a new nested adapter and layout manager, so a recycled group row
            // keeps nothing from its previous group.
            NewsAdapter newsAdapter = new NewsAdapter(itemClickListener);

            groupBinding.newsRecycler.setAdapter(newsAdapter);
            groupBinding.newsRecycler.setLayoutManager(new LinearLayoutManager(mContext));

            // A null news list shows an empty nested list, because NewsAdapter counts null as zero
            // rows.
            newsAdapter.setItemList(model.getResponseNews());

            groupBinding.setModel(model);
            groupBinding.executePendingBindings();
        }
    }
}
