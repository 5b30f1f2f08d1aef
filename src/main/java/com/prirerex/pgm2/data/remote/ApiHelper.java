/*
 * Declares every remote call the app makes as one interface, with one method per operation, each
 * returning an RxJava Single that emits one response or one error. Callers depend only on this
 * contract, and an implementing class decides how each request is built and sent. All but four
 * methods wrap their payload in BaseResponseDto; the file token, activation, plain image upload
 * and profile picture upload calls use other response types.
 */
package com.prirerex.pgm2.data.remote;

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

public interface ApiHelper {

    /**
     * Takes a request body and returns its own response type instead of BaseResponseDto, so
     * callers read its result differently from the shared-wrapper calls.
     */
    Single<FileTokenResponseDto> callGetFileToken(FileTokenBody requestBody);

    Single<BaseResponseDto<String>> callGetFileDownloadStream(String fileToken);

    /**
     * The Boolean here arrives inside a different wrapper type from most calls in this interface.
     */
    Single<BoonrawdResponseDto<Boolean>> callActiveValidation(String file_token);

    /**
     * Takes no arguments, so nothing passed here chooses which profile comes back.
     */
    Single<BaseResponseDto<User>> callGetProfile();

    /**
     * Both counts are boxed Integer, so null is a legal argument where a primitive int would
     * forbid it; the same holds for the Integer parameters of the leave, approval and
     * visit-customer calls.
     */
    Single<BaseResponseDto<NewsGroup>> callGetNewsList(String lastDataDateTime, String lastItemNewsId, Integer loadedCount, Integer numberOfItem);

    Single<BaseResponseDto<NewsDetail>> callGetNewsDetail(String newsId);

    Single<BaseResponseDto<Noti>> callGetListNoti(String lastDataDateTime, String lastItemNewsId);

    /**
     * A single call covers both check-in and check-out, and the body is its only input, so the
     * body must carry which one is meant.
     */
    Single<BaseResponseDto<Boolean>> callCheckinOrCheckout(CheckinCheckoutBody checkInCheckoutBody);

    /**
     * Dates here and in other calls are plain Strings, so the type does not enforce their format;
     * it must match what the server expects.
     */
    Single<BaseResponseDto<CheckInOutList>> callGetCheckInOutList(String date, String userId);

    Single<BaseResponseDto<SaleTransactionBody>> callGetSaleTransactionDetail(String transactionId);

    Single<BaseResponseDto<CheckInOutPlan>> callGetCheckInOutPlanList(String fromDate, String pgId);

    /**
     * Update and register take the same DeviceTokenBody type and differ only in which call is
     * made.
     */
    Single<BaseResponseDto<Boolean>> callUpdateDeviceToken(DeviceTokenBody deviceTokenBody);

    Single<BaseResponseDto<Boolean>> callRegisterDeviceToken(DeviceTokenBody deviceTokenBody);

    Single<BaseResponseDto<Boolean>> callResetBadge(ResetBadgeBody resetBadgeBody);

    Single<BoonrawdResponseDto<UploadFileResponseBody>> callUploadImage(UploadFileBody uploadFileBody);

    /**
     * The only method taking a java.io.File; the file goes with a user id, and the result uses its
     * own response type.
     */
    Single<UpdateProfileResponseDto> callUploadImageProfile(String userId, File imageFile);

    Single<BaseResponseDto<Boolean>> callSaveImageCheckInCheckOut(CheckinCheckoutImageBody checkinCheckoutImageBody);

    /**
     * Takes a primitive int id, so, unlike the String and Integer ids elsewhere, it can never be
     * null.
     */
    Single<BaseResponseDto<ImageGroup>> callGetCheckInCheckOutImageGroup(int checkInOutLogDtlId);

    Single<BaseResponseDto<CheckinCheckoutImageResponse>> callGetCheckInCheckOutImageSaved(String date, int checkinCheckoutId);

