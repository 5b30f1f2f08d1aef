/*
 * Maps pager positions to tab fragments, with the page set chosen by the app level. Level 2 has
 * four pages with a visit plan page at 1 and no notifications. Any other level has five pages,
 * with a schedule page at 1 and notifications at 3. setPgAppLevel must be called before the
 * adapter is attached to a pager.
 */
package com.prirerex.pgm2.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirerex.pgm2.ui.home.HomeFragment;
import com.prirerex.pgm2.ui.news.NewsFragment;
import com.prirerex.pgm2.ui.noti.NotiFragment;
import com.prirerex.pgm2.ui.schedule.ScheduleFragment;
import com.prirerex.pgm2.ui.setting.SettingFragment;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Defaults to 0, which selects the five-page set.
     */
    private int pgAppLevel;

    public MainPagerAdapter(FragmentManager supportFragmentManager, int resumeOnlyCurrentFragment) {
        super(supportFragmentManager,resumeOnlyCurrentFragment);
    }

    public void setPgAppLevel(int pgAppLevel) {
        this.pgAppLevel = pgAppLevel;
    }

    /**
     * Returns a new fragment on each call. A position outside the branch's range falls back to a
     * settings page, for example position 4 at level 2.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(pgAppLevel==2){
            if (position == 0) {
                return HomeFragment.newInstance();
            } else if (position == 1) {
                return VisitPlanFragment.newInstance();
            } else if (position == 2) {
                return NewsFragment.newInstance();
            } else if (position == 3) {
                return SettingFragment.newInstance();
            }
        }else {
            if (position == 0) {
                return HomeFragment.newInstance();
            } else if (position == 1) {
                return ScheduleFragment.newInstance();
            } else if (position == 2) {
                return NewsFragment.newInstance();
            } else if (position == 3) {
                return NotiFragment.newInstance();
            } else if (position == 4) {
                return SettingFragment.newInstance();
            }
        }

        return SettingFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem's branches and the activity's menu: 4 for level 2,
        // otherwise 5.
        return pgAppLevel==2 ? 4 : 5;
    }

}
