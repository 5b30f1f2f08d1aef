/*
 * Holds every remote address the app calls as public string constants, grouped by feature: file
 * tokens and uploads, membership and visit plans, news and device tokens, check-in and check-out,
 * questionnaires, reports, master data, sales and leave. The class has no state or behaviour, and
 * other code reads these values by name. All but one constant share one host. From the profile
 * address onward, each sits under a common service path whose V or V2 segment is part of the
 * address.
 */
package com.prirerex.pgm2.data.remote;

/**
 * Declared final, so it cannot be subclassed; with the private constructor, the constants are the
 * class's only use.
 */
public final class ApiEndPoint {
    private ApiEndPoint() {
        // This class is not publicly instantiable
    }

    /**
     * Bare base address with a trailing slash; every other constant spells out its full address
     * instead of being built from this one, so changing the host means editing each string.
     */
    public static final String BOONRAWD_URL = "https://ws.company.example/";
    /**
     * These are static final String literals, which Java inlines into each using class at compile
     * time, so a changed value reaches callers only after they are recompiled.
     */
    public static final String GET_FILE_TOKEN = "https://ws.company.example/Master/File/V2/api/FileToken";
    /**
     * Ends with a slash, so text appended to it becomes a new last path segment; without the slash
     * an appended value would run into the DownloadStream segment.
     */
    public static final String GET_FILE_DOWNLOAD_STREAM = "https://ws.company.example/Master/File/V2/api/FileToken/DownloadStream/";
    public static final String ACTIVE_VALIDATE = "https://ws.company.example/Memo/MSSV/api/Activevalidation";
    public static final String UPLOAD_IMAGE = "https://ws.company.example/FTPToDOC/V1/api/UploadFile";
    /**
     * The only constant on a separate host, so changing the main host leaves this one untouched.
     */
    public final static String UPDATE_IMAGE_PROFILE = "https://sso.company.example/Api/User/ProfilePicture";

    public static final String GET_PROFILE = "https://ws.company.example/SSV_Prd/PG/V/Membership/GetProfile";
    /**
     * One address is named for both adding and deleting visit plans; this class holds no separate
     * delete address.
     */
    public static final String ADD_DELETE_VISIT_PLAN = "https://ws.company.example/SSV_Prd/PG/V2/VisitPlans/Add";
    public static final String GET_CALENDAR = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOut/Calendar";

    //News
    public static final String GET_NEWS_LIST = "https://ws.company.example/SSV_Prd/PG/V2/News/List";
    public static final String GET_NEWS_DETAIL = "https://ws.company.example/SSV_Prd/PG/V2/News/Detail";
    public static final String GET_LIST_NOTI = "https://ws.company.example/SSV_Prd/PG/V2/News/ListNoti";
    public static final String REGISTER_DEVICE_TOKEN = "https://ws.company.example/SSV_Prd/PG/V2/News/RegisterDevice";
    public static final String UPDATE_DEVICE_TOKEN = "https://ws.company.example/SSV_Prd/PG/V2/News/RegisterDevice/Update";
    public static final String RESET_BADGE = "https://ws.company.example/SSV_Prd/PG/V2/News/ResetBadge";

    //Checkin
    public static final String CHECKIN_OR_CHECKOUT = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOut/Save";
    public static final String GET_CHECKIN_OUT_LIST = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOut/List";
    public static final String GET_CHECKIN_OUT_PLAN_LIST = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOutPlan/List";
    public static final String SAVE_CHECKIN_CHECKOUT_IMAGE = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOut/ImageSave";
    public static final String GET_CHECKIN_CHECKOUT_IMAGE_GROUP = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOut/ImageGroup";
    public static final String GET_CHECKIN_CHECKOUT_IMAGE_SAVED = "https://ws.company.example/SSV_Prd/PG/V2/CheckInOut/Get";

