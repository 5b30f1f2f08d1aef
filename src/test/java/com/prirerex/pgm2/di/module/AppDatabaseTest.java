/*
 * Writes a user with two levels through the data DAO and reads it back through the user DAO's
 * LiveData. It then checks the email, the level count and the first level's name. The database
 * comes from AppModule.provideAppDatabase.
 */
package com.prirerex.pgm2.di.module;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.prirerex.pgm2.data.local.db.AppDatabase;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserLevel;
import com.prirerex.pgm2.data.local.db.entities.UserWithUserLevel;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void userWithLevelsIsReadBackAsInserted() throws Exception {
        AppDatabase db = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setUserId("u1");
        user.setEmail("pg@example.com");
        user.setUserName("pg");
        user.setFirstName("Pim");
        user.setLastName("Ploy");
        user.setEmployeeCode("E1");
        user.setInstanceId("SSV");
        UserLevel first = new UserLevel();
        first.setUserLevelId("l1");
        first.setUserId("u1");
        first.setBottomUserLevelName("PG");
        UserLevel second = new UserLevel();
        // The second level sets no bottom level name; only the first is checked for it.
        second.setUserLevelId("l2");
        second.setUserId("u1");
        user.setUserLevelList(Arrays.asList(first, second));
        // Room refuses the main thread, as the app's callers run it on io().
        Executors.newSingleThreadExecutor().submit(() -> db.dataDao().insertUserAndUserLevels(user)).get(10, TimeUnit.SECONDS);

        AtomicReference<UserWithUserLevel> read = new AtomicReference<>();
        // observeForever needs no lifecycle owner; LiveData delivers on the main looper, so the
        // loop below idles it up to 100 times at 50 ms, about 5 s, until a value arrives.
        db.userDao().getUserWithLevelLiveData().observeForever(read::set);
        for (int i = 0; i < 100 && read.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If nothing arrived in time, read.get() is null here.
        assertEquals("pg@example.com", read.get().getUser().getEmail());
        assertEquals(2, read.get().getUserLevelList().size());
        // Index 0 being the PG level relies on the levels coming back with l1 before l2.
        assertEquals("PG", read.get().getUserLevelList().get(0).getBottomUserLevelName());
    }
}
