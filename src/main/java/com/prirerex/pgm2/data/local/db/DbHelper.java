/*
 * Declares the local database operations the app uses. Writes and clears return an Observable of
 * Boolean, and reads return LiveData for the caller to observe.
 */
package com.prirerex.pgm2.data.local.db;

import androidx.lifecycle.LiveData;

import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserWithUserLevel;

import io.reactivex.Observable;

import java.util.List;

/**
 * All required DB related operations on the local db
 *
 */
public interface DbHelper {

    /* ********************************** USER AND USERLEVEL RELATED OPERATION ************************************* */

    Observable<Boolean> insertOrUpdateUserAndUserLevel(User user);

    /**
     * Returns an observable holder rather than a one-time value, so observers see later changes to
     * the stored user.
     */
    LiveData<User> getUserLiveData();

    LiveData<UserWithUserLevel> getUserWithLevelLiveData();

    /* ********************************** DATA RELATED OPERATION ************************************* */
    Observable<Boolean> clearDataOnLogut();

    /* ********************************** CUSTOMER PROFILE RELATED OPERATION ************************************* */

    Observable<Boolean> insertOrUpdateCustomerProfileList(List<CustomerProfile> customerProfileList);

    /**
     * Observed list of all stored customer profiles, in whatever order the DAO query returns.
     */
    LiveData<List<CustomerProfile>> getCustomerProfileListLiveData();

    Observable<Boolean> deleteAllCustomerProfile();
}
