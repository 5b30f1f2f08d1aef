/*
 * Gives the rest of the app one object for all data access by forwarding each call to one of three
 * helpers. Preference reads and writes go to the preferences helper, network requests go to the
 * API helper and come back as RxJava Singles, and database work goes to the database helper as
 * Observables or LiveData. Nothing is cached, combined or transformed on the way, and the class
 * keeps no mutable state of its own. Results, threading and errors are therefore exactly those of
 * the helper behind each method. The only logic of its own is isLogin, which derives the login
 * state from a stored preference.
 */
package com.prirerex.pgm2.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.prirerex.pgm2.data.local.db.DbHelper;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.db.entities.UserWithUserLevel;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;
import com.prirerex.pgm2.data.remote.ApiHelper;
import com.prirerex.pgm2.ui.base.BaseResponseDto;
import com.prirerex.pgm2.ui.base.BoonrawdResponseDto;
import com.prirerex.pgm2.ui.base.FileTokenResponseDto;
import com.prirerex.pgm2.ui.base.UpdateProfileResponseDto;
import com.prirerex.pgm2.ui.base.model.Absent;
import com.prirerex.pgm2.ui.base.model.AbsentCancelBody;
import com.prirerex.pgm2.ui.base.model.AbsentCustomer;
import com.prirerex.pgm2.ui.base.model.AbsentTotal;
import com.prirerex.pgm2.ui.base.model.AbsentType;
import com.prirerex.pgm2.ui.base.model.AddAbsentBody;
import com.prirerex.pgm2.ui.base.model.ApproveCustomer;
import com.prirerex.pgm2.ui.base.model.ApproveRejectBody;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.ChangeVisitPlanBody;
import com.prirerex.pgm2.ui.base.model.CheckInOutList;
import com.prirerex.pgm2.ui.base.model.CheckInOutPlan;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutBody;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutImageBody;
import com.prirerex.pgm2.ui.base.model.CheckinCheckoutImageResponse;
import com.prirerex.pgm2.ui.base.model.DeviceTokenBody;
import com.prirerex.pgm2.ui.base.model.FileTokenBody;
import com.prirerex.pgm2.ui.base.model.ImageGroup;
import com.prirerex.pgm2.ui.base.model.MasterBrand;
import com.prirerex.pgm2.ui.base.model.MasterProduct;
import com.prirerex.pgm2.ui.base.model.NewsDetail;
import com.prirerex.pgm2.ui.base.model.NewsGroup;
import com.prirerex.pgm2.ui.base.model.Noti;
import com.prirerex.pgm2.ui.base.model.Pg;
import com.prirerex.pgm2.ui.base.model.ProductBrand;
import com.prirerex.pgm2.ui.base.model.ReportCustomerReqBody;
import com.prirerex.pgm2.ui.base.model.ReportCustomerResponseDto;
import com.prirerex.pgm2.ui.base.model.ReportProduct;
import com.prirerex.pgm2.ui.base.model.ReportProductReqBody;
import com.prirerex.pgm2.ui.base.model.ResetBadgeBody;
import com.prirerex.pgm2.ui.base.model.SaleTransactionBody;
import com.prirerex.pgm2.ui.base.model.SaleUserTransactionBody;
import com.prirerex.pgm2.ui.base.model.Sales;
import com.prirerex.pgm2.ui.base.model.UploadFileBody;
import com.prirerex.pgm2.ui.base.model.UploadFileResponseBody;
import com.prirerex.pgm2.ui.base.model.VisitCustomer;
import com.prirerex.pgm2.ui.base.model.VisitPlanBody;
import com.prirerex.pgm2.ui.base.model.forms.FormHeader;
import com.prirerex.pgm2.ui.base.model.forms.FormInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManagerImpl implements DataManager {

    private final Context mContext;

    private final DbHelper mDbHelper;

    private final ApiHelper mApiHelper;

    private final PreferencesHelper mPrefHelper;

    private final Gson mGson;

    /**
     * All five dependencies come from the injector and are assigned once to final fields, so every
     * delegate below always talks to the same helper instances. None is checked for null here, so
     * a null one only shows up when a method first dereferences it.
     */
    @Inject
    public DataManagerImpl(Context context, DbHelper dbHelper, ApiHelper apiHelper,
                           PreferencesHelper preferencesHelper, Gson gson) {
        mContext = context;
        mDbHelper = dbHelper;
        mApiHelper = apiHelper;
        mPrefHelper = preferencesHelper;
        mGson = gson;
    }

    /**
     * Exposes the SharedPreferences that the preferences helper returns. Edits made on it go
     * straight to that store without passing through the typed setters below.
     */
    @Override
    public SharedPreferences getmPrefs() {
        return mPrefHelper.getmPrefs();
    }

    /**
     * Clears only the preference side of logout. Database data is removed separately through
     * clearDataOnLogut, which the caller invokes on its own.
     */
    @Override
    public void clearAllPrefsOnLogout() {
        mPrefHelper.clearAllPrefsOnLogout();
    }

    /**
     * Each PIN value goes through its own helper method, so this class never updates the PIN and
     * its state together; callers keep the two consistent.
     */
    @Override
    public void setPrefPin(String pin) {
        mPrefHelper.setPrefPin(pin);
    }

    @Override
    public String getPrefPin() {
        return mPrefHelper.getPrefPin();
    }

    @Override
    public void setPrefPinState(String pinState) {
        mPrefHelper.setPrefPinState(pinState);
    }

    @Override
    public String getPrefPinState() {
        return mPrefHelper.getPrefPinState();
    }

    /**
     * Tokens, user id and instance id are each written by a separate call with no grouping.
     * Storing a login result takes one call per value, and a reader in between may see some values
     * updated before others.
     */
    @Override
    public void setPrefIdToken(String idToken) {
        mPrefHelper.setPrefIdToken(idToken);
    }

    @Override
    public void setPrefRefreshToken(String refreshToken) {
        mPrefHelper.setPrefRefreshToken(refreshToken);
    }

    @Override
    public void setPrefUserId(String userId) {
        mPrefHelper.setPrefUserId(userId);
    }

    /**
     * The value written here is what isLogin later reads back through getPrefUserInStanceId.
     * Storing a non-empty id is what makes isLogin report true.
     */
    @Override
    public void setPrefUserInstanceId(String userInstanceId) {
        mPrefHelper.setPrefUserInstanceId(userInstanceId);
    }

    @Override
    public String getPrefIdToken() {
        return mPrefHelper.getPrefIdToken();
    }

    @Override
    public String getPrefRefreshToken() {
        return mPrefHelper.getPrefRefreshToken();
    }

    @Override
    public String getPrefUserId() {
        return mPrefHelper.getPrefUserId();
    }

    @Override
    public void setPrefImageProfile(String imageProfile) {
        mPrefHelper.setPrefImageProfile(imageProfile);
    }

    @Override
    public String getPrefImageProfile() {
        return mPrefHelper.getPrefImageProfile();
    }

    /**
     * A null argument reaches the helper unchanged. The getter's return type is also a boxed
     * Boolean, so unboxing it into a boolean would throw if the helper ever returns null.
     */
    @Override
    public void setPrefCanEditImageProfile(Boolean canEditImageProfile) {
        mPrefHelper.setPrefCanEditImageProfile(canEditImageProfile);
    }

    @Override
    public Boolean getPrefCanEditImageProfile() {
        return mPrefHelper.getPrefCanEditImageProfile();
    }

    /**
     * Spelled differently from the setter setPrefUserInstanceId, but it is the getter that isLogin
     * depends on.
     */
    @Override
    public String getPrefUserInStanceId() {
        return mPrefHelper.getPrefUserInStanceId();
    }

    /**
     * Level ids, intervals and indexes are plain ints passed straight through. No range check
     * happens here, so any value, negatives included, reaches the helper.
     */
    @Override
    public void setPrefUserLevelId(int userLevelId) {
        mPrefHelper.setPrefUserLevelId(userLevelId);
    }

    @Override
    public int getPrefUserLevelId() {
        return mPrefHelper.getPrefUserLevelId();
    }

    @Override
    public void setPrefWsInterval(int wsInterval) {
        mPrefHelper.setPrefWsInterval(wsInterval);
    }

    @Override
    public int getPrefWsInterval() {
        return mPrefHelper.getPrefWsInterval();
    }

    @Override
    public void setPrefUserEmpId(String userEmpId) {
        mPrefHelper.setPrefUserEmpId(userEmpId);
    }

    @Override
    public String getPrefUserEmpId() {
        return mPrefHelper.getPrefUserEmpId();
    }

    @Override
    public void setPrefPGAppLevel(int pgAppLevel) {
        mPrefHelper.setPrefPGAppLevel(pgAppLevel);
    }

    @Override
    public int getPrefPGAppLevel() {
        return mPrefHelper.getPrefPGAppLevel();
    }

    /**
     * Stored as a bare int with no link to any list held by this class. Nothing here checks it
     * against the size of getPrefEditCustomerList.
     */
    @Override
    public void setPrefSelectedCustomerIndex(int selectedCustomerIndex) {
        mPrefHelper.setPrefSelectedCustomerIndex(selectedCustomerIndex);
    }

    @Override
    public int getPrefSelectedCustomerIndex() {
        return mPrefHelper.getPrefSelectedCustomerIndex();
    }

    /**
     * The setter takes only the body, while the getter asks for a key and removal takes neither.
     * How a body maps to a key is decided inside the preferences helper.
     */
    @Override
    public void setPrefCheckinCheckoutImageBody(CheckinCheckoutImageBody body) {
        mPrefHelper.setPrefCheckinCheckoutImageBody(body);
    }

    @Override
    public CheckinCheckoutImageBody getPrefCheckinCheckoutImageBody(String key) {
        return mPrefHelper.getPrefCheckinCheckoutImageBody(key);
    }

    @Override
    public void removePrefCheckinCheckoutImageBody() {
        mPrefHelper.removePrefCheckinCheckoutImageBody();
    }

    /**
     * Whole model objects are handed to the preferences helper as they are. Any conversion to a
     * storable form happens there.
     */
    @Override
    public void setPrefFormInfo(FormInfo formInfo) {
        mPrefHelper.setPrefFormInfo(formInfo);
    }

    @Override
    public FormInfo getPrefFormInfo() {
        return mPrefHelper.getPrefFormInfo();
    }

    @Override
    public void setNewsDetail(NewsDetail newsDetail) {
        mPrefHelper.setNewsDetail(newsDetail);
    }

    @Override
    public NewsDetail getNewsDetail() {
        return mPrefHelper.getNewsDetail();
    }

    /**
     * The device token and the need-register and need-update flags are separate values. Pairing
     * them with callRegisterDeviceToken or callUpdateDeviceToken, and changing the flags
     * afterwards, is left to callers.
     */
    @Override
    public void setPrefDeviceToken(String fcmToken) {
        mPrefHelper.setPrefDeviceToken(fcmToken);
    }

    @Override
    public String getPrefDeviceToken() {
        return mPrefHelper.getPrefDeviceToken();
    }

    @Override
    public void setNeedRegisterDeviceToken(boolean needReg) {
        mPrefHelper.setNeedRegisterDeviceToken(needReg);
    }

    @Override
    public boolean getNeedRegisterDeviceToken() {
        return mPrefHelper.getNeedRegisterDeviceToken();
    }

    @Override
    public void setNeedUpdateDeviceToken(boolean needUpdate) {
        mPrefHelper.setNeedUpdateDeviceToken(needUpdate);
    }

    @Override
    public boolean getNeedUpdateDeviceToken() {
        return mPrefHelper.getNeedUpdateDeviceToken();
    }

    /**
     * Local badge flag only. The server-side state is reset separately through callResetBadge, and
     * neither call changes the other.
     */
    @Override
    public boolean getIsShowBadge() {
        return mPrefHelper.getIsShowBadge();
    }

    @Override
    public void setIsShowBadge(boolean isShow) {
        mPrefHelper.setIsShowBadge(isShow);
    }

    /**
     * The list is forwarded whole, so an empty or null list reaches the helper unchanged. It goes
     * to the preferences helper, not to the database rows kept through
     * insertOrUpdateCustomerProfileList.
     */
    @Override
    public void setPrefEditCustomerList(List<CustomerProfile> customerProfileList) {
        mPrefHelper.setPrefEditCustomerList(customerProfileList);
    }

    @Override
    public List<CustomerProfile> getPrefEditCustomerList() {
        return mPrefHelper.getPrefEditCustomerList();
    }

    /**
     * Each network method from here on returns the helper's Single unchanged. No scheduler, retry,
     * timeout or error mapping is added, so subscribers choose threads and handle errors
     * themselves.
     */
    @Override
    public Single<BaseResponseDto<User>> callGetProfile() {
        return mApiHelper.callGetProfile();
    }

    /**
     * Paging values travel as Strings here but as Integers in calls such as callGetNewsList, so
     * callers convert to match each signature. No parsing or validation happens in this class.
     */
    @Override
    public Single<BaseResponseDto<CustomerProfile>> callGetCustomerList(String customerName,
                                                                        String pageIndex,
                                                                        String pageSize) {
        return mApiHelper.callGetCustomerList(customerName, pageIndex, pageSize);
    }

    @Override
    public Single<BaseResponseDto<Sales>> callGetSales(SaleUserTransactionBody body) {
        return mApiHelper.callGetSales(body);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callCheckinOrCheckout(CheckinCheckoutBody body) {
        return mApiHelper.callCheckinOrCheckout(body);
    }

    @Override
    public Single<BaseResponseDto<ImageGroup>> callGetCheckInCheckOutImageGroup(int type) {
        return mApiHelper.callGetCheckInCheckOutImageGroup(type);
    }

    /**
     * Returns a BoonrawdResponseDto rather than a BaseResponseDto, as callActiveValidation also
     * does. Callers unwrap these two with a different response type.
     */
    @Override
    public Single<BoonrawdResponseDto<UploadFileResponseBody>> callUploadImage(UploadFileBody body) {
        return mApiHelper.callUploadImage(body);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callSaveImageCheckInCheckOut(CheckinCheckoutImageBody body) {
        return mApiHelper.callSaveImageCheckInCheckOut(body);
    }

    @Override
    public Single<BaseResponseDto<ProductBrand>> callGetProductBrands(String groupActiveTypeCodes) {
        return mApiHelper.callGetProductBrands(groupActiveTypeCodes);
    }

    @Override
    public Single<BaseResponseDto<ProductBrand>> callGetProductSKU(String propertyCode, String keyword) {
        return mApiHelper.callGetProductSKU(propertyCode, keyword);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callSaveSaleTransaction(SaleTransactionBody body) {
        return mApiHelper.callSaveSaleTransaction(body);
    }

    @Override
    public Single<BaseResponseDto<SaleTransactionBody>> callGetSaleTransactionDetail(String id) {
        return mApiHelper.callGetSaleTransactionDetail(id);
    }

    @Override
    public Single<BaseResponseDto<CheckinCheckoutImageResponse>> callGetCheckInCheckOutImageSaved(String date, int shiftNo) {
        return mApiHelper.callGetCheckInCheckOutImageSaved(date, shiftNo);
    }

    @Override
    public Single<BaseResponseDto<FormHeader>> callGetQuestionnaireList(String activityTypeCode) {
        return mApiHelper.callGetQuestionnaireList(activityTypeCode);
    }

    @Override
    public Single<BaseResponseDto<FormInfo>> callGetQuestionnaire(String quesGroupGuid, String quesGuid, String activityTypeCode) {
        return mApiHelper.callGetQuestionnaire(quesGroupGuid, quesGuid, activityTypeCode);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callSaveQuestionnaire(FormInfo body) {
        return mApiHelper.callSaveQuestionnaire(body);
    }

    @Override
    public Single<BoonrawdResponseDto<Boolean>> callActiveValidation(String accessCode) {
        return mApiHelper.callActiveValidation(accessCode);
    }

    /**
     * Boxed Integer page values let callers pass null. It is forwarded unchanged, and what the
     * request does with it is up to the API helper.
     */
    @Override
    public Single<BaseResponseDto<NewsGroup>> callGetNewsList(String id, String sortBy, Integer pageIndex, Integer pageSize) {
        return mApiHelper.callGetNewsList(id, sortBy, pageIndex, pageSize);
    }

    @Override
    public Single<BaseResponseDto<NewsDetail>> callGetNewsDetail(String newsId) {
        return mApiHelper.callGetNewsDetail(newsId);
    }

    @Override
    public Single<BaseResponseDto<Absent>> callGetAbsentList(String fromDate, String toDate, Integer pageIndex, Integer pageSize) {
        return mApiHelper.callGetAbsentList(fromDate, toDate, pageIndex, pageSize);
    }

    @Override
    public Single<BaseResponseDto<AbsentTotal>> callGetAbsentTotalList(String fromDate, String toDate) {
        return mApiHelper.callGetAbsentTotalList(fromDate, toDate);
    }

    @Override
    public Single<BaseResponseDto<AbsentType>> callGetAbsentTypes() {
        return mApiHelper.callGetAbsentTypes();
    }

    @Override
    public Single<BaseResponseDto<AbsentCustomer>> callGetCustomerFromVisit(String fromDate,
                                                                            String toDate,
                                                                            Integer pageIndex,
                                                                            Integer pageSize) {
        return mApiHelper.callGetCustomerFromVisit(fromDate, toDate, pageIndex, pageSize);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callAddAbsent(AddAbsentBody body) {
        return mApiHelper.callAddAbsent(body);
    }

    /**
     * Unlike the other calls, this one takes a token argument from the caller along with the File.
     * This class does not read any stored token to fill it in.
     */
    @Override
    public Single<UpdateProfileResponseDto> callUploadImageProfile(String token, File file) {
        return mApiHelper.callUploadImageProfile(token, file);
    }

    @Override
    public Single<BaseResponseDto<Absent>> callGetAbsentDetail(String absentId) {
        return mApiHelper.callGetAbsentDetail(absentId);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callCancelAbsent(AbsentCancelBody body) {
        return mApiHelper.callCancelAbsent(body);
    }

    /**
     * Returns FileTokenResponseDto directly rather than inside BaseResponseDto. The download call
     * below takes a file id and returns a BaseResponseDto of String.
     */
    @Override
    public Single<FileTokenResponseDto> callGetFileToken(FileTokenBody body) {
        return mApiHelper.callGetFileToken(body);
    }

    @Override
    public Single<BaseResponseDto<String>> callGetFileDownloadStream(String fileId) {
        return mApiHelper.callGetFileDownloadStream(fileId);
    }

    @Override
    public Single<BaseResponseDto<CalendarItem>> callGetCalendar(String fromDate,
                                                                 String toDate) {
        return mApiHelper.callGetCalendar(fromDate, toDate);
    }

    @Override
    public Single<BaseResponseDto<CheckInOutPlan>> callGetCheckInOutPlanList(String fromDate,
                                                                             String toDate) {
        return mApiHelper.callGetCheckInOutPlanList(fromDate, toDate);
    }

    @Override
    public Single<BaseResponseDto<CheckInOutList>> callGetCheckInOutList(String fromDate,
                                                                         String toDate) {
        return mApiHelper.callGetCheckInOutList(fromDate, toDate);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callRegisterDeviceToken(DeviceTokenBody body) {
        return mApiHelper.callRegisterDeviceToken(body);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callUpdateDeviceToken(DeviceTokenBody body) {
        return mApiHelper.callUpdateDeviceToken(body);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callResetBadge(ResetBadgeBody body) {
        return mApiHelper.callResetBadge(body);
    }

    @Override
    public Single<BaseResponseDto<Noti>> callGetListNoti(String pageIndex, String pageSize) {
        return mApiHelper.callGetListNoti(pageIndex, pageSize);
    }

    @Override
    public Single<BaseResponseDto<FormHeader>> callGetSupActivityList(String supActivityTypeCode) {
        return mApiHelper.callGetSupActivityList(supActivityTypeCode);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callAddOrDeleteVisitPlan(VisitPlanBody body) {
        return mApiHelper.callAddOrDeleteVisitPlan(body);
    }

    @Override
    public Single<BaseResponseDto<VisitCustomer>> callGetAllVisitCustomer() {
        return mApiHelper.callGetAllVisitCustomer();
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callChangeVisitDate(ChangeVisitPlanBody body) {
        return mApiHelper.callChangeVisitDate(body);
    }

    /**
     * The last paging argument is named pageCount here rather than pageSize. It is passed through
     * in the same position without change.
     */
    @Override
    public Single<BaseResponseDto<ApproveCustomer>> callGetApproveList(String keyword,
                                                                       String approveTypeCode,
                                                                       Integer pageIndex,
                                                                       Integer pageCount) {
        return mApiHelper.callGetApproveList(keyword, approveTypeCode, pageIndex, pageCount);
    }

    @Override
    public Single<BaseResponseDto<Boolean>> callApproveReject(ApproveRejectBody body) {
        return mApiHelper.callApproveReject(body);
    }

    @Override
    public Single<BaseResponseDto<ReportCustomerResponseDto>> callGetReportByCustomer(ReportCustomerReqBody body) {
        return mApiHelper.callGetReportByCustomer(body);
    }

    @Override
    public Single<BaseResponseDto<ReportProduct>> callGetReportByProduct(ReportProductReqBody body) {
        return mApiHelper.callGetReportByProduct(body);
    }

    @Override
    public Single<BaseResponseDto<Pg>> callGetPg() {
        return mApiHelper.callGetPg();
    }

    @Override
    public Single<BaseResponseDto<MasterBrand>> callGetMasterBrand() {
        return mApiHelper.callGetMasterBrand();
    }

    @Override
    public Single<BaseResponseDto<MasterProduct>> callGetMasterProduct(String brandId) {
        return mApiHelper.callGetMasterProduct(brandId);
    }

    /**
     * Logged in means the stored user instance id is non-empty. TextUtils.isEmpty is true for both
     * null and "", so null gives false, "" gives false and "42" gives true. No token or expiry is
     * consulted.
     */
    @Override
    public boolean isLogin() {
        return !TextUtils.isEmpty(getPrefUserInStanceId());
    }

    /**
     * Database writes return the database helper's Observable<Boolean> unchanged. The emitted
     * value and the thread the work runs on are decided there.
     */
    @Override
    public Observable<Boolean> insertOrUpdateUserAndUserLevel(User user) {
        return mDbHelper.insertOrUpdateUserAndUserLevel(user);
    }

    /**
     * LiveData is returned as it is, so observers receive whatever the database helper publishes,
     * bound to their own lifecycle.
     */
    @Override
    public LiveData<User> getUserLiveData() {
        return mDbHelper.getUserLiveData();
    }

    /**
     * Removes database data on logout. It pairs with clearAllPrefsOnLogout, which clears
     * preferences, and neither call triggers the other.
     */
    @Override
    public Observable<Boolean> clearDataOnLogut() {
        return mDbHelper.clearDataOnLogut();
    }

    @Override
    public LiveData<UserWithUserLevel> getUserWithLevelLiveData() {
        return mDbHelper.getUserWithLevelLiveData();
    }

    /**
     * Saves the list through the helper. Duplicates and an empty list are handled there, not
     * checked here.
     */
    @Override
    public Observable<Boolean> insertOrUpdateCustomerProfileList(List<CustomerProfile> list) {
        return mDbHelper.insertOrUpdateCustomerProfileList(list);
    }

    @Override
    public LiveData<List<CustomerProfile>> getCustomerProfileListLiveData() {
        return mDbHelper.getCustomerProfileListLiveData();
    }

    /**
     * Removes every stored customer profile. A caller that wants to replace the whole set uses
     * this together with insertOrUpdateCustomerProfileList.
     */
    @Override
    public Observable<Boolean> deleteAllCustomerProfile() {
        return mDbHelper.deleteAllCustomerProfile();
    }
}
