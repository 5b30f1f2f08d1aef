/*
 * Turns each remote call of the app into an Rx2AndroidNetworking request and returns it as an
 * RxJava Single whose JSON reply Gson parses into a typed response wrapper. Every method follows
 * one chain: pick the HTTP verb and a fixed absolute URL, attach query parameters or a JSON body
 * from the arguments, build, then call getParseSingle with an anonymous TypeToken. The class has
 * no fields, so calls share no state and this code imposes no order between them. Any value one
 * response yields for a later request must be passed in again by the caller. Most endpoints return
 * BaseResponseDto, while the file upload, version check, profile picture and file token calls use
 * other wrapper types.
 */
package com.prirerex.pgm2.data.remote;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2AndroidNetworking;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.data.local.db.entities.User;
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

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiHelperImpl implements ApiHelper {

    @Inject
    public ApiHelperImpl() {

    }

    /**
     * GET with no parameters of its own. Like every method here, it returns a Single that issues
     * the request when subscribed and reports a network or parse failure through onError.
     */
    @Override
    public Single<BaseResponseDto<User>> callGetProfile() {
        // The anonymous TypeToken subclass keeps BaseResponseDto<User> as a full runtime type; a
        // plain class literal would lose the User argument to erasure, and Gson could not build
        // the payload type.
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V/Membership/GetProfile")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<User>>() {
                });
    }

    /**
     * Paging is fixed at page 0 with pagesize 999, so the caller cannot ask for a later page; the
     * three strings are sent as given, with no date format check here.
     */
    @Override
    public Single<BaseResponseDto<CustomerProfile>> callGetCustomerList(String startDate, String endDate,String search) { //endpoint: ‘Customers/List’, query parameter: Start Date, End Date, Search
        // Page numbering sent here starts at 0, while callGetCheckInOutList sends page 1; each
        // endpoint keeps its own literal.
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Customers/List")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page", "0")
                .addQueryParameter("pagesize", "999")
                .addQueryParameter("Search", search)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<CustomerProfile>>() {
                });
    }

    /**
     * POSTs the whole SaleUserTransactionBody as the JSON body, so its serialized fields are all
     * the server receives; nothing goes into the query string.
     */
    @Override
    public Single<BaseResponseDto<Sales>> callGetSales(SaleUserTransactionBody saleUserTransactionBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/SaleTransaction/SalesList")
                .addApplicationJsonBody(saleUserTransactionBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Sales>>() {
                });
    }

    /**
     * Check-in and check-out share one endpoint, and the body is the only input, so whatever tells
     * the two apart must be inside CheckinCheckoutBody.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callCheckinOrCheckout(CheckinCheckoutBody checkinCheckoutBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOut/Save")
                .addApplicationJsonBody(checkinCheckoutBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * status is a primitive int turned into text by String.valueOf, so 2 becomes "2"; unlike the
     * Integer parameters further down, it can never be null.
     */
    @Override
    public Single<BaseResponseDto<ImageGroup>> callGetCheckInCheckOutImageGroup(int status) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOut/ImageGroup")
                .addQueryParameter("Status", String.valueOf(status))
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<ImageGroup>>() {
                });
    }

    /**
     * Posts to a different service path from the PG endpoints and parses into BoonrawdResponseDto
     * rather than BaseResponseDto, so callers must read the result through that wrapper's own
     * fields.
     */
    @Override
    public Single<BoonrawdResponseDto<UploadFileResponseBody>> callUploadImage(UploadFileBody uploadFileBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/FTPToDOC/V1/api/UploadFile")
                .addApplicationJsonBody(uploadFileBody)
                .build()
                .getParseSingle(new TypeToken<BoonrawdResponseDto<UploadFileResponseBody>>() {
                });
    }

    /**
     * Sends CheckinCheckoutImageBody as JSON; no file bytes pass through this method, only what
     * the body holds.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callSaveImageCheckInCheckOut(CheckinCheckoutImageBody checkinCheckoutImageBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOut/ImageSave")
                .addApplicationJsonBody(checkinCheckoutImageBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * Brands are requested per customer profile; the id is passed through as text under
     * CustomerProfileId.
     */
    @Override
    public Single<BaseResponseDto<ProductBrand>> callGetProductBrands(String customerProfileId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Master/ProductBrand")
                .addQueryParameter("CustomerProfileId", customerProfileId)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<ProductBrand>>() {
                });
    }

    /**
     * Parses into the same ProductBrand wrapper as callGetProductBrands, so SKU results arrive in
     * that type; a call with ("B1", "C9") sends BrandId=B1&CustomerProfileId=C9.
     */
    @Override
    public Single<BaseResponseDto<ProductBrand>> callGetProductSKU(String BrandId, String CustomerProfileId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Master/ProductSKU")
                .addQueryParameter("BrandId", BrandId)
                .addQueryParameter("CustomerProfileId", CustomerProfileId)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<ProductBrand>>() {
                });
    }

    /**
     * SaleTransactionBody serves both as this request body and as the payload read back by
     * callGetSaleTransactionDetail, so changing its fields affects both calls.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callSaveSaleTransaction(SaleTransactionBody saleTransactionBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/SaleTransaction/Save")
                .addApplicationJsonBody(saleTransactionBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * Looks up one sale by CheckInOutPlanId, the same key that callGetCheckInCheckOutImageSaved
     * sends.
     */
    @Override
    public Single<BaseResponseDto<SaleTransactionBody>> callGetSaleTransactionDetail(String checkInOutPlanId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/SaleTransaction/SaleDetail")
                .addQueryParameter("CheckInOutPlanId", checkInOutPlanId)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<SaleTransactionBody>>() {
                });
    }

    /**
     * Sends both the plan id and the int status, so the same plan can be queried once for each
     * status value.
     */
    @Override
    public Single<BaseResponseDto<CheckinCheckoutImageResponse>> callGetCheckInCheckOutImageSaved(String checkInOutPlanId, int status) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOut/Get")
                .addQueryParameter("CheckInOutPlanId", checkInOutPlanId)
                .addQueryParameter("Status", String.valueOf(status))
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<CheckinCheckoutImageResponse>>() {
                });
    }

    /**
     * Uses the V path segment and a lowercase visitPlanId key, unlike the capitalized keys on the
     * V2 endpoints; query keys are sent exactly as written.
     */
    @Override
    public Single<BaseResponseDto<FormHeader>> callGetQuestionnaireList(String visitPlanId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V/CheckList/List")
                .addQueryParameter("visitPlanId", visitPlanId)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<FormHeader>>() {
                });
    }

    /**
     * Picks between two requests to the same Get endpoint. TextUtils.isEmpty is true for both null
     * and "", and in either case checklistPublishAnswerId is left out of the query. For example
     * ("v1", "p2", null) sends only visitPlanId and checklistPublishId, while ("v1", "p2", "a3")
     * sends all three.
     */
    @Override
    public Single<BaseResponseDto<FormInfo>> callGetQuestionnaire(String visitPlanId
            , String checklistPublishId
            , String checklistPublishAnswerId) {
        if(TextUtils.isEmpty(checklistPublishAnswerId)){
            return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V/CheckList/Get")
                    .addQueryParameter("visitPlanId", visitPlanId)
                    .addQueryParameter("checklistPublishId", checklistPublishId)
                    .build()
                    .getParseSingle(new TypeToken<BaseResponseDto<FormInfo>>() {
                    });
        }else{
            // Same request as the branch above plus the answer id, so a parameter added to one
            // branch has to be added to the other as well.
            return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V/CheckList/Get")
                    .addQueryParameter("visitPlanId", visitPlanId)
                    .addQueryParameter("checklistPublishId", checklistPublishId)
                    .addQueryParameter("checklistPublishAnswerId", checklistPublishAnswerId)
                    .build()
                    .getParseSingle(new TypeToken<BaseResponseDto<FormInfo>>() {
                    });
        }
    }

    /**
     * The FormInfo type that callGetQuestionnaire returns is the type posted here as the answer
     * body, so a form read through that call can be sent back unchanged in type.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callSaveQuestionnaire(FormInfo formInfo) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V/CheckList/Answer")
                .addApplicationJsonBody(formInfo)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * Only version comes from the caller; OS and ApplicationName are fixed literals. The answer is
     * a BoonrawdResponseDto<Boolean>, not the BaseResponseDto used by most calls.
     */
    @Override
    public Single<BoonrawdResponseDto<Boolean>> callActiveValidation(String version) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/Memo/MSSV/api/Activevalidation")
                .addQueryParameter("OS", "Android")
                .addQueryParameter("Version", version)
                .addQueryParameter("ApplicationName", "PGM")
                .build()
                .getParseSingle(new TypeToken<BoonrawdResponseDto<Boolean>>() {
                });
    }

    /**
     * page and pageSize are Integer objects, so String.valueOf uses its Object overload: 2 and 20
     * become "2" and "20", but a null becomes the text "null" and the parameter is still sent.
     */
    @Override
    public Single<BaseResponseDto<NewsGroup>> callGetNewsList(String startDate, String endDate, Integer page, Integer pageSize) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/News/List")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("pagesize", String.valueOf(pageSize))
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<NewsGroup>>() {
                });
    }

    /**
     * The news id goes out under the key Id.
     */
    @Override
    public Single<BaseResponseDto<NewsDetail>> callGetNewsDetail(String newsId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/News/Detail")
                .addQueryParameter("Id", newsId)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<NewsDetail>>() {
                });
    }

    /**
     * Takes the same four parameters and does the same Integer-to-text conversion as
     * callGetNewsList, so a null page or pageSize is likewise sent as "null".
     */
    @Override
    public Single<BaseResponseDto<Absent>> callGetAbsentList(String startDate, String endDate, Integer page, Integer pageSize) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/List")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("pagesize", String.valueOf(pageSize))
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Absent>>() {
                });
    }

    /**
     * Totals for a date range only; no paging keys are sent.
     */
    @Override
    public Single<BaseResponseDto<AbsentTotal>> callGetAbsentTotalList(String startDate, String endDate) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/TotalLeave")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<AbsentTotal>>() {
                });
    }

    /**
     * No inputs; the whole set of leave groups is parsed as BaseResponseDto<AbsentType>.
     */
    @Override
    public Single<BaseResponseDto<AbsentType>> callGetAbsentTypes() {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/LeaveGroup/GetLeaveGroup")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<AbsentType>>() {
                });
    }

    /**
     * Same date and paging shape as callGetAbsentList, but the reply is parsed into
     * AbsentCustomer.
     */
    @Override
    public Single<BaseResponseDto<AbsentCustomer>> callGetCustomerFromVisit(String startDate, String endDate, Integer page, Integer pageSize) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Customers/From/Visit")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("pagesize", String.valueOf(pageSize))
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<AbsentCustomer>>() {
                });
    }

    /**
     * Sends AddAbsentBody as JSON to create a leave entry; the Boolean payload is the server's
     * answer.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callAddAbsent(AddAbsentBody addAbsentBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/AddLeave")
                .addApplicationJsonBody(addAbsentBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * The only multipart call: the file goes in a part named file, declared with
     * "multipart/form-data" as its content type, and email travels as a query parameter rather
     * than a form field. It targets a different host from the other calls and parses the bare
     * UpdateProfileResponseDto with no generic wrapper.
     */
    @Override
    public Single<UpdateProfileResponseDto> callUploadImageProfile(String email, File file) {
        return Rx2AndroidNetworking.upload("https://sso.brewery.example/Api/User/ProfilePicture")
                .addMultipartFile("file", file, "multipart/form-data")
                .addQueryParameter("email", email)
                .build()
                .getParseSingle(new TypeToken<UpdateProfileResponseDto>() {
                });
    }

    /**
     * Reuses the Absent wrapper from callGetAbsentList for a single record, looked up by Id.
     */
    @Override
    public Single<BaseResponseDto<Absent>> callGetAbsentDetail(String id) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/Detail")
                .addQueryParameter("Id", id)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Absent>>() {
                });
    }

    /**
     * Cancels through a JSON AbsentCancelBody instead of the Id query parameter that
     * callGetAbsentDetail uses.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callCancelAbsent(AbsentCancelBody absentCancelBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/Cancel")
                .addApplicationJsonBody(absentCancelBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * Sends FileTokenBody as JSON and parses the bare FileTokenResponseDto, with no
     * BaseResponseDto around it.
     */
    @Override
    public Single<FileTokenResponseDto> callGetFileToken(FileTokenBody requestBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/Master/File/V2/api/FileToken")
                .addApplicationJsonBody(requestBody)
                .build()
                .getParseSingle(new TypeToken<FileTokenResponseDto>() {
                });
    }

    /**
     * The token is appended as a query parameter after a path that already ends in a slash, so
     * "abc" yields DownloadStream/?token=abc. The reply is read as JSON into
     * BaseResponseDto<String>, so whatever it carries arrives as a String field.
     */
    @Override
    public Single<BaseResponseDto<String>> callGetFileDownloadStream(String token) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/Master/File/V2/api/FileToken/DownloadStream/")
                .addQueryParameter("token", token)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<String>>() {
                });
    }

    /**
     * Calendar items for a date range; no paging keys.
     */
    @Override
    public Single<BaseResponseDto<CalendarItem>> callGetCalendar(String startDate,String endDate) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOut/Calendar")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<CalendarItem>>() {
                });
    }

    /**
     * Plans for a date range, without the page keys that callGetCheckInOutList adds.
     */
    @Override
    public Single<BaseResponseDto<CheckInOutPlan>> callGetCheckInOutPlanList(String startDate, String endDate) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOutPlan/List")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<CheckInOutPlan>>() {
                });
    }

    /**
     * Paging is fixed at page 1 with pagesize 9999, so a single request asks for up to 9999 rows;
     * the caller controls only the date range.
     */
    @Override
    public Single<BaseResponseDto<CheckInOutList>> callGetCheckInOutList(String startDate, String endDate) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/CheckInOut/List")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page", "1")
                .addQueryParameter("pagesize", "9999")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<CheckInOutList>>() {
                });
    }

    /**
     * One of two PUT calls. It sends the same DeviceTokenBody as callRegisterDeviceToken, which
     * POSTs to RegisterDevice instead of RegisterDevice/Update.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callUpdateDeviceToken(DeviceTokenBody deviceTokenBody) {
        return Rx2AndroidNetworking.put("https://ws.brewery.example/SSV_Prd/PG/V2/News/RegisterDevice/Update")
                .addApplicationJsonBody(deviceTokenBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * PUT with ResetBadgeBody; the Boolean payload only reports the server's answer, and no badge
     * count is kept in this class.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callResetBadge(ResetBadgeBody resetBadgeBody) {
        return Rx2AndroidNetworking.put("https://ws.brewery.example/SSV_Prd/PG/V2/News/ResetBadge")
                .addApplicationJsonBody(resetBadgeBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * page and pagesize are both fixed literals of "0"; only the date range comes from the caller.
     */
    @Override
    public Single<BaseResponseDto<Noti>> callGetListNoti(String startDate,String endDate) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/News/ListNoti")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page","0")
                .addQueryParameter("pagesize","0")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Noti>>() {
                });
    }

    /**
     * The path is spelled Checklist here and CheckList in the questionnaire calls, and each is
     * sent as written. Paging is fixed at page 0 and pagesize 999, and the reply is parsed into
     * FormHeader like callGetQuestionnaireList.
     */
    @Override
    public Single<BaseResponseDto<FormHeader>> callGetSupActivityList(String visitPlanId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V/Checklist/ActivityList")
                .addQueryParameter("visitPlanId",visitPlanId)
                .addQueryParameter("page","0")
                .addQueryParameter("pagesize","999")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<FormHeader>>() {
                });
    }

    /**
     * Adding and deleting both go through the Add path with VisitPlanBody as the only input, so
     * the choice between them must be carried in that body.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callAddOrDeleteVisitPlan(VisitPlanBody visitPlanBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/VisitPlans/Add")
                .addApplicationJsonBody(visitPlanBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * No parameters; the full list is parsed as BaseResponseDto<VisitCustomer>.
     */
    @Override
    public Single<BaseResponseDto<VisitCustomer>> callGetAllVisitCustomer() {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Report/Select2/Customer")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<VisitCustomer>>() {
                });
    }

    /**
     * Uses the V segment and the singular VisitPlan path, unlike the V2 VisitPlans path in
     * callAddOrDeleteVisitPlan; both are sent as written.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callChangeVisitDate(ChangeVisitPlanBody changeVisitPlanBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V/VisitPlan/ChangeDate")
                .addApplicationJsonBody(changeVisitPlanBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * Same date and paging parameters as the other leave lists, so a null Integer again becomes
     * "null".
     */
    @Override
    public Single<BaseResponseDto<ApproveCustomer>> callGetApproveList(String startDate, String endDate, Integer page, Integer pageSize) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/GetLeave")
                .addQueryParameter("StartDate", startDate)
                .addQueryParameter("EndDate", endDate)
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("pagesize", String.valueOf(pageSize))
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<ApproveCustomer>>() {
                });
    }

    /**
     * Approval and rejection share one endpoint, so the decision must travel inside
     * ApproveRejectBody.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callApproveReject(ApproveRejectBody approveRejectBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/Leave/ApprovalLeave")
                .addApplicationJsonBody(approveRejectBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }

    /**
     * Report filters go in a JSON body rather than query parameters; the payload type is
     * ReportCustomerResponseDto inside the usual wrapper.
     */
    @Override
    public Single<BaseResponseDto<ReportCustomerResponseDto>> callGetReportByCustomer(ReportCustomerReqBody reportCustomerReqBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/Report/SaleVisitByCustomer")
                .addApplicationJsonBody(reportCustomerReqBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<ReportCustomerResponseDto>>() {
                });
    }

    /**
     * Product counterpart of callGetReportByCustomer, with its own request and payload types.
     */
    @Override
    public Single<BaseResponseDto<ReportProduct>> callGetReportByProduct(ReportProductReqBody reportProductReqBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/Report/SaleVisitByProduct")
                .addApplicationJsonBody(reportProductReqBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<ReportProduct>>() {
                });
    }

    /**
     * No parameters; the list is parsed as BaseResponseDto<Pg>.
     */
    @Override
    public Single<BaseResponseDto<Pg>> callGetPg() {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Report/Select2/Pg")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Pg>>() {
                });
    }

    /**
     * Fetches every brand unfiltered, while callGetMasterProduct takes a brand id to narrow its
     * products.
     */
    @Override
    public Single<BaseResponseDto<MasterBrand>> callGetMasterBrand() {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Master/Brand")
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<MasterBrand>>() {
                });
    }

    /**
     * Products for one brand, sent under the key BrandId.
     */
    @Override
    public Single<BaseResponseDto<MasterProduct>> callGetMasterProduct(String brandId) {
        return Rx2AndroidNetworking.get("https://ws.brewery.example/SSV_Prd/PG/V2/Master/Product")
                .addQueryParameter("BrandId", brandId)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<MasterProduct>>() {
                });
    }

    /**
     * POST counterpart of callUpdateDeviceToken with the same body type; the two differ only in
     * verb and path.
     */
    @Override
    public Single<BaseResponseDto<Boolean>> callRegisterDeviceToken(DeviceTokenBody deviceTokenBody) {
        return Rx2AndroidNetworking.post("https://ws.brewery.example/SSV_Prd/PG/V2/News/RegisterDevice")
                .addApplicationJsonBody(deviceTokenBody)
                .build()
                .getParseSingle(new TypeToken<BaseResponseDto<Boolean>>() {
                });
    }
}
