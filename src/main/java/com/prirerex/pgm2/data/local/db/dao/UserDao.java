/*
 * Declares access to the User table: an upsert that returns the row id, and reads that each return
 * at most one User row. The row comes back directly, as LiveData, or together with its user
 * levels, and a direct read gives null when the table is empty.
 */
package com.prirerex.pgm2.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserWithUserLevel;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(User user);

    @Transaction
    @Query("SELECT * FROM User LIMIT 1")
    User loadAll();

    @Transaction
    @Query("SELECT * FROM User LIMIT 1")
    User getUser();

    @Transaction
    @Query("SELECT * FROM User LIMIT 1")
    LiveData<User> getUserLiveData();

    @Transaction
    @Query("SELECT * FROM User LIMIT 1")
    LiveData<UserWithUserLevel> getUserWithLevelLiveData();
}
