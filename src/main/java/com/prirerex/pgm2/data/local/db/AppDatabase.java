package com.prirerex.pgm2.data.local.db;

import androidx.room.RoomDatabase;

import com.prirerex.pgm2.data.local.db.dao.CustomerProfileDao;
import com.prirerex.pgm2.data.local.db.dao.DataDao;
import com.prirerex.pgm2.data.local.db.dao.UserDao;

/**
 * SQLITE data base for local data
 */
public abstract class AppDatabase extends RoomDatabase {

    /* ******************************* CUSTOMER PROFILE DAO ***************************** */
    public abstract CustomerProfileDao customerProfileDao();

    /* ******************************* DATA DAO ***************************** */
    public abstract DataDao dataDao();

    /* ******************************* USER RELATED DAO ***************************** */
    public abstract UserDao userDao();
}
