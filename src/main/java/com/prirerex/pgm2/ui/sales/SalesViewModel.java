/*
 * Holds the in-progress sales lines for one customer and exchanges them with the data manager.
 * setCustomer loads saved lines for the customer's check-in. The add flow builds one pending line
 * through brand name, SKU and amount calls in that order, and save sends all lines with the
 * current date. Lines are keyed by product id, so an amount for an id already present replaces
 * that line. Each request runs on the io scheduler, reports on the ui scheduler, toggles the
 * loading flag and passes failures to the navigator's handleError.
 */
package com.prirerex.pgm2.ui.sales;

import com.google.gson.Gson;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.SaleTransaction;
import com.prirerex.pgm2.ui.base.model.SaleTransactionBody;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SalesViewModel extends BaseViewModel<SalesNavigator> {

    private Customer customer;

    /**
     * Reused across saves; its product list is pointed at the live line list just before each
     * save.
     */
    private SaleTransactionBody body = new SaleTransactionBody();

    /**
     * The pending line. A brand tap creates it, the SKU step completes it, and
     * setCurrentSaleAmount moves it into the list and clears it.
     */
    private SaleTransaction currentSaleTransaction;

    private List<SaleTransaction> saleTransactionList = new ArrayList<>();

    /**
     * Index of the last line found by getSaleTranSactionById, -1 until a lookup succeeds;
     * editSaleItem writes at this index.
     */
    private int editIndex = -1;

    public SalesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        body.setProductList(new ArrayList<>());
    }

    public void setCurrentSaleBrandName(String productBrandName) {
        currentSaleTransaction = new SaleTransaction();
        currentSaleTransaction.setProductName(productBrandName);
    }

    public void setCurrentSaleSKU(String productSKU, String productSKUId) {
        if (currentSaleTransaction != null) {
            // The SKU text is appended after a space, so "Cola" and "1L" give "Cola 1L".
            currentSaleTransaction.setProductName(currentSaleTransaction.getProductName().concat(" ").concat(productSKU));
            currentSaleTransaction.setProductId(productSKUId);
        }else{
            Timber.e("currentSaleTransaction is nulllllllll");
        }
    }

    public void setCurrentSaleAmount(int amount) {
        if (currentSaleTransaction != null) {
            currentSaleTransaction.setQty(amount);
            boolean flag = false;
            // Linear search by product id that replaces the first match. For example, with a list
            // holding X at quantity 2, adding X with 5 leaves one X line at 5, not two lines.
            for (int i = 0; i < saleTransactionList.size(); i++) {
                if (saleTransactionList.get(i).getProductId().equals(currentSaleTransaction.getProductId())) {
                    saleTransactionList.set(i, currentSaleTransaction);
                    flag = true;
                    break;
                }
            }
            if (!flag) saleTransactionList.add(currentSaleTransaction);
            // Cleared so that a further amount without a new brand and SKU only logs.
            currentSaleTransaction = null;
        }else{
            Timber.e("currentSaleTransaction is nulllllllll");
        }
    }

    public void removeSaleCurrentItem(String pairId) {
        // Removes the first line with the id and refreshes; if nothing matches, the list and
        // screen stay as they are.
        for (int i = 0; i < saleTransactionList.size(); i++) {
            if (saleTransactionList.get(i).getProductId().equals(pairId)) {
                saleTransactionList.remove(i);
                getNavigator().refreshSaleAddedList();
                break;
            }
        }
    }

    public SaleTransaction getSaleTranSactionById(String pairId) {
        SaleTransaction item;
        for (int i = 0; i < saleTransactionList.size(); i++) {
            item = saleTransactionList.get(i);
            if (item.getProductId().equals(pairId)) {
                editIndex = i;
                return item;
            }
        }
        // Returns null when no id matches; editIndex then keeps its previous value.
        return null;
    }

    public void editSaleItem(SaleTransaction item) {
        saleTransactionList.set(editIndex, item);
    }

    private void callGetProduct(){
        setIsLoading(true);
        // Loads brands for the customer's profile, so setCustomer must have been called first.
        getCompositeDisposable().add(getDataManager()
                .callGetProductBrands(customer.getCustomerProfileId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dto -> {
                    setIsLoading(false);
                    Timber.e("Products %s",new Gson().toJson(dto.getList()));
                    getNavigator().setProductList(dto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void callGetProductSku(String brandId, String productName){
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetProductSKU(brandId,customer.getCustomerProfileId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dto -> {
                    setIsLoading(false);
                    Timber.e("Products %s",new Gson().toJson(dto.getList()));
                    // The SKU list is read from the response's data part. The product name passes
                    // through unchanged to title the SKU dialog.
                    getNavigator().setProductSKUList(dto.getData().getSkuList(), productName);
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void callGetSaleTransactionDetail(){
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetSaleTransactionDetail(customer.getCheckInOutId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dto -> {
                    setIsLoading(false);
                    SaleTransactionBody transactionBody = dto.getData();
                    // Lines are replaced only when the response has a body with an item list;
                    // otherwise the current lines stay.
                    if(transactionBody != null && transactionBody.getItemList() != null) {
                        saleTransactionList = transactionBody.getItemList();
                        getNavigator().refreshSaleAddedList();
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Entry point of the add chain: brands, then SKUs, then amount.
     */
    public void onAddClick(){
        callGetProduct();
    }

    public void onSaveClick(){
        setIsLoading(true);
        // The check-in id and date are set on every save, and the product list is pointed at the
        // live lines.
        body.setCheckInOutPlanId(customer.getCheckInOutId());
        body.setTransactionDate(DateHelper.getCurrentDate());
        body.setProductList(saleTransactionList);
        getCompositeDisposable().add(getDataManager()
                .callSaveSaleTransaction(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dto -> {
                    setIsLoading(false);
                    // The response's data flag picks the outcome: true shows the success dialog,
                    // and false shows the server message in a popup.
                    if(dto.getData()) getNavigator().showDialogSaveSuccess(dto.getMessage());
                    else getNavigator().handleShowDialog(dto.getMessage());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Setting the customer immediately starts loading saved lines, so the navigator must already
     * be attached.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
        callGetSaleTransactionDetail();
    }

    public List<SaleTransaction> getSaleTransactionList() {
        // Returns the live list itself, not a copy, and the activity hands it directly to its
        // adapter.
        return saleTransactionList;
    }
}
