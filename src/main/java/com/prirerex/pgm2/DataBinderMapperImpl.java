/*
 * Turns Android layout resource ids and root-view tags into generated binding objects for this
 * app's 52 data-bound layouts, acting as an androidx data binding DataBinderMapper. A layout
 * resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a small local number
 * from 1 to 52. getDataBinder then switches on that number, checks the root view's tag string and
 * constructs the matching BindingImpl. getLayoutId works the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * variable id into its name through InnerBrLookup. All tables are static and are filled once in
 * static initializers, and collectDependencies names one further mapper from the base adapters
 * library.
 */
package com.prirerex.pgm2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.databinding.AbsentItemBindingImpl;
import com.prirerex.pgm2.databinding.AbsentTotalItemBindingImpl;
import com.prirerex.pgm2.databinding.ActivityAbsentBindingImpl;
import com.prirerex.pgm2.databinding.ActivityAddAbsentBindingImpl;
import com.prirerex.pgm2.databinding.ActivityAddVisitPlanBindingImpl;
import com.prirerex.pgm2.databinding.ActivityApproveAbsentBindingImpl;
import com.prirerex.pgm2.databinding.ActivityCheckinBindingImpl;
import com.prirerex.pgm2.databinding.ActivityCheckoutBindingImpl;
import com.prirerex.pgm2.databinding.ActivityFormBindingImpl;
import com.prirerex.pgm2.databinding.ActivityFormsBindingImpl;
import com.prirerex.pgm2.databinding.ActivityLoginBindingImpl;
import com.prirerex.pgm2.databinding.ActivityMainBindingImpl;
import com.prirerex.pgm2.databinding.ActivityPinBindingImpl;
import com.prirerex.pgm2.databinding.ActivityReportBindingImpl;
import com.prirerex.pgm2.databinding.ActivityReportCustomersBindingImpl;
import com.prirerex.pgm2.databinding.ActivityReportProductsBindingImpl;
import com.prirerex.pgm2.databinding.ActivitySalesBindingImpl;
import com.prirerex.pgm2.databinding.ActivitySplashBindingImpl;
import com.prirerex.pgm2.databinding.ApproveAbsentItemBindingImpl;
import com.prirerex.pgm2.databinding.ApproveCustomerItemBindingImpl;
import com.prirerex.pgm2.databinding.CalendarItemBindingImpl;
import com.prirerex.pgm2.databinding.FormsItemBindingImpl;
import com.prirerex.pgm2.databinding.FragmentCalendarBindingImpl;
import com.prirerex.pgm2.databinding.FragmentCaptureBindingImpl;
import com.prirerex.pgm2.databinding.FragmentHistoryBindingImpl;
import com.prirerex.pgm2.databinding.FragmentHomeBindingImpl;
import com.prirerex.pgm2.databinding.FragmentNewsBindingImpl;
import com.prirerex.pgm2.databinding.FragmentNotiBindingImpl;
import com.prirerex.pgm2.databinding.FragmentScheduleBindingImpl;
import com.prirerex.pgm2.databinding.FragmentSettingBindingImpl;
import com.prirerex.pgm2.databinding.FragmentVisitCalendarBindingImpl;
import com.prirerex.pgm2.databinding.FragmentVisitEditBindingImpl;
import com.prirerex.pgm2.databinding.HeaderItemBindingImpl;
import com.prirerex.pgm2.databinding.HistoryItemBindingImpl;
import com.prirerex.pgm2.databinding.ImageGroupItemBindingImpl;
import com.prirerex.pgm2.databinding.ImageItemBindingImpl;
import com.prirerex.pgm2.databinding.MyItemBindingImpl;
import com.prirerex.pgm2.databinding.MyToolbarBindingImpl;
import com.prirerex.pgm2.databinding.NewsFileItemBindingImpl;
import com.prirerex.pgm2.databinding.NewsGroupBindingImpl;
import com.prirerex.pgm2.databinding.NewsImageItemBindingImpl;
import com.prirerex.pgm2.databinding.NewsItemBindingImpl;
import com.prirerex.pgm2.databinding.NewsVideoItemBindingImpl;
import com.prirerex.pgm2.databinding.NotiItemBindingImpl;
import com.prirerex.pgm2.databinding.ProductItemBindingImpl;
import com.prirerex.pgm2.databinding.ProductSkuItemBindingImpl;
import com.prirerex.pgm2.databinding.ReportItemBindingImpl;
import com.prirerex.pgm2.databinding.SaleItemBindingImpl;
import com.prirerex.pgm2.databinding.SaleUserBindingImpl;
import com.prirerex.pgm2.databinding.SalesItemBindingImpl;
import com.prirerex.pgm2.databinding.VisitCustomerItemBindingImpl;
import com.prirerex.pgm2.databinding.VisitEditItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own, and every lookup reads the static tables below, so any
 * two instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as a miss and returns null, so no layout in this table may be
   * given 0.
   */
  private static final int LAYOUT_ABSENTITEM = 1;

  private static final int LAYOUT_ABSENTTOTALITEM = 2;

  private static final int LAYOUT_ACTIVITYABSENT = 3;

  private static final int LAYOUT_ACTIVITYADDABSENT = 4;

  private static final int LAYOUT_ACTIVITYADDVISITPLAN = 5;

  private static final int LAYOUT_ACTIVITYAPPROVEABSENT = 6;

  private static final int LAYOUT_ACTIVITYCHECKIN = 7;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 8;

  private static final int LAYOUT_ACTIVITYFORM = 9;

  private static final int LAYOUT_ACTIVITYFORMS = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  /**
   * Each constant is used twice: once as a value stored in the static block and once as a case
   * label in getDataBinder. The values must stay distinct and positive, and Java rejects duplicate
   * case labels at compile time, so a clash between two constants cannot go unnoticed.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYPIN = 13;

  private static final int LAYOUT_ACTIVITYREPORT = 14;

  private static final int LAYOUT_ACTIVITYREPORTCUSTOMERS = 15;

  private static final int LAYOUT_ACTIVITYREPORTPRODUCTS = 16;

  private static final int LAYOUT_ACTIVITYSALES = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_APPROVEABSENTITEM = 19;

  private static final int LAYOUT_APPROVECUSTOMERITEM = 20;

  private static final int LAYOUT_CALENDARITEM = 21;

  private static final int LAYOUT_FORMSITEM = 22;

  private static final int LAYOUT_FRAGMENTCALENDAR = 23;

  private static final int LAYOUT_FRAGMENTCAPTURE = 24;

  private static final int LAYOUT_FRAGMENTHISTORY = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTNEWS = 27;

  private static final int LAYOUT_FRAGMENTNOTI = 28;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 29;

  private static final int LAYOUT_FRAGMENTSETTING = 30;

  private static final int LAYOUT_FRAGMENTVISITCALENDAR = 31;

  private static final int LAYOUT_FRAGMENTVISITEDIT = 32;

  private static final int LAYOUT_HEADERITEM = 33;

  private static final int LAYOUT_HISTORYITEM = 34;

  private static final int LAYOUT_IMAGEGROUPITEM = 35;

  private static final int LAYOUT_IMAGEITEM = 36;

  private static final int LAYOUT_MYITEM = 37;

  private static final int LAYOUT_MYTOOLBAR = 38;

  private static final int LAYOUT_NEWSFILEITEM = 39;

  private static final int LAYOUT_NEWSGROUP = 40;

  private static final int LAYOUT_NEWSIMAGEITEM = 41;

  private static final int LAYOUT_NEWSITEM = 42;

  private static final int LAYOUT_NEWSVIDEOITEM = 43;

  private static final int LAYOUT_NOTIITEM = 44;

  private static final int LAYOUT_PRODUCTITEM = 45;

  private static final int LAYOUT_PRODUCTSKUITEM = 46;

  private static final int LAYOUT_REPORTITEM = 47;

  private static final int LAYOUT_SALEITEM = 48;

  private static final int LAYOUT_SALEUSER = 49;

  private static final int LAYOUT_SALESITEM = 50;

  private static final int LAYOUT_VISITCUSTOMERITEM = 51;

  /**
   * The largest local number, 52, equals the capacity passed to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Adding a layout needs a new constant here, a put in both tables and
   * a case in getDataBinder.
   */
  private static final int LAYOUT_VISITEDITITEM = 52;

  /**
   * Keyed by R.layout resource id, with the local number as the value. The initial capacity of 52
   * matches the number of puts below, so the backing arrays do not need to grow during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Filled once when the class is initialized, before any method can run. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.absent_item, LAYOUT_ABSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.absent_total_item, LAYOUT_ABSENTTOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_absent, LAYOUT_ACTIVITYABSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_add_absent, LAYOUT_ACTIVITYADDABSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_add_visit_plan, LAYOUT_ACTIVITYADDVISITPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_approve_absent, LAYOUT_ACTIVITYAPPROVEABSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_checkin, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_forms, LAYOUT_ACTIVITYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_report_customers, LAYOUT_ACTIVITYREPORTCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_report_products, LAYOUT_ACTIVITYREPORTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_sales, LAYOUT_ACTIVITYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.approve_absent_item, LAYOUT_APPROVEABSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.approve_customer_item, LAYOUT_APPROVECUSTOMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.calendar_item, LAYOUT_CALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.forms_item, LAYOUT_FORMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_noti, LAYOUT_FRAGMENTNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_visit_calendar, LAYOUT_FRAGMENTVISITCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.fragment_visit_edit, LAYOUT_FRAGMENTVISITEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.image_group_item, LAYOUT_IMAGEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.my_item, LAYOUT_MYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.my_toolbar, LAYOUT_MYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.news_file_item, LAYOUT_NEWSFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.news_group, LAYOUT_NEWSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.news_image_item, LAYOUT_NEWSIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.news_video_item, LAYOUT_NEWSVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.noti_item, LAYOUT_NOTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.product_sku_item, LAYOUT_PRODUCTSKUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.sale_item, LAYOUT_SALEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.sale_user, LAYOUT_SALEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.sales_item, LAYOUT_SALESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.visit_customer_item, LAYOUT_VISITCUSTOMERITEM);
    // This is the last put, making 52 pairs in all, one for each constant above, and each layout
    // name appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirerex.pgm2.R.layout.visit_edit_item, LAYOUT_VISITEDITITEM);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId R.layout.fragment_home
   * the lookup yields 26, the tag must read "layout/fragment_home_0", and a
   * FragmentHomeBindingImpl built from the given component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was not put in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to the final return null, which says this mapper has no binding
    // for the id. Any positive value is one of the 52 case labels below, so for a mapped id the
    // switch always reaches a case.
    if(localizedLayoutId > 0) {
      // The tag is the marker the layout's root view must carry, and it is compared against exact
      // strings below, not parsed.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error, not a miss: it throws RuntimeException
      // instead of returning null, so such a view fails at this point instead of silently getting
      // no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one and control never leaves the switch normally for a mapped id.
      switch(localizedLayoutId) {
        // Trace for absent_item: R.layout.absent_item maps to 1, this case is chosen, and only a
        // tag equal to "layout/absent_item_0" yields an AbsentItemBindingImpl. Tags such as
        // "layout/absent_item_1" or "Layout/absent_item_0" are rejected, because the comparison is
        // exact and case-sensitive.
        case  LAYOUT_ABSENTITEM: {
          // Calling equals on the literal instead of on tag means that a tag which is not a
          // String, such as an Integer, just fails the match and reaches the
          // IllegalArgumentException instead of causing a ClassCastException.
          if ("layout/absent_item_0".equals(tag)) {
            return new AbsentItemBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, so the tag's
          // toString() value appears in the exception text.
          throw new IllegalArgumentException("The tag for absent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABSENTTOTALITEM: {
          if ("layout/absent_total_item_0".equals(tag)) {
            return new AbsentTotalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for absent_total_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABSENT: {
          if ("layout/activity_absent_0".equals(tag)) {
            return new ActivityAbsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_absent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDABSENT: {
          if ("layout/activity_add_absent_0".equals(tag)) {
            return new ActivityAddAbsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_absent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVISITPLAN: {
          if ("layout/activity_add_visit_plan_0".equals(tag)) {
            return new ActivityAddVisitPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_visit_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEABSENT: {
          if ("layout/activity_approve_absent_0".equals(tag)) {
            return new ActivityApproveAbsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_absent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKIN: {
          if ("layout/activity_checkin_0".equals(tag)) {
            return new ActivityCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        // activity_form (9) and activity_forms (10) differ only by a trailing s. Because the match
        // is exact, a view tagged "layout/activity_forms_0" never enters this case.
        case  LAYOUT_ACTIVITYFORM: {
          if ("layout/activity_form_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMS: {
          if ("layout/activity_forms_0".equals(tag)) {
            return new ActivityFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The same pattern holds in every case: the tag is "layout/" plus the layout file name
        // plus "_0". The same string is a key in InnerLayoutIdLookup, so
        // getLayoutId("layout/activity_main_0") returns the very id that leads here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTCUSTOMERS: {
          if ("layout/activity_report_customers_0".equals(tag)) {
            return new ActivityReportCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPRODUCTS: {
          if ("layout/activity_report_products_0".equals(tag)) {
            return new ActivityReportProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALES: {
          if ("layout/activity_sales_0".equals(tag)) {
            return new ActivitySalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVEABSENTITEM: {
          if ("layout/approve_absent_item_0".equals(tag)) {
            return new ApproveAbsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approve_absent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPROVECUSTOMERITEM: {
          if ("layout/approve_customer_item_0".equals(tag)) {
            return new ApproveCustomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approve_customer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEM: {
          if ("layout/calendar_item_0".equals(tag)) {
            return new CalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMSITEM: {
          if ("layout/forms_item_0".equals(tag)) {
            return new FormsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forms_item is invalid. Received: " + tag);
        }
        // fragment_calendar (23) and fragment_visit_calendar (31) are separate layouts with
        // separate local numbers. Their tags differ as whole strings, so a view inflated from one
        // can never be bound as the other.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTURE: {
          if ("layout/fragment_capture_0".equals(tag)) {
            return new FragmentCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTI: {
          if ("layout/fragment_noti_0".equals(tag)) {
            return new FragmentNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITCALENDAR: {
          if ("layout/fragment_visit_calendar_0".equals(tag)) {
            return new FragmentVisitCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITEDIT: {
          if ("layout/fragment_visit_edit_0".equals(tag)) {
            return new FragmentVisitEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if ("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYITEM: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEGROUPITEM: {
          if ("layout/image_group_item_0".equals(tag)) {
            return new ImageGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEM: {
          if ("layout/my_item_0".equals(tag)) {
            return new MyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTOOLBAR: {
          if ("layout/my_toolbar_0".equals(tag)) {
            return new MyToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFILEITEM: {
          if ("layout/news_file_item_0".equals(tag)) {
            return new NewsFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSGROUP: {
          if ("layout/news_group_0".equals(tag)) {
            return new NewsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIMAGEITEM: {
          if ("layout/news_image_item_0".equals(tag)) {
            return new NewsImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_image_item is invalid. Received: " + tag);
        }
        // news_item is matched only by its own whole tag. The similar news_file_item,
        // news_image_item and news_video_item tags (39, 41, 43) are different strings and land in
        // their own cases.
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSVIDEOITEM: {
          if ("layout/news_video_item_0".equals(tag)) {
            return new NewsVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIITEM: {
          if ("layout/noti_item_0".equals(tag)) {
            return new NotiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for noti_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSKUITEM: {
          if ("layout/product_sku_item_0".equals(tag)) {
            return new ProductSkuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_sku_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        // sale_item (48) and sales_item (50) differ by one letter. Because the tag test is
        // whole-string equality, each binding class receives only views tagged with its own layout
        // name.
        case  LAYOUT_SALEITEM: {
          if ("layout/sale_item_0".equals(tag)) {
            return new SaleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sale_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEUSER: {
          if ("layout/sale_user_0".equals(tag)) {
            return new SaleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sale_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESITEM: {
          if ("layout/sales_item_0".equals(tag)) {
            return new SalesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITCUSTOMERITEM: {
          if ("layout/visit_customer_item_0".equals(tag)) {
            return new VisitCustomerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_customer_item is invalid. Received: " + tag);
        }
        // This is the last of the 52 cases. No default branch follows, and none is reached,
        // because the lookup yields only the 52 values that have a case here.
        case  LAYOUT_VISITEDITITEM: {
          if ("layout/visit_edit_item_0".equals(tag)) {
            return new VisitEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_edit_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId was 0, which means the resource id is not one of the 52
    // layouts in the static table.
    return null;
  }

  /**
   * Overload for layouts whose content is made of several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view overload, so unknown ids again give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As with a single view, a known layout whose first root view lacks a tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a case for several views, so every call that does not throw
    // ends here with null, whether or not the id was known.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder: it turns a root-view tag back into the R.layout id
   * that the tag names, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. Returning early also means a null tag
    // never causes InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup, whose static block fills the map; later calls
    // read the filled map. For example, "layout/report_item_0" yields R.layout.report_item, while
    // "layout/report_item" without the suffix is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name by reading InnerBrLookup; nothing is computed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 25 are defined; for example, 18 gives "mainViewModel" and 0 gives "_all". Any
    // other id, negative or 26 and above, is absent from the SparseArray, whose get returns null,
    // and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added. A new list and a new mapper instance are
    // created on each call, so changing the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper comes from the androidx data binding base adapters library, not from this app.
    // It is written with its fully qualified name because its simple name is the same as this
    // class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names used by convertBrIdToString. As a nested static class it is
   * initialized only on first use, so its table is built on the first name lookup, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 26 matches the 26 entries put below, keyed 0 through 25 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Key 0 maps to "_all", the data binding library's catch-all id. The other names follow in
      // alphabetical order, with ids counting up from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "approveClicklistener");
      sKeys.put(2, "brandId");
      sKeys.put(3, "cameraClickListener");
      sKeys.put(4, "customer");
      sKeys.put(5, "customerError");
      sKeys.put(6, "deleteItemClicklistener");
      sKeys.put(7, "deleteListener");
      sKeys.put(8, "detailError");
      sKeys.put(9, "editItemClicklistener");
      sKeys.put(10, "editListener");
      sKeys.put(11, "emailError");
      sKeys.put(12, "imageClicklistener");
      sKeys.put(13, "imageError");
      sKeys.put(14, "imageGroupId");
      sKeys.put(15, "itemClickListener");
      // Keys 15 and 16 hold names that differ only in the case of one letter. They are separate
      // entries, and converting 15 or 16 returns exactly the spelling stored for that key.
      sKeys.put(16, "itemClicklistener");
      sKeys.put(17, "listener");
      sKeys.put(18, "mainViewModel");
      sKeys.put(19, "model");
      sKeys.put(20, "name");
      sKeys.put(21, "passwordError");
      sKeys.put(22, "position");
      sKeys.put(23, "rejectClicklistener");
      sKeys.put(24, "splashViewModel");
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId; like InnerBrLookup, it is initialized on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings tested in getDataBinder, and the values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Following a tag here and then its id
     * there therefore lands on the case whose test accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key has the "layout/" prefix and the "_0" suffix. getLayoutId reports 0 for any tag
      // that does not exactly match one of these 52 strings.
      sKeys.put("layout/absent_item_0", com.prirerex.pgm2.R.layout.absent_item);
      sKeys.put("layout/absent_total_item_0", com.prirerex.pgm2.R.layout.absent_total_item);
      sKeys.put("layout/activity_absent_0", com.prirerex.pgm2.R.layout.activity_absent);
      sKeys.put("layout/activity_add_absent_0", com.prirerex.pgm2.R.layout.activity_add_absent);
      sKeys.put("layout/activity_add_visit_plan_0", com.prirerex.pgm2.R.layout.activity_add_visit_plan);
      sKeys.put("layout/activity_approve_absent_0", com.prirerex.pgm2.R.layout.activity_approve_absent);
      sKeys.put("layout/activity_checkin_0", com.prirerex.pgm2.R.layout.activity_checkin);
      sKeys.put("layout/activity_checkout_0", com.prirerex.pgm2.R.layout.activity_checkout);
      sKeys.put("layout/activity_form_0", com.prirerex.pgm2.R.layout.activity_form);
      sKeys.put("layout/activity_forms_0", com.prirerex.pgm2.R.layout.activity_forms);
      sKeys.put("layout/activity_login_0", com.prirerex.pgm2.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.prirerex.pgm2.R.layout.activity_main);
      sKeys.put("layout/activity_pin_0", com.prirerex.pgm2.R.layout.activity_pin);
      sKeys.put("layout/activity_report_0", com.prirerex.pgm2.R.layout.activity_report);
      sKeys.put("layout/activity_report_customers_0", com.prirerex.pgm2.R.layout.activity_report_customers);
      sKeys.put("layout/activity_report_products_0", com.prirerex.pgm2.R.layout.activity_report_products);
      sKeys.put("layout/activity_sales_0", com.prirerex.pgm2.R.layout.activity_sales);
      sKeys.put("layout/activity_splash_0", com.prirerex.pgm2.R.layout.activity_splash);
      sKeys.put("layout/approve_absent_item_0", com.prirerex.pgm2.R.layout.approve_absent_item);
      sKeys.put("layout/approve_customer_item_0", com.prirerex.pgm2.R.layout.approve_customer_item);
      sKeys.put("layout/calendar_item_0", com.prirerex.pgm2.R.layout.calendar_item);
      sKeys.put("layout/forms_item_0", com.prirerex.pgm2.R.layout.forms_item);
      sKeys.put("layout/fragment_calendar_0", com.prirerex.pgm2.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_capture_0", com.prirerex.pgm2.R.layout.fragment_capture);
      sKeys.put("layout/fragment_history_0", com.prirerex.pgm2.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.prirerex.pgm2.R.layout.fragment_home);
      sKeys.put("layout/fragment_news_0", com.prirerex.pgm2.R.layout.fragment_news);
      sKeys.put("layout/fragment_noti_0", com.prirerex.pgm2.R.layout.fragment_noti);
      sKeys.put("layout/fragment_schedule_0", com.prirerex.pgm2.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_setting_0", com.prirerex.pgm2.R.layout.fragment_setting);
      sKeys.put("layout/fragment_visit_calendar_0", com.prirerex.pgm2.R.layout.fragment_visit_calendar);
      sKeys.put("layout/fragment_visit_edit_0", com.prirerex.pgm2.R.layout.fragment_visit_edit);
      sKeys.put("layout/header_item_0", com.prirerex.pgm2.R.layout.header_item);
      sKeys.put("layout/history_item_0", com.prirerex.pgm2.R.layout.history_item);
      sKeys.put("layout/image_group_item_0", com.prirerex.pgm2.R.layout.image_group_item);
      sKeys.put("layout/image_item_0", com.prirerex.pgm2.R.layout.image_item);
      sKeys.put("layout/my_item_0", com.prirerex.pgm2.R.layout.my_item);
      sKeys.put("layout/my_toolbar_0", com.prirerex.pgm2.R.layout.my_toolbar);
      sKeys.put("layout/news_file_item_0", com.prirerex.pgm2.R.layout.news_file_item);
      sKeys.put("layout/news_group_0", com.prirerex.pgm2.R.layout.news_group);
      sKeys.put("layout/news_image_item_0", com.prirerex.pgm2.R.layout.news_image_item);
      sKeys.put("layout/news_item_0", com.prirerex.pgm2.R.layout.news_item);
      sKeys.put("layout/news_video_item_0", com.prirerex.pgm2.R.layout.news_video_item);
      sKeys.put("layout/noti_item_0", com.prirerex.pgm2.R.layout.noti_item);
      sKeys.put("layout/product_item_0", com.prirerex.pgm2.R.layout.product_item);
      sKeys.put("layout/product_sku_item_0", com.prirerex.pgm2.R.layout.product_sku_item);
      sKeys.put("layout/report_item_0", com.prirerex.pgm2.R.layout.report_item);
      sKeys.put("layout/sale_item_0", com.prirerex.pgm2.R.layout.sale_item);
      sKeys.put("layout/sale_user_0", com.prirerex.pgm2.R.layout.sale_user);
      sKeys.put("layout/sales_item_0", com.prirerex.pgm2.R.layout.sales_item);
      sKeys.put("layout/visit_customer_item_0", com.prirerex.pgm2.R.layout.visit_customer_item);
      sKeys.put("layout/visit_edit_item_0", com.prirerex.pgm2.R.layout.visit_edit_item);
    }
  }
}
