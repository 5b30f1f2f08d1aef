/*
 * Declares Room access to the CustomerProfile table: a bulk upsert that replaces rows with
 * conflicting keys and returns their row ids, a delete of every row, and an observable list of all
 * rows.
 */
package com.prirerex.pgm2.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;

import java.util.List;

@Dao
public interface CustomerProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertOrUpdateAll(List<CustomerProfile> customerProfileList);

    @Query("DELETE FROM CustomerProfile")
    void deleteAll();

    @Query("SELECT * FROM CustomerProfile")
    LiveData<List<CustomerProfile>> getAllCustomerProfileLiveData();
}
