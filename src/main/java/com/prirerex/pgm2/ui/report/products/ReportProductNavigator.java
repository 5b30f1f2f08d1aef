/*
 * Callbacks the product report view model uses to drive its screen: showing errors and messages,
 * opening another activity, rendering the report rows, and filling the four filter dropdowns with
 * a default choice.
 */
package com.prirerex.pgm2.ui.report.products;

import com.prirerex.pgm2.ui.base.model.MasterBrand;
import com.prirerex.pgm2.ui.base.model.MasterProduct;
import com.prirerex.pgm2.ui.base.model.Pg;
import com.prirerex.pgm2.ui.base.model.VisitCustomer;

import java.util.List;

public interface ReportProductNavigator {
    void handleError(Throwable throwable);

    void handleShowDialog(Object message);

    void openActivity(Class<?> clazz);

    /**
     * html holds only table rows; ReportProductActivity adds the <table> wrapper and hides the
     * WebView when html is null.
     */
    void loadData(String html);

    /**
     * In ReportProductActivity each list gets a placeholder inserted at index 0 before
     * selectedIndex is applied.
     */
    void initCustomerSpinner(List<VisitCustomer> visitCustomers, int selectedIndex);
    void initPgSpinner(List<Pg> pgList, int selectedIndex);
    void initBrandSpinner(List<MasterBrand> brands, int selectedIndex);
    void initProductSpinner(List<MasterProduct> products, int selectedIndex);
}
