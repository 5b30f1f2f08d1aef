/*
 * Shows a pull-to-refresh list of news groups and opens a detail screen when an item is tapped.
 * The fragment gets its NewsViewModel and registers itself as that view model's NewsNavigator.
 * When the view is created, it wires the toolbar, adapter and refresh gesture, then starts the
 * first load. Groups return through setNewsList and failures through handleError, and both stop
 * the spinner. A tapped item's id goes to callGetNewsDetail, and the detail comes back through
 * LiveData, which starts NewsDetailActivity.
 */
package com.prirerex.pgm2.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentNewsBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.NewsGroup;
import com.prirerex.pgm2.ui.newsdetail.NewsDetailActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> implements NewsNavigator {

    public static final String TAG = NewsFragment.class.getSimpleName();

    @Inject
    ViewModelProviderFactory factory;

    private FragmentNewsBinding mBinding;
    private NewsViewModel newsViewModel;

    private NewsGroupAdapter newsGroupAdapter;
    private Toolbar toolbar;
    private TextView tvBadge;
    /**
     * The last detail object that opened the detail screen, compared by identity.
     */
    private Object shownNewsDetail;

    private PgItemClickListener newsClickListener = (view, object) -> {
        Timber.e("newsClickListener %s", object);

        // The clicked object must be a String news id; any other type throws ClassCastException
        // here.
        String newsId = (String) object;
        newsViewModel.callGetNewsDetail(newsId);
    };

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public NewsViewModel getViewModel() {
        // ViewModelProvider returns the same NewsViewModel for this fragment across configuration
        // changes, so it is reused rather than rebuilt.
        newsViewModel = new ViewModelProvider(this, factory).get(NewsViewModel.class);
        return newsViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on getViewModel having already run, because newsViewModel is only assigned there.
        newsViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();

        mBinding.setViewModel(newsViewModel);

        initToolbar();
        initInstance();
    }

    private void initInstance() {
        mBinding.swr.setOnRefreshListener(() -> newsViewModel.callGetNews());

        newsGroupAdapter = new NewsGroupAdapter(newsClickListener);
        mBinding.recyclerview.setAdapter(newsGroupAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // The spinner is turned on by hand for the first load; setNewsList or handleError turns it
        // off.
        mBinding.swr.setRefreshing(true);
        newsViewModel.callGetNews();

        // The fragment view is the lifecycle owner here, so this observer lives as long as the
        // fragment view, not the activity.
        newsViewModel.getNewsDetail().observe(getViewLifecycleOwner(), newsDetail -> {
            // LiveData hands its current value to every new observer, for example after the view
            // is recreated. Without this check the detail screen would reopen. A null posted
            // before any detail also returns here, because it equals the initial null.
            if (newsDetail == shownNewsDetail) {
                return;
            }
            shownNewsDetail = newsDetail;

            Intent intent = new Intent(getBaseActivity(), NewsDetailActivity.class);
            intent.putExtra("newsDetail", newsDetail);
            startActivity(intent);
        });
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        getBaseActivity().setSupportActionBar(toolbar);

        if (getBaseActivity().getSupportActionBar() != null) {
            TextView tvTitle = toolbar.findViewById(R.id.m_title);
            tvTitle.setText(getString(R.string.news));

            // Clears the action bar's own title so only the custom m_title view shows the heading.
            getBaseActivity().getSupportActionBar().setTitle("");

        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void handleError(Throwable error) {
        mBinding.swr.setRefreshing(false);
        handleErrorThrowable(error);
    }

    @Override
    public void handleShowDialog(Object object) {
        showPopupDialog(object);
    }

    @Override
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getBaseActivity(), cls));
    }

    @Override
    public void setNewsList(List<NewsGroup> list) {
        newsGroupAdapter.setItemList(list);

        mBinding.swr.setRefreshing(false);
    }
}
