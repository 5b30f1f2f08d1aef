/*
 * Callbacks the sales view model uses to drive its screen: errors and messages, brand and SKU
 * choices, redrawing added lines, a confirmed save, and opening another screen.
 */
package com.prirerex.pgm2.ui.sales;

import com.prirerex.pgm2.ui.base.model.ProductBrand;
import com.prirerex.pgm2.ui.base.model.ProductSKU;

import java.util.List;

public interface SalesNavigator {
    void handleError(Throwable throwable);
    void handleShowDialog(String message);
    void setProductList(List<ProductBrand> lst);
    void setProductSKUList(List<ProductSKU> lst, String productName);
    void refreshSaleAddedList();
    void showDialogSaveSuccess(String message);
    void openActivity(Class<?> className);
}
