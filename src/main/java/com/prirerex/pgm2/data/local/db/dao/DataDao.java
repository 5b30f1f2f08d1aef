/*
 * Declares writes that must change several tables together. Abstract single-table upserts and
 * deletes are combined by two concrete methods marked @Transaction, so each method's steps commit
 * or roll back as one unit.
 */
package com.prirerex.pgm2.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserLevel;

import java.util.List;

@Dao
public abstract class DataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertOrUpdateUserLevel(List<UserLevel> userLevelList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertOrUpdateUser(User user);

    @Query("DELETE FROM User")
    abstract void deleteUser();


    @Query("DELETE FROM CustomerProfile")
    abstract void deleteCustomerProfile();


    //put transaction here in this abstract class basically
    @Transaction
    public void clearDataOnLogout() {
        // User rows are deleted before CustomerProfile rows, and both deletes share the caller's
        // transaction.
        deleteUser();
        deleteCustomerProfile();
    }


    @Transaction
    public void insertUserAndUserLevels(User user) {
        // The user row goes in first, then the level list taken from that same user object.
        insertOrUpdateUser(user);
        insertOrUpdateUserLevel(user.getUserLevelList());
    }
}
