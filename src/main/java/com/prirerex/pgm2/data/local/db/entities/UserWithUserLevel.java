/*
 * Room query result joining one User to its UserLevel children; Room fills both fields through the
 * setters.
 */
package com.prirerex.pgm2.data.local.db.entities;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A User row with the UserLevel rows whose userId matches it (see UserDao_Impl).
 */
public class UserWithUserLevel {

    /**
     * The User's columns are read from the same result row, as flat columns and not as a nested
     * object.
     */
    @Embedded
    private User user;

    /**
     * Links User.userId to UserLevel.userId, so each user gets every level row that has its id.
     */
    @Relation(parentColumn = "userId", entityColumn = "userId")
    private List<UserLevel> userLevelList;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<UserLevel> getUserLevelList() {
        return userLevelList;
    }

    public void setUserLevelList(List<UserLevel> userLevelList) {
        this.userLevelList = userLevelList;
    }
}
