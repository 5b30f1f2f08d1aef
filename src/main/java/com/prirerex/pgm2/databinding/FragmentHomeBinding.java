/*
 * Declares the typed view holder for the home screen layout. Each public final field is one view
 * from that layout and is set once by the constructor, which a subclass calls. The static inflate
 * and bind methods all resolve to R.layout.fragment_home and pass the work to ViewDataBinding,
 * which builds the matching subclass. The one bindable variable is a HomeViewModel: setViewModel
 * is abstract so the subclass can mark its views dirty and schedule a rebind, while getViewModel
 * reads the shared protected field directly.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.home.HomeViewModel;

/**
 * Abstract, so callers depend only on the view fields and the view model accessors while the
 * expression and listener logic lives in a subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout checkinLayout;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final ViewPager customerPager;

  @NonNull
  public final LinearLayout formsLayout;

  @NonNull
  public final AppCompatImageView ivCheckIn;

  @NonNull
  public final AppCompatImageView ivCheckOut;

  @NonNull
  public final AppCompatImageView ivForms;

  @NonNull
  public final AppCompatImageView ivSale;

  @NonNull
  public final AppCompatImageView ivSales;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own bindings are driven through this binding.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final TabLayout pagerDots;

  @NonNull
  public final MaterialTextView pgName;

  @NonNull
  public final RecyclerView pgSalesRecycler;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final LinearLayout salesLayout;

  @NonNull
  public final SwipeRefreshLayout swr;

  @NonNull
  public final MaterialTextView tvCheckIn;

  @NonNull
  public final MaterialTextView tvCheckOut;

  @NonNull
  public final MaterialTextView tvForms;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvSaleLabel;

  @NonNull
  public final MaterialTextView tvSalePerTarget;

  @NonNull
  public final MaterialTextView tvSales;

  @NonNull
  public final MaterialButton visitDate;

  @NonNull
  public final RelativeLayout workingLayout;

  @NonNull
  public final MaterialTextView workingTitle;

  @NonNull
  public final RelativeLayout workingTitleLayout;

  /**
   * Written by the subclass's setViewModel and read whenever expressions are evaluated or a click
   * arrives; null until a view model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is how many observable
   * slots the subclass listens to for changes.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, View bar, LinearLayout checkinLayout, LinearLayout checkoutLayout,
      LinearLayout customerLayout, ViewPager customerPager, LinearLayout formsLayout,
      AppCompatImageView ivCheckIn, AppCompatImageView ivCheckOut, AppCompatImageView ivForms,
      AppCompatImageView ivSale, AppCompatImageView ivSales, MyToolbarBinding layoutToolbar,
      TabLayout pagerDots, MaterialTextView pgName, RecyclerView pgSalesRecycler,
      FrameLayout prgLoading, LinearLayout salesLayout, SwipeRefreshLayout swr,
      MaterialTextView tvCheckIn, MaterialTextView tvCheckOut, MaterialTextView tvForms,
      MaterialTextView tvNoData, MaterialTextView tvSaleLabel, MaterialTextView tvSalePerTarget,
      MaterialTextView tvSales, MaterialButton visitDate, RelativeLayout workingLayout,
      MaterialTextView workingTitle, RelativeLayout workingTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.bar = bar;
    this.checkinLayout = checkinLayout;
    this.checkoutLayout = checkoutLayout;
    this.customerLayout = customerLayout;
    this.customerPager = customerPager;
    this.formsLayout = formsLayout;
    this.ivCheckIn = ivCheckIn;
    this.ivCheckOut = ivCheckOut;
    this.ivForms = ivForms;
    this.ivSale = ivSale;
    this.ivSales = ivSales;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a child binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.layoutToolbar);
    this.pagerDots = pagerDots;
    this.pgName = pgName;
    this.pgSalesRecycler = pgSalesRecycler;
    this.prgLoading = prgLoading;
    this.salesLayout = salesLayout;
    this.swr = swr;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvForms = tvForms;
    this.tvNoData = tvNoData;
    this.tvSaleLabel = tvSaleLabel;
    this.tvSalePerTarget = tvSalePerTarget;
    this.tvSales = tvSales;
    this.visitDate = visitDate;
    this.workingLayout = workingLayout;
    this.workingTitle = workingTitle;
    this.workingTitleLayout = workingTitleLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which the deprecated four-argument overload
    // otherwise takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an already inflated fragment_home view tree instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view; the
    // result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
