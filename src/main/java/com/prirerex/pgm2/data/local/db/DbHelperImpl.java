/*
 * Implements DbHelper by delegating each call to a DAO taken from the injected AppDatabase. Writes
 * and deletes are wrapped in Observable.fromCallable, so nothing touches the database until
 * something subscribes, and each subscription repeats the work. On success the Observable emits
 * true and completes; an exception from the DAO arrives as onError. Reads hand back the DAO's
 * LiveData unchanged.
 */
package com.prirerex.pgm2.data.local.db;

import androidx.lifecycle.LiveData;

import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserWithUserLevel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementation of all required db operation under single class for easy to use and maintain
 */
@Singleton
public class DbHelperImpl implements DbHelper {
    /**
     * The injected database. Every DAO is fetched from it on each call rather than cached here.
     */
    private final AppDatabase mAppDatabase;

    @Inject
    public DbHelperImpl(final AppDatabase appDatabase) {
        this.mAppDatabase = appDatabase;
    }

    /**
     * @param user required to insert into DB
     * @return emits true once the user and its levels are stored
     */
    @Override
    public Observable<Boolean> insertOrUpdateUserAndUserLevel(User user) {
        // The callable runs on the subscribing thread. Room rejects main-thread queries by
        // default, so subscribe on a background scheduler. The write goes through dataDao, not
        // userDao.
        return Observable.fromCallable(() -> {
            mAppDatabase.dataDao().insertUserAndUserLevels(user);
            return true;
        });
    }

    @Override
    public LiveData<User> getUserLiveData() {
        return mAppDatabase.userDao().getUserLiveData();
    }

    @Override
    public Observable<Boolean> clearDataOnLogut() {
        return Observable.fromCallable(() -> {
            mAppDatabase.dataDao().clearDataOnLogout();
            return true;
        });
    }

    @Override
    public LiveData<UserWithUserLevel> getUserWithLevelLiveData() {
        return mAppDatabase.userDao().getUserWithLevelLiveData();
    }

    @Override
    public Observable<Boolean> insertOrUpdateCustomerProfileList(List<CustomerProfile> customerProfileList) {
        return Observable.fromCallable(() -> {
            mAppDatabase.customerProfileDao().insertOrUpdateAll(customerProfileList);
            return true;
        });
    }

    @Override
    public LiveData<List<CustomerProfile>> getCustomerProfileListLiveData() {
        return mAppDatabase.customerProfileDao().getAllCustomerProfileLiveData();
    }

    @Override
    public Observable<Boolean> deleteAllCustomerProfile() {
        // Emits true only after deleteAll returns without throwing; a failure reaches subscribers
        // as onError instead.
        return Observable.fromCallable(() -> {
            mAppDatabase.customerProfileDao().deleteAll();
            return true;
        });
    }
}