    //Questionnaire
    public static final String SAVE_QUESTIONNAIRE = "https://ws.company.example/SSV_Prd/PG/V/CheckList/Answer";
    /**
     * This questionnaire group uses the V path segment rather than V2, as do GET_PROFILE and
     * CHANGE_VISITPLAN_DATE.
     */
    public static final String GET_QUESTIONNAIRE = "https://ws.company.example/SSV_Prd/PG/V/CheckList/Get";
    public static final String GET_QUESTIONNAIRE_LIST = "https://ws.company.example/SSV_Prd/PG/V/CheckList/List";
    public static final String GET_SUP_ACTIVITY_LIST = "https://ws.company.example/SSV_Prd/PG/V/Checklist/ActivityList";

    //Report
    public static final String GET_REPORT_BY_CUSTOMER = "https://ws.company.example/SSV_Prd/PG/V2/Report/SaleVisitByCustomer";
    public static final String GET_REPORT_BY_PRODUCT = "https://ws.company.example/SSV_Prd/PG/V2/Report/SaleVisitByProduct";
    /**
     * Listed in the report group, but its path is under VisitPlan rather than Report.
     */
    public static final String CHANGE_VISITPLAN_DATE = "https://ws.company.example/SSV_Prd/PG/V/VisitPlan/ChangeDate";

    //Master
    public static final String GET_CUSTOMER_LIST = "https://ws.company.example/SSV_Prd/PG/V2/Customers/List";
    public static final String GET_MASTER_BRAND = "https://ws.company.example/SSV_Prd/PG/V2/Master/Brand";
    public static final String GET_MASTER_PRODUCT = "https://ws.company.example/SSV_Prd/PG/V2/Master/Product";
    public static final String GET_MASTER_PRODUCT_BRAND = "https://ws.company.example/SSV_Prd/PG/V2/Master/ProductBrand";
    public static final String GET_MASTER_PRODUCT_SKU = "https://ws.company.example/SSV_Prd/PG/V2/Master/ProductSKU";

    //Sales
    public static final String SAVE_SALE_TRANSACTION = "https://ws.company.example/SSV_Prd/PG/V2/SaleTransaction/Save";
    public static final String GET_SALE_TRANSACTION_LIST = "https://ws.company.example/SSV_Prd/PG/V2/SaleTransaction/SalesList";
    public static final String GET_SALE_TRANSACTION_DETAIL = "https://ws.company.example/SSV_Prd/PG/V2/SaleTransaction/SaleDetail";

    //Absent
    public static final String ADD_ABSENT = "https://ws.company.example/SSV_Prd/PG/V2/Leave/AddLeave";
    public static final String GET_APPROVE_LIST = "https://ws.company.example/SSV_Prd/PG/V2/Leave/GetLeave";
    public static final String APPROVE_ABSENT = "https://ws.company.example/SSV_Prd/PG/V2/Leave/ApprovalLeave";
    public static final String CANCEL_ABSENT = "https://ws.company.example/SSV_Prd/PG/V2/Leave/Cancel";
    public static final String GET_ABSENT_TOTAL_LIST = "https://ws.company.example/SSV_Prd/PG/V2/Leave/TotalLeave";
    public static final String GET_ABSENT_LIST = "https://ws.company.example/SSV_Prd/PG/V2/Leave/List";
    public static final String GET_ABSENT_DETAIL = "https://ws.company.example/SSV_Prd/PG/V2/Leave/Detail";
    public static final String GET_ABSENT_TYPE = "https://ws.company.example/SSV_Prd/PG/V2/LeaveGroup/GetLeaveGroup";
    /**
     * Listed with the leave calls, but its path belongs to the Customers service.
     */
    public static final String GET_ABSENT_CUSTOMER = "https://ws.company.example/SSV_Prd/PG/V2/Customers/From/Visit";

    /**
     * Both sit under the Report/Select2 path and fall outside the labelled groups above.
     */
    public static final String GET_ALL_PG = "https://ws.company.example/SSV_Prd/PG/V2/Report/Select2/Pg";
    public static final String GET_ALL_CUSTOMER= "https://ws.company.example/SSV_Prd/PG/V2/Report/Select2/Customer";

}
