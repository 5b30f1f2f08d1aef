/*
 * Backs a product report screen. The constructor loads customer, PG and brand choices and hands
 * each list to the navigator to fill a spinner, and the product list is fetched per id on demand.
 * The screen pushes dates and spinner selections back through the setters, and
 * callGetReportByProduct turns them into a request. Its response is transposed by prepareData into
 * one row per field, then rendered by createHtmlData into HTML table rows for the navigator. Every
 * network call runs on the io scheduler, delivers on the ui scheduler, and is added to the shared
 * composite disposable.
 */
package com.prirerex.pgm2.ui.report.products;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.MasterBrand;
import com.prirerex.pgm2.ui.base.model.MasterProduct;
import com.prirerex.pgm2.ui.base.model.Pg;
import com.prirerex.pgm2.ui.base.model.ReportProduct;
import com.prirerex.pgm2.ui.base.model.ReportProductReqBody;
import com.prirerex.pgm2.ui.base.model.RowData;
import com.prirerex.pgm2.ui.base.model.VisitCustomer;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReportProductViewModel extends BaseViewModel<ReportProductNavigator> {
    /**
     * Bound date filters, read when the report request is built; an unset date is sent as null.
     */
    private ObservableField<String> startDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();
    /**
     * Current spinner selections. Each stays null until its setter is called, and then it adds its
     * id to the report request.
     */
    private VisitCustomer selectedCustomer;
    private Pg selectedPg;
    private MasterBrand selectedBrand;
    private MasterProduct selectedProduct;

    public ReportProductViewModel(DataManager dataManager,
                                  SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // The three loads start together and run independently. Each one sets and clears the
        // loading flag on its own, and the order in which their results arrive is not fixed.
        callGetAllVisitCustomer();
        callGetAllPg();
        callGetMasterBrand();
    }

    public void callGetReportByProduct() {
        setIsLoading(true);

        // Any filter not yet selected is passed as a null id rather than being left out of the
        // request.
        String brandId = selectedBrand != null ? selectedBrand.getBrandId() : null;
        String pId = selectedProduct != null ? selectedProduct.getProductId() : null;
        String customerId = selectedCustomer != null ? selectedCustomer.getCustomerProfileId() : null;
        String pgId = selectedPg != null ? selectedPg.getUserId() : null;

        // The arguments follow the constructor's order: start, end, PG, brand, customer, product.
        ReportProductReqBody requestBody = new ReportProductReqBody(startDate.get(), endDate.get(), pgId, brandId, customerId, pId);

        getCompositeDisposable().add(getDataManager().callGetReportByProduct(requestBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            Timber.e(response.toString());
                            setIsLoading(false);
                            // A null or empty result list makes prepareData return null, and
                            // createHtmlData passes that through, so loadData then receives null
                            // instead of markup.
                            String htmlData = createHtmlData(prepareData(response.getList()));
                            getNavigator().loadData(htmlData);
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().handleShowDialog(throwable.getMessage());
                        }
                ));
    }

    // Builds table rows; the first cell of each row is rendered as a header cell
    private String createHtmlData(List<RowData> dataList) {
        // Produces only <tr> rows, with no surrounding table element. With two products, six rows
        // come out, each a header cell followed by two data cells.
        if (dataList == null)
            return null;

        StringBuilder builder = new StringBuilder();

        for (RowData data : dataList) {
            builder.append("<tr>");

            List<String> strData = data.getDataList();

            for (int i = 0; i < strData.size(); i++) {
                // Each value is HTML-escaped before it is inserted. String.valueOf turns a null
                // cell into the text null instead of failing.
                String cell = TextUtils.htmlEncode(String.valueOf(strData.get(i)));
                if (i == 0) {
                    builder.append("<th class=\"headcol\">").append(cell).append("</th>");
                } else {
                    builder.append("<td class=\"normalcol\">").append(cell).append("</td>");
                }
            }

            builder.append("</tr>");
        }

        return builder.toString();
    }

    // Transposes the product list so that each field becomes one row
    private List<RowData> prepareData(List<ReportProduct> list) {
        List<RowData> resultList = new ArrayList<>();

        // Null or empty input yields null rather than an empty list.
        if (list == null || list.size() == 0)
            return null;

        RowData row1;
        RowData row2;
        RowData row3;
        RowData row4;
        RowData row5;
        RowData row6;

        List<String> productCodeData = new ArrayList<>();
        List<String> productNameData = new ArrayList<>();
        List<String> brandData = new ArrayList<>();
        List<String> rowData4 = new ArrayList<>();
        List<String> rowData5 = new ArrayList<>();
        List<String> rowData6 = new ArrayList<>();

        // Each row starts with a fixed label, which createHtmlData renders as the header cell.
        productCodeData.add("รหัสสินค้า");
        productNameData.add("ชื่อสินค้า");
        brandData.add("แบรนด์");
        rowData4.add("UOM");
        rowData5.add("QTY");
        rowData6.add("ลิตร");

        // One pass appends every product's value to all six rows, so each row ends with the same
        // length: one label plus one cell per product, in list order.
        for (ReportProduct product : list) {
            // The code row takes the product group id, converted with String.valueOf.
            productCodeData.add(String.valueOf(product.getProductGroupId()));
            productNameData.add(product.getProductName());
            brandData.add(product.getProductGroupName());
            rowData4.add(product.getUOM());
            rowData5.add(product.getQty());
            rowData6.add(product.getLiter());
        }

        row1 = new RowData(productCodeData);
        row2 = new RowData(productNameData);
        row3 = new RowData(brandData);
        row4 = new RowData(rowData4);
        row5 = new RowData(rowData5);
        row6 = new RowData(rowData6);

        resultList.add(row1);
        resultList.add(row2);
        resultList.add(row3);
        resultList.add(row4);
        resultList.add(row5);
        resultList.add(row6);

        // The rows are serialized to JSON only for logging; the returned list is not changed.
        String json = new Gson().toJson(resultList);
        Timber.e(json);

        return resultList;
    }


    /**
     * Fills the customer spinner with the full list, preselecting index 0.
     */
    public void callGetAllVisitCustomer() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetAllVisitCustomer()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            Timber.e(response.toString());
                            setIsLoading(false);
                            getNavigator().initCustomerSpinner(response.getList(), 0);
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().handleShowDialog(throwable.getMessage());
                        }
                ));
    }

    /**
     * Follows the same flow as the customer load, feeding the PG spinner.
     */
    public void callGetAllPg() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetPg()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            Timber.e(response.toString());
                            setIsLoading(false);
                            getNavigator().initPgSpinner(response.getList(), 0);
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().handleShowDialog(throwable.getMessage());
                        }
                ));
    }

    public void callGetMasterBrand() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetMasterBrand()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            Timber.e(response.toString());
                            setIsLoading(false);
                            getNavigator().initBrandSpinner(response.getList(), 0);
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().handleShowDialog(throwable.getMessage());
                        }
                ));
    }

    /**
     * Loads products for the given id and replaces the product spinner contents, preselecting
     * index 0. Each call adds its own subscription.
     */
    public void callGetMasterProduct(String id) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetMasterProduct(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            Timber.e(response.toString());
                            setIsLoading(false);
                            getNavigator().initProductSpinner(response.getList(), 0);
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().handleShowDialog(throwable.getMessage());
                        }
                ));
    }


    /**
     * Stores the date string as given, with no format check here; the next report request reads
     * it.
     */
    public void setStartDate(String date) {
        startDate.set(date);
    }

    public void setEndDate(String date) {
        endDate.set(date);
    }

    public ObservableField<String> getStartDate() {
        return startDate;
    }

    public ObservableField<String> getEndDate() {
        return endDate;
    }

    /**
     * The selection must not be null, because toString is called on it for logging before it is
     * stored.
     */
    public void setSelectedCustomer(VisitCustomer selectedCustomer) {
        Timber.e(selectedCustomer.toString());
        this.selectedCustomer = selectedCustomer;
    }

    public void setSelectedPg(Pg selectedPg) {
        Timber.e(selectedPg.toString());
        this.selectedPg = selectedPg;
    }

    /**
     * Unlike the customer and PG setters, this accepts null, which clears the brand filter.
     */
    public void setSelectedBrand(MasterBrand selectedBrand) {
        this.selectedBrand = selectedBrand;
    }

    public void setSelectedProduct(MasterProduct selectedProduct) {
        this.selectedProduct = selectedProduct;
    }
}
