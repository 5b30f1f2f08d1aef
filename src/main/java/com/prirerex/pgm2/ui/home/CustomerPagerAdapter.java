/*
 * Builds the pages of a customer slider, where each page is a customer_item layout showing the
 * customer's name and, when the profile has an id, its opening hours and holiday, or else an
 * all-shops label. The page view itself is the pager's key object, so instantiateItem,
 * isViewFromObject and destroyItem all work on that same view.
 */
package com.prirerex.pgm2.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;

import java.util.List;

/**
 * Pager adapter for customers slider.
 */
public class CustomerPagerAdapter extends PagerAdapter {
    private List<CustomerProfile> customerProfileList;
    private Context mContext;

    public CustomerPagerAdapter(Context context, List<CustomerProfile> customerProfileList) {
        this.customerProfileList = customerProfileList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager asks for no items until a list is supplied.
        return customerProfileList == null ? 0 : customerProfileList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CustomerProfile model = customerProfileList.get(position);

        // Inflated with attachToRoot false and then added to the container by hand below, because
        // the pager expects instantiateItem to add its own view.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.customer_item, container, false);

        TextView name = layout.findViewById(R.id.name);
        name.setText(model.getCustomerName());

        // A null or empty id hides the hours and holiday rows.
        if (model.getCustomerProfileId() == null
                || model.getCustomerProfileId().isEmpty()) { // no specific shop: show the "all shops" label
            layout.findViewById(R.id.open_hour).setVisibility(View.GONE);
            layout.findViewById(R.id.holiday).setVisibility(View.GONE);
            layout.findViewById(R.id.all_shop).setVisibility(View.VISIBLE);
        } else {
            TextView openHour = layout.findViewById(R.id.open_hour);
            // Builds the localized label, then " : ", then the value. getTimeCustomer and
            // getHoliday must be non-null here, since String.concat throws on a null argument.
            openHour.setText(mContext.getString(R.string.open_hour)
                    .concat(" : ")
                    .concat(model.getTimeCustomer()));

            TextView holiday = layout.findViewById(R.id.holiday);
            holiday.setText(mContext.getString(R.string.holiday)
                    .concat(" : ")
                    .concat(model.getHoliday()));

            layout.findViewById(R.id.all_shop).setVisibility(View.GONE);
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((FrameLayout) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 85% of the pager width, so part of the neighbouring page stays visible.
        return 0.85f;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == o;
    }
}
