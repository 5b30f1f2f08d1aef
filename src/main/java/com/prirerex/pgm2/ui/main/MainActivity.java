/*
 * Hosts the main screen: a bottom navigation bar drives a view pager whose pages and menu depend
 * on the stored app level, with four pages at level 2 and five at any other level. The view model
 * comes from the injected factory, and its data manager supplies the level, login state, badge
 * flag and location settings. A tap sets the pager page and remembers the tapped item id. The
 * listener is attached before the menu is inflated, so the first selection also passes through it.
 * While resumed, a local broadcast receiver turns on the notification badge, and logged-in users
 * get location updates until pause.
 */
package com.prirerex.pgm2.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.badge.BadgeDrawable;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityMainBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
        implements HasAndroidInjector, MainNavigator {
    public static final String TAG = MainActivity.class.getSimpleName();

    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;
    @Inject
    MainPagerAdapter mainPagerAdapter;
    @Inject
    ViewModelProviderFactory factory;

    /**
     * Set in onCreate and getViewModel and read by every handler below, so both are null until
     * those have run.
     */
    private ActivityMainBinding mBinding;
    private MainViewModel mainViewModel;
    /**
     * Holds a bottom-navigation menu item id, not a pager index: the launch intent's SELECTED_TAB
     * extra (0 when absent) goes straight to setSelectedItemId, and each accepted tap overwrites
     * it with the tapped item's id.
     */
    private int selectedTab;

    public interface OnTabSelectedListener {
        void onAccountSelected();
    }

    private OnTabSelectedListener mCallBack;

    public void setOnTabSelectedListener(OnTabSelectedListener callback) {
        this.mCallBack = callback;
    }

    @Override
    public int getBindingVariable() {
        return BR.mainViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Gets or creates the MainViewModel scoped to this activity through the injected factory and
     * caches it in mainViewModel, the only place that field is assigned.
     */
    @Override
    public MainViewModel getViewModel() {
        mainViewModel = new ViewModelProvider(this, factory)
                .get(MainViewModel.class);
        return mainViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mainViewModel is assigned only in getViewModel, so that call must already have happened
        // by this point, or this line throws a NullPointerException.
        mainViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        selectedTab = getIntent().getIntExtra("SELECTED_TAB", 0);
        // Runs last because it needs both mBinding and selectedTab.
        initInstances();
    }

    /**
     * Registered only between onResume and onPause. Any local broadcast with action
     * incoming-noti-event turns the badge on, and the intent's contents are ignored.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotiBadge(true);
        }
    };

    /**
     * The badge is created on the first call if missing. It is visible only when showBadge is true
     * and the notification item is not selected: true with Home selected shows it, while true on
     * the notification tab, or false, hides it.
     */
    public void showNotiBadge(boolean showBadge){
        BadgeDrawable badge = mBinding.navigation.getOrCreateBadge(R.id.navigation_noti);
        if(showBadge){
            // no badge while the notification tab is already open
            if(mBinding.navigation.getSelectedItemId()==R.id.navigation_noti) {
                badge.setVisible(false);
            }else{
                badge.setVisible(true);
            }
        }else {
            badge.setVisible(false);
        }
    }

    private void initInstances() {
        // The toolbar becomes the support action bar and is hidden at once, so no action bar
        // shows.
        setSupportActionBar(mBinding.layoutToolbar.toolbar);
        getSupportActionBar().hide();
        // Pager positions here must match MainPagerAdapter.getItem for the same level. Level 2
        // maps home, visit calendar, news and profile to 0–3; any other level maps home, calendar,
        // news, notifications and profile to 0–4. Returning true marks the item selected, and ids
        // outside the switch fall through to return false, so they are not shown as selected.
        mBinding.navigation.setOnNavigationItemSelectedListener(item -> {
            if (mainViewModel.getDataManager().getPrefPGAppLevel()==2) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        selectedTab = R.id.navigation_home;
                        mBinding.pagerMain.setCurrentItem(0);
                        return true;
                    case R.id.navigation_visit_calendar:
                        selectedTab = R.id.navigation_visit_calendar;
                        mBinding.pagerMain.setCurrentItem(1);
                        return true;
                    case R.id.navigation_news:
                        selectedTab = R.id.navigation_news;
                        mBinding.pagerMain.setCurrentItem(2);
                        return true;
                    case R.id.navigation_profile:
                        selectedTab = R.id.navigation_profile;
                        mBinding.pagerMain.setCurrentItem(3);
                        return true;
                }
            }else {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        selectedTab = R.id.navigation_home;
                        mBinding.pagerMain.setCurrentItem(0);
                        return true;
                    case R.id.navigation_calendar:
                        selectedTab = R.id.navigation_calendar;
                        mBinding.pagerMain.setCurrentItem(1);
                        return true;
                    case R.id.navigation_news:
                        selectedTab = R.id.navigation_news;
                        mBinding.pagerMain.setCurrentItem(2);
                        return true;
                    case R.id.navigation_noti:
                        selectedTab = R.id.navigation_noti;
                        mBinding.pagerMain.setCurrentItem(3);
                        return true;
                    case R.id.navigation_profile:
                        selectedTab = R.id.navigation_profile;
                        mBinding.pagerMain.setCurrentItem(4);
                        return true;
                }
            }
            return false;
        });
        setupViewPager();
    }

    private void setupViewPager() {
        // The level must reach the adapter before setAdapter, because getCount and getItem both
        // branch on it.
        mainPagerAdapter.setPgAppLevel(mainViewModel.getDataManager().getPrefPGAppLevel());
        mBinding.pagerMain.setAdapter(mainPagerAdapter);
        mainPagerAdapter.notifyDataSetChanged();
        // Keeps every other page alive: five pages give a limit of 4, and four pages give a limit
        // of 3.
        mBinding.pagerMain.setOffscreenPageLimit(mainPagerAdapter.getCount() - 1);

        // The menu is chosen to match the adapter's page set for the same level.
        if(mainViewModel.getDataManager().getPrefPGAppLevel()==2){
            mBinding.navigation.inflateMenu(R.menu.bottom_navigation_sup);
        }else {
            mBinding.navigation.inflateMenu(R.menu.bottom_navigation);
        }
        // Selecting in code behaves like a tap, so it runs the listener above and moves the pager.
        // It must follow inflateMenu so that the menu ids exist.
        mBinding.navigation.setSelectedItemId(selectedTab);
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the badge receiver only fires while this
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("incoming-noti-event"));
        if(mainViewModel.isLogin()) {
            // Only level 1 restores the badge from the stored flag, since the level 2 menu has no
            // notification tab.
            if(mainViewModel.getDataManager().getPrefPGAppLevel()==1){
                showNotiBadge(mainViewModel.getDataManager().getIsShowBadge());
            }
            // Location tracking starts only for logged-in users and uses the stored interval and
            // employee id.
            initLocationClient(this,mainViewModel.getDataManager().getPrefWsInterval(),
                    mainViewModel.getDataManager().getPrefUserEmpId());
            startGetCurrentLocation(this);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        stopLocationUpdates();
    }

}
