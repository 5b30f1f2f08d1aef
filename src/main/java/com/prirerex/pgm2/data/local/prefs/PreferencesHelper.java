/*
 * Declares the typed read and write operations for stored session state, app settings and cached
 * objects; AppPreferencesHelper implements them on top of SharedPreferences. Getters return fixed
 * defaults when a value was never stored, and clearAllPrefsOnLogout resets everything at once.
 */
package com.prirerex.pgm2.data.local.prefs;

import android.content.SharedPreferences;

import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutImageBody;
import com.prirerex.pgm2.ui.base.model.NewsDetail;
import com.prirerex.pgm2.ui.base.model.forms.FormInfo;

import java.util.List;

public interface PreferencesHelper {

    /**
     * Exposes the backing store itself, so callers can read or write keys without going through
     * the typed methods.
     */
    SharedPreferences getmPrefs();

    /**
     * After this call every getter returns its default value.
     */
    void clearAllPrefsOnLogout();

    void setPrefPin(String pin);

    String getPrefPin();

    void setPrefPinState(String pinState);

    String getPrefPinState();

    String getPrefIdToken();

    String getPrefRefreshToken();

    String getPrefUserId();

    void setPrefIdToken(String idToken);

    void setPrefRefreshToken(String refreshToken);

    void setPrefUserId(String userId);

    String getPrefImageProfile();

    void setPrefImageProfile(String imageProfile);

    void setPrefCanEditImageProfile(Boolean canEdit);

    Boolean getPrefCanEditImageProfile();

    void setPrefUserInstanceId(String instanceId);

    String getPrefUserInStanceId();

    void setPrefUserLevelId(int levelId);

    int getPrefUserLevelId();

    int getPrefWsInterval();

    void setPrefWsInterval(int interval);

    void setPrefUserEmpId(String empId);

    String getPrefUserEmpId();

    void setPrefPGAppLevel(int pgAppLevel);

    int getPrefPGAppLevel();

    void setPrefSelectedCustomerIndex(int index);

    int getPrefSelectedCustomerIndex();

    void setPrefCheckinCheckoutImageBody(CheckinCheckoutImageBody checkinCheckoutImageBody);

    /**
     * Returns null when no body is stored for the given plan id.
     */
    CheckinCheckoutImageBody getPrefCheckinCheckoutImageBody(String checkInCheckOutPlaId);

    /**
     * Removes the bodies for all plan ids, not just one.
     */
    void removePrefCheckinCheckoutImageBody();

    void setPrefFormInfo(FormInfo formInfo);

    FormInfo getPrefFormInfo();

    void setNewsDetail(NewsDetail newsDetail);

    NewsDetail getNewsDetail();

    void setPrefDeviceToken(String token);

    /**
     * May return null when no token is stored.
     */
    String getPrefDeviceToken();

    void setNeedRegisterDeviceToken(boolean needRegister);

    boolean getNeedRegisterDeviceToken();

    void setNeedUpdateDeviceToken(boolean needRegister);

    boolean getNeedUpdateDeviceToken();

    boolean getIsShowBadge();

    void setIsShowBadge(boolean show);

    void setPrefEditCustomerList(List<CustomerProfile> customers);

    /**
     * Returns null when no list was stored, but an empty list if an empty one was saved.
     */
    List<CustomerProfile> getPrefEditCustomerList();
}