    /**
     * FormInfo is both what this call sends and what callGetQuestionnaire returns, so one model
     * type carries answers in both directions.
     */
    Single<BaseResponseDto<Boolean>> callSaveQuestionnaire(FormInfo formInfo);

    Single<BaseResponseDto<FormInfo>> callGetQuestionnaire(String imageToken, String userGuid, String date);

    Single<BaseResponseDto<FormHeader>> callGetQuestionnaireList(String lastImageToken);

    Single<BaseResponseDto<ReportCustomerResponseDto>> callGetReportByCustomer(ReportCustomerReqBody reportCustomerReqBody);

    Single<BaseResponseDto<ReportProduct>> callGetReportByProduct(ReportProductReqBody reportProductReqBody);

    Single<BaseResponseDto<Boolean>> callChangeVisitDate(ChangeVisitPlanBody changeVisitPlanBody);

    Single<BaseResponseDto<CustomerProfile>> callGetCustomerList(String agentId, String saleId, String changedDateTime);

    Single<BaseResponseDto<MasterBrand>> callGetMasterBrand();

    Single<BaseResponseDto<MasterProduct>> callGetMasterProduct(String changedDateTime);

    Single<BaseResponseDto<Sales>> callGetSales(SaleUserTransactionBody saleUserTransactionBody);

    Single<BaseResponseDto<FormHeader>> callGetSupActivityList(String checkListId);

    /**
     * Detail and list both return BaseResponseDto<Absent>; the list adds a change timestamp and
     * nullable pg and sale ids.
     */
    Single<BaseResponseDto<Absent>> callGetAbsentDetail(String formId);

    Single<BaseResponseDto<Absent>> callGetAbsentList(String changedDateTime, String formId, Integer pgId, Integer saleId);

    /**
     * Sends the same SaleTransactionBody type that callGetSaleTransactionDetail returns.
     */
    Single<BaseResponseDto<Boolean>> callSaveSaleTransaction(SaleTransactionBody saleTransactionBody);

    Single<BaseResponseDto<CalendarItem>> callGetCalendar(String changedDateTime, String codeEmp);

    Single<BaseResponseDto<Boolean>> callAddOrDeleteVisitPlan(VisitPlanBody VisitPlanBody);

    Single<BaseResponseDto<Boolean>> callAddAbsent(AddAbsentBody absentBody);

    Single<BaseResponseDto<ApproveCustomer>> callGetApproveList(String changedDateTime, String formId, Integer agentId, Integer saleId);

    /**
     * One call serves both approve and reject; ApproveRejectBody is its only input, so the choice
     * travels in it.
     */
    Single<BaseResponseDto<Boolean>> callApproveReject(ApproveRejectBody approveRejectBody);

    Single<BaseResponseDto<AbsentTotal>> callGetAbsentTotalList(String changedDateTime, String fiscalYear);

    Single<BaseResponseDto<AbsentType>> callGetAbsentTypes();

    Single<BaseResponseDto<Boolean>> callCancelAbsent(AbsentCancelBody cancelBody);

    /**
     * Pages by index and size, unlike the timestamp-and-id paging of the news calls.
     */
    Single<BaseResponseDto<AbsentCustomer>> callGetCustomerFromVisit(String visitPlanId, String changedDateTime, Integer pageIndex, Integer pageSize);
    /**
     * This call and callGetPg take no arguments, so the caller cannot filter them.
     */
    Single<BaseResponseDto<VisitCustomer>> callGetAllVisitCustomer();
    Single<BaseResponseDto<Pg>> callGetPg();

    Single<BaseResponseDto<ProductBrand>> callGetProductBrands(String pgId);

    /**
     * Returns the same ProductBrand type as callGetProductBrands, but also takes a brand id
     * alongside the pg id.
     */
    Single<BaseResponseDto<ProductBrand>> callGetProductSKU(String brandId, String pgId);
}
