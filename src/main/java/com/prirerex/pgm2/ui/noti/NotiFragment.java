/*
 * Shows the notification list screen: it makes itself the view model's navigator, sets up the
 * toolbar, swipe-to-refresh and adapter, then refetches the list on every resume. Results return
 * through the NotiNavigator callbacks, which fill the adapter and stop the refresh spinner. While
 * resumed it also refetches on each local "incoming-noti-event" broadcast.
 */
package com.prirerex.pgm2.ui.noti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentNotiBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.model.Noti;
import com.prirerex.pgm2.ui.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

public class NotiFragment extends BaseFragment<FragmentNotiBinding, NotiViewModel> implements NotiNavigator {
    private FragmentNotiBinding mBinding;
    private NotiViewModel mViewModel;
    private NotiAdapter notiAdapter;
    private Toolbar toolbar;
    public static final String TAG = NotiFragment.class.getSimpleName();

    @Inject
    ViewModelProviderFactory factory;

    public static NotiFragment newInstance() {
        return new NotiFragment();
    }

    @Override
    public NotiViewModel getViewModel() {
        // Caches the view model in mViewModel for the other callbacks; the injected factory must
        // already be set when this runs.
        mViewModel = new ViewModelProvider(this, factory).get(NotiViewModel.class);
        return mViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_noti;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel is assigned only in getViewModel, so that call must have happened before this
        // line, or it throws.
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(mViewModel);
        initToolbar();
        initInstance();
    }

    private void initInstance() {
        // The spinner started by the pull is cleared later by setNotiList or handleError.
        mBinding.swr.setOnRefreshListener(() -> mViewModel.callGetListNoti());
        notiAdapter = new NotiAdapter(getBaseActivity());
        mBinding.recyclerview.setAdapter(notiAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        getBaseActivity().setSupportActionBar(toolbar);
        // The title goes into the custom m_title view and the action bar's own title is blanked,
        // so it does not show twice.
        if (getBaseActivity().getSupportActionBar() != null) {
            TextView textView = toolbar.findViewById(R.id.m_title);
            textView.setText(getString(R.string.noti));
            getBaseActivity().getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Stops the spinner first so a failed fetch does not leave it running.
        mBinding.swr.setRefreshing(false);
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object o) {
        showPopupDialog(o);
    }

    @Override
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getBaseActivity(), cls));
    }

    @Override
    public void setNotiList(List<Noti> data) {
        notiAdapter.setItemList(data);
        mBinding.swr.setRefreshing(false);
    }

    /**
     * Active only between onResume and onPause, while registered; each broadcast shows the spinner
     * and starts a new fetch.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBinding.swr.setRefreshing(true);
            mViewModel.callGetListNoti();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("incoming-noti-event"));
        // Opening the screen clears the stored badge flag and hides the badge; the cast requires
        // the host activity to be a MainActivity.
        mViewModel.getDataManager().setIsShowBadge(false);
        ((MainActivity) getBaseActivity()).showNotiBadge(false);
        mBinding.swr.setRefreshing(true);
        mViewModel.callGetListNoti();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver never touches the binding while
        // the fragment is paused.
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mMessageReceiver);
    }
}
