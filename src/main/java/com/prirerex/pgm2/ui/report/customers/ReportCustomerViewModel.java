/*
 * Fetches a per-customer sales report for the date range held in two observable fields and turns
 * it into HTML table rows for the navigator. callGetReportByCustomer builds the request from
 * startDate and endDate, runs the data manager call on the io scheduler and handles the result on
 * the ui scheduler. prepareData pivots the response into rows, createHtmlData renders them, and
 * loadData receives the markup, which is null when the response has no items. Failures clear the
 * loading flag and pass the throwable's message to handleShowDialog. The dates must be set through
 * the setters before the call, because the request body reads them once at call time.
 */
package com.prirerex.pgm2.ui.report.customers;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.Product;
import com.prirerex.pgm2.ui.base.model.ReportCustomer;
import com.prirerex.pgm2.ui.base.model.ReportCustomerReqBody;
import com.prirerex.pgm2.ui.base.model.ReportCustomerResponseDto;
import com.prirerex.pgm2.ui.base.model.ReportHeader;
import com.prirerex.pgm2.ui.base.model.RowData;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReportCustomerViewModel extends BaseViewModel<ReportCustomerNavigator> {

    /**
     * Dates sent in the request body; the getters hand out the fields themselves so a layout can
     * observe them.
     */
    private ObservableField<String> startDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();

    public ReportCustomerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void callGetReportByCustomer() {
        setIsLoading(true);
        ReportCustomerReqBody reqBody = new ReportCustomerReqBody(startDate.get(), endDate.get());

        // The subscription is registered with the base class's composite disposable rather than
        // left unmanaged.
        getCompositeDisposable().add(getDataManager().callGetReportByCustomer(reqBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    Timber.e(resp.toString());
                    setIsLoading(false);

                    // prepareData returns null for a missing or empty item list, and
                    // createHtmlData passes that null on to loadData.
                    List<RowData> rowDataList = prepareData(resp.getData());
                    String html = createHtmlData(rowDataList);

                    getNavigator().loadData(html);

                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleShowDialog(throwable.getMessage());
                }));
    }

    /**
     * Each RowData becomes one <tr>: its first value is a header cell with class headcol and the
     * rest are data cells with class normalcol. Values are HTML-escaped, and String.valueOf turns
     * a null value into the text "null". For a row ["Qty", "3", "-"] the output is <tr><th
     * class="headcol">Qty</th><td class="normalcol">3</td><td class="normalcol">-</td></tr>.
     */
    private String createHtmlData(List<RowData> rowDataList) {

        if (rowDataList == null) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (RowData data : rowDataList) {
            stringBuilder.append("<tr>");

            List<String> rows = data.getDataList();
            for (int i = 0; i < rows.size(); i++) {
                if (i == 0) {
                    stringBuilder.append("<th class=\"headcol\">");
                    stringBuilder.append(TextUtils.htmlEncode(String.valueOf(rows.get(i))));
                    stringBuilder.append("</th>");
                } else {
                    stringBuilder.append("<td class=\"normalcol\">");
                    stringBuilder.append(TextUtils.htmlEncode(String.valueOf(rows.get(i))));
                    stringBuilder.append("</td>");
                }

            }
            stringBuilder.append("</tr>");
        }
        return stringBuilder.toString();
    }

    /**
     * Pivots the report so that each customer item becomes a column. Row 1 holds customer names
     * and row 2 holds PG full names, each after a fixed label. Then comes one row per header
     * product, holding that product's quantity for each item. With 2 items and 3 headers the
     * result is 5 rows of 3 cells each.
     */
    private List<RowData> prepareData(ReportCustomerResponseDto data) {
        List<RowData> rowDataList = new ArrayList<>();

        // Returns null rather than an empty list, which is how the screen learns that there is
        // nothing to show.
        if (data == null || data.getItem() == null || data.getItem().size() == 0) {
            return null;
        }

        List<String> customerRows = new ArrayList<>();
        List<String> pgRows = new ArrayList<>();
        customerRows.add("ชื่อร้านค้า");
        pgRows.add("ชื่อ PG");

        for (ReportCustomer rc : data.getItem()) {
            customerRows.add(rc.getCustomerName());
            pgRows.add(rc.getFullName());
        }
        RowData rowCustomer = new RowData(customerRows);
        RowData rowPg = new RowData(pgRows);
        rowDataList.add(rowCustomer);
        rowDataList.add(rowPg);

        // Cells are matched by position: the loop over items runs in the same order as the name
        // rows, so column n always belongs to the same customer.
        for (ReportHeader rh : data.getHeader()) {
            List<String> qtyRow = new ArrayList<>();
            qtyRow.add(rh.getProductName());
            for (ReportCustomer rc : data.getItem()) {
                // A product that the item never sold shows as "-".
                String qtyStr = "-";

                for (Product product : rc.getSaleTransactions()) {
                    // The first transaction whose product id matches wins, and any later
                    // duplicates are ignored.
                    if (rh.getProductId().equals(product.getProductId())) {
                        qtyStr = String.valueOf(product.getQty());
                        break;
                    }
                }
                qtyRow.add(qtyStr);
            }
            rowDataList.add(new RowData(qtyRow));
        }

        Timber.e(new Gson().toJson(rowDataList));

        return rowDataList;
    }

    public void setStartDate(String startDate) {
        this.startDate.set(startDate);
    }

    public void setEndDate(String endDate) {
        this.endDate.set(endDate);
    }

    public ObservableField<String> getStartDate() {
        return startDate;
    }

    public ObservableField<String> getEndDate() {
        return endDate;
    }

}
