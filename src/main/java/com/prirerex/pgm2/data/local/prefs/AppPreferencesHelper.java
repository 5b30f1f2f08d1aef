/*
 * Keeps the app's session and settings in one private SharedPreferences file named "PGM", with one
 * fixed key per value. Most string setters delete their key when given null or an empty string, so
 * the getter then falls back to its default. Objects such as form info, news detail and the
 * customer list are stored as Gson JSON strings and parsed again on each read. Check-in/out image
 * bodies share a single JSON map keyed by plan id, which is read, changed and rewritten on every
 * save. Every write goes through apply(), and clearAllPrefsOnLogout wipes every key at once.
 */
package com.prirerex.pgm2.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutImageBody;
import com.prirerex.pgm2.ui.base.model.NewsDetail;
import com.prirerex.pgm2.ui.base.model.forms.FormInfo;
import com.prirerex.pgm2.ui.pin.pinview.PinState;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AppPreferencesHelper extends LiveData<String> implements PreferencesHelper {

    /**
     * Each constant is the stored key itself, so renaming one leaves values saved under the old
     * name unreachable.
     */
    private static final String PREF_KEY_PIN = "PREF_KEY_PIN";
    private static final String PREF_KEY_PIN_STATE = "PREF_KEY_PIN_STATE";
    private static final String PREF_ID_TOKEN = "PREF_ID_TOKEN";
    private static final String PREF_USER_ID = "PREF_USER_ID";
    private static final String PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN";
    private static final String PREF_USER_IMAGE_PROFILE = "PREF_USER_IMAGE_PROFILE";
    private static final String PREF_USER_CAN_EDIT_IMAGE_PROFILE = "PREF_USER_CAN_EDIT_IMAGE_PROFILE";
    private static final String PREF_USER_INSTANCE_ID = "PREF_USER_INSTANCE_ID";
    private static final String PREF_USER_LEVEL_ID = "PREF_USER_LEVEL_ID";
    private static final String PREF_WS_INTERVAL = "PREF_WS_INTERVAL";
    private static final String PREF_USER_EMP_ID = "PREF_USER_EMP_ID";
    private static final String PREF_PG_APP_LEVEL = "PREF_PG_APP_LEVEL";
    private static final String SELECTED_CUSTOMER_INDEX = "SELECTED_CUSTOMER_INDEX";

    /**
     * Holds one JSON object mapping each check-in/out plan id to its image body, not one key per
     * plan.
     */
    private static final String CHECK_IN_OUT_IMAGE_MAP
            = "CHECK_IN_OUT_IMAGE_MAP";
    /**
     * Json data
     */
    private static final String FORM_INFO_BODY = "FORM_INFO_BODY";

    private static final String NEWS_DETAIL = "NEWS_DETAIL";

    private static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    private static final String NEED_REGISTER_DEVICE_TOKEN = "NEED_REGISTER_DEVICE_TOKEN";

    private static final String NEED_UPDATE_DEVICE_TOKEN = "NEED_UPDATE_DEVICE_TOKEN";

    private static final String IS_SHOW_NOTI_BADGE = "IS_SHOW_NOTI_BADGE";

    private static final String EDIT_CUSTOMER_PROFILE_LIST = "EDIT_CUSTOMER_PROFILE_LIST";

    private final SharedPreferences mPrefs;
    /**
     * Only the customer-list methods use this shared instance; the other JSON methods build a new
     * Gson on each call.
     */
    private final Gson mGson;

    @Inject
    public AppPreferencesHelper(Context context) {
        // MODE_PRIVATE limits the file to this app, and every instance built with any Context
        // reads and writes the same "PGM" file.
        mPrefs = context.getSharedPreferences("PGM", Context.MODE_PRIVATE);
        mGson = new Gson();
    }

    public SharedPreferences getmPrefs() {
        return mPrefs;
    }

    /**
     * Writes a boolean under any key the caller passes, so the key can overwrite or clash with one
     * of the named constants above.
     */
    public void setSharedPreferences(String key, boolean value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void clearAllPrefsOnLogout() {
        // Removes every key in the file, including the device token and its flags; afterwards each
        // getter returns its default, e.g. -1 for the level id and 1 for the app level.
        mPrefs.edit().clear().apply();
    }

    @Override
    public void setPrefPin(final String Pin) {
        // TextUtils.isEmpty is true for both null and "", so either one removes the key, and
        // getPrefPin then returns "".
        if (TextUtils.isEmpty(Pin)) {
            mPrefs.edit().remove(PREF_KEY_PIN).apply();
        } else {
            mPrefs.edit().putString(PREF_KEY_PIN, Pin).apply();
        }
    }

    @Override
    public String getPrefPin() {
        return mPrefs.getString(PREF_KEY_PIN, "");
    }

    @Override
    public void setPrefPinState(String pinState) {
        if (TextUtils.isEmpty(pinState)) {
            mPrefs.edit().remove(PREF_KEY_PIN_STATE).apply();
        } else {
            mPrefs.edit().putString(PREF_KEY_PIN_STATE, pinState).apply();
        }
    }

    @Override
    public String getPrefPinState() {
        // Unlike the other string getters, the fallback is Base64 text: the enum name "PIN_IDLE"
        // encoded with Base64.DEFAULT, which also appends a line break. A reader that
        // Base64-decodes the stored state therefore gets PIN_IDLE when nothing has been saved.
        return mPrefs.getString(PREF_KEY_PIN_STATE, Base64.encodeToString(PinState.PIN_IDLE.name().getBytes(), Base64.DEFAULT));
    }

    @Override
    public void setPrefIdToken(String idToken) {
        if (TextUtils.isEmpty(idToken)) {
            mPrefs.edit().remove(PREF_ID_TOKEN).apply();
        } else {
            mPrefs.edit().putString(PREF_ID_TOKEN, idToken).apply();
        }
    }

    @Override
    public void setPrefRefreshToken(String refreshToken) {
        if (TextUtils.isEmpty(refreshToken)) {
            mPrefs.edit().remove(PREF_REFRESH_TOKEN).apply();
        } else {
            mPrefs.edit().putString(PREF_REFRESH_TOKEN, refreshToken).apply();
        }
    }

    @Override
    public void setPrefUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            mPrefs.edit().remove(PREF_USER_ID).apply();
        } else {
            mPrefs.edit().putString(PREF_USER_ID, userId).apply();
        }
    }

    @Override
    public String getPrefIdToken() {
        return mPrefs.getString(PREF_ID_TOKEN, "");
    }

    @Override
    public String getPrefRefreshToken() {
        return mPrefs.getString(PREF_REFRESH_TOKEN, "");
    }

    @Override
    public String getPrefUserId() {
        return mPrefs.getString(PREF_USER_ID, "");
    }

    @Override
    public void setPrefImageProfile(String image) {
        // Logs the image value at error level on every call, including when it is empty.
        Timber.e("setPrefImageProfile %s", image);
        if (TextUtils.isEmpty(image)) {
            mPrefs.edit().remove(PREF_USER_IMAGE_PROFILE).apply();
        } else {
            mPrefs.edit().putString(PREF_USER_IMAGE_PROFILE, image).apply();
        }
    }

    @Override
    public String getPrefImageProfile() {
        return mPrefs.getString(PREF_USER_IMAGE_PROFILE, "");
    }

    @Override
    public void setPrefCanEditImageProfile(Boolean canEdit) {
        // The Boolean is unboxed into putBoolean, so passing null throws NullPointerException.
        mPrefs.edit().putBoolean(PREF_USER_CAN_EDIT_IMAGE_PROFILE, canEdit).apply();
    }

    @Override
    public Boolean getPrefCanEditImageProfile() {
        return mPrefs.getBoolean(PREF_USER_CAN_EDIT_IMAGE_PROFILE, false);
    }

    @Override
    public void setPrefUserInstanceId(String instanceId) {
        if (TextUtils.isEmpty(instanceId)) {
            mPrefs.edit().remove(PREF_USER_INSTANCE_ID).apply();
        } else {
            mPrefs.edit().putString(PREF_USER_INSTANCE_ID, instanceId).apply();
        }
    }

    @Override
    public String getPrefUserInStanceId() {
        return mPrefs.getString(PREF_USER_INSTANCE_ID, "");
    }

    @Override
    public void setPrefUserLevelId(int levelId) {
        mPrefs.edit().putInt(PREF_USER_LEVEL_ID, levelId).apply();
    }

    @Override
    public int getPrefUserLevelId() {
        // Returns -1 when no level has been stored, for example after logout.
        return mPrefs.getInt(PREF_USER_LEVEL_ID, -1);
    }

    @Override
    public void setPrefWsInterval(int interval) {
        mPrefs.edit().putInt(PREF_WS_INTERVAL, interval).apply();
    }

    @Override
    public int getPrefWsInterval() {
        // Returns 0 when no interval has been stored.
        return mPrefs.getInt(PREF_WS_INTERVAL, 0);
    }

    @Override
    public void setPrefUserEmpId(String empId) {
        if (TextUtils.isEmpty(empId)) {
            mPrefs.edit().remove(PREF_USER_EMP_ID).apply();
        } else {
            mPrefs.edit().putString(PREF_USER_EMP_ID, empId).apply();
        }
    }

    @Override
    public String getPrefUserEmpId() {
        return mPrefs.getString(PREF_USER_EMP_ID, "");
    }

    @Override
    public void setPrefPGAppLevel(int appLevel) {
        mPrefs.edit().putInt(PREF_PG_APP_LEVEL, appLevel).apply();
    }

    @Override
    public int getPrefPGAppLevel() {
        // Defaults to 1, not 0, when nothing has been stored.
        return mPrefs.getInt(PREF_PG_APP_LEVEL, 1);
    }

    @Override
    public void setPrefSelectedCustomerIndex(int index) {
        mPrefs.edit().putInt(SELECTED_CUSTOMER_INDEX, index).apply();
    }

    @Override
    public int getPrefSelectedCustomerIndex() {
        // Defaults to 0, the first index, when nothing has been stored.
        return mPrefs.getInt(SELECTED_CUSTOMER_INDEX, 0);
    }

    @Override
    public void setPrefCheckinCheckoutImageBody(CheckinCheckoutImageBody checkinCheckoutImageBody) {
        // Read-modify-write: the whole map is loaded, the entry for this plan id is added or
        // replaced, and the whole map is saved again. Saving bodies for plans "A" and then "B"
        // keeps both, while saving "A" twice keeps only the latest.
        HashMap<String, CheckinCheckoutImageBody> maps = getAllCheckinCheckoutImageBody();
        maps.put(checkinCheckoutImageBody.getCheckInOutPlanId(), checkinCheckoutImageBody);
        // The map is serialized twice, once for this log line and once for storage.
        Timber.e("prefs setPrefCheckinCheckoutImageBody %s", new Gson().toJson(maps));
        mPrefs.edit()
                .putString(CHECK_IN_OUT_IMAGE_MAP, new Gson().toJson(maps)).apply();
    }

    /**
     * Returns a new empty map when the key is missing or empty, so the setter can always put into
     * the result.
     */
    private HashMap<String, CheckinCheckoutImageBody> getAllCheckinCheckoutImageBody(){
        String data = mPrefs.getString(CHECK_IN_OUT_IMAGE_MAP,"");
        if(TextUtils.isEmpty(data)){
            return new HashMap<>();
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
        // CheckinCheckoutImageBody values instead of generic maps.
        Type type = new TypeToken<HashMap<String, CheckinCheckoutImageBody>>() {
        }.getType();
        return new Gson()
                .fromJson(data, type);
    }

    @Override
    public CheckinCheckoutImageBody getPrefCheckinCheckoutImageBody(String checkInCheckOutPlaId) {
        HashMap<String, CheckinCheckoutImageBody> maps = getAllCheckinCheckoutImageBody();
        // Returns null when no body was saved for this plan id.
        CheckinCheckoutImageBody data = maps.get(checkInCheckOutPlaId);
        Timber.e("prefs getPrefCheckinCheckoutImageBody %s", new Gson().toJson(data));
        return data;
    }

    @Override
    public void removePrefCheckinCheckoutImageBody() {
        // Drops the entire map, so bodies for every plan id are deleted together.
        mPrefs.edit()
                .remove(CHECK_IN_OUT_IMAGE_MAP).apply();
    }

    @Override
    public void setPrefFormInfo(FormInfo formInfo) {
        // A null value removes the key, and getPrefFormInfo then returns null.
        if(formInfo == null){
            mPrefs.edit().remove(FORM_INFO_BODY).apply();
        }else {
            mPrefs.edit().putString(FORM_INFO_BODY, new Gson().toJson(formInfo)).apply();
        }
    }

    @Override
    public FormInfo getPrefFormInfo() {
        String data = mPrefs.getString(FORM_INFO_BODY, "");
        // An absent key reads as "", which leads to the null return below.
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<FormInfo>() {
            }.getType();
            return new Gson()
                    .fromJson(data, type);
        } else {
            return null;
        }
    }

    @Override
    public void setNewsDetail(NewsDetail newsDetail) {
        if (newsDetail == null) {
            mPrefs.edit().remove(NEWS_DETAIL).apply();
        } else {
            mPrefs.edit().putString(NEWS_DETAIL, new Gson().toJson(newsDetail)).apply();
        }
    }

    @Override
    public NewsDetail getNewsDetail() {
        String data = mPrefs.getString(NEWS_DETAIL, "");
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<NewsDetail>() {
            }.getType();
            return new Gson()
                    .fromJson(data, type);
        } else {
            return null;
        }
    }

    @Override
    public void setPrefDeviceToken(String deviceToken) {
        // Only null removes the token; an empty string is stored as-is, unlike the other string
        // setters.
        if(deviceToken == null){
            mPrefs.edit().remove(DEVICE_TOKEN).apply();
        }else {
            mPrefs.edit().putString(DEVICE_TOKEN, deviceToken).apply();
        }
    }

    @Override
    public String getPrefDeviceToken() {
        // Defaults to null, not "", so callers must null-check the result.
        return mPrefs.getString(DEVICE_TOKEN,null);
    }

    @Override
    public void setNeedRegisterDeviceToken(boolean needRegister) {
        mPrefs.edit().putBoolean(NEED_REGISTER_DEVICE_TOKEN, needRegister).apply();
    }

    @Override
    public boolean getNeedRegisterDeviceToken() {
        // Both device-token flags read false until they are set.
        return mPrefs.getBoolean(NEED_REGISTER_DEVICE_TOKEN, false);
    }

    @Override
    public void setNeedUpdateDeviceToken(boolean needRegister) {
        mPrefs.edit().putBoolean(NEED_UPDATE_DEVICE_TOKEN,needRegister).apply();
    }

    @Override
    public boolean getNeedUpdateDeviceToken() {
        return mPrefs.getBoolean(NEED_UPDATE_DEVICE_TOKEN,false);
    }

    @Override
    public boolean getIsShowBadge() {
        // The badge flag reads false until it is set and again after logout.
        return mPrefs.getBoolean(IS_SHOW_NOTI_BADGE,false);
    }

    @Override
    public void setIsShowBadge(boolean show) {
        mPrefs.edit().putBoolean(IS_SHOW_NOTI_BADGE,show).apply();
    }

    @Override
    public void setPrefEditCustomerList(List<CustomerProfile> customers) {
        if(customers == null){
            mPrefs.edit().remove(EDIT_CUSTOMER_PROFILE_LIST).apply();
        }else{
            // An empty list is stored as "[]" and reads back as an empty list, while null removes
            // the key and reads back as null.
            mPrefs.edit().putString(EDIT_CUSTOMER_PROFILE_LIST, mGson.toJson(customers)).apply();
        }
    }

    @Override
    public List<CustomerProfile> getPrefEditCustomerList() {
        String data = mPrefs.getString(EDIT_CUSTOMER_PROFILE_LIST, "");
        if (!TextUtils.isEmpty(data)) {
            // A TypeToken is needed because List<CustomerProfile>.class cannot be written, and
            // without it Gson would not build CustomerProfile elements.
            Type type = new TypeToken<List<CustomerProfile>>() {
            }.getType();
            return mGson
                    .fromJson(data, type);
        } else {
            return null;
        }
    }
}
