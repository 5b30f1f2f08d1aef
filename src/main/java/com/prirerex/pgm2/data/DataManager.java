/*
 * Combines the DbHelper, ApiHelper and PreferencesHelper contracts into one type and adds
 * isLogin().
 */
package com.prirerex.pgm2.data;

import com.prirerex.pgm2.data.local.db.DbHelper;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;
import com.prirerex.pgm2.data.remote.ApiHelper;

public interface DataManager extends DbHelper, ApiHelper, PreferencesHelper {

    boolean isLogin();
}
