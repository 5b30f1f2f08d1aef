/*
 * Runs the sales entry screen for one customer. It takes the customer from the launching intent,
 * hands it to the view model, which loads any saved lines, and shows the added lines in a vertical
 * list. Adding a line is a chain of modal dialogs: the view model delivers brands, a brand tap
 * closes the grid and requests that brand's SKUs, and an SKU tap closes that list and opens a
 * quantity dialog. Saving the quantity adds or replaces the line. Edit and delete taps on a line
 * go through the view model's lookup by product id, and location updates run from onResume until
 * onPause.
 */
package com.prirerex.pgm2.ui.sales;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivitySalesBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.ProductBrand;
import com.prirerex.pgm2.ui.base.model.ProductSKU;
import com.prirerex.pgm2.ui.base.model.SaleTransaction;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SalesActivity extends BaseActivity<ActivitySalesBinding, SalesViewModel> implements SalesNavigator{

    /**
     * Read by getViewModel to build the view model, so it has to be set before getViewModel runs.
     */
    @Inject
    ViewModelProviderFactory factory;

    /**
     * Cached by getViewModel; onCreate uses it right after super.onCreate, so it relies on
     * getViewModel having run by then.
     */
    private SalesViewModel salesViewModel;

    private ActivitySalesBinding mBinding;

    private ProductGridAdapter productAdapter;

    private ProductSkuAdapter productSKUAdapter;

    private SaleAddedAdapter salesAddeddAdapter;

    private Customer customer;

    private Toolbar toolbar;

    /**
     * Holds whichever dialog was shown last, because each show method overwrites it. The tap and
     * save handlers dismiss through it, so they close their own dialog only while one dialog is
     * open at a time.
     */
    private AlertDialog productDialogBuilder;

    /**
     * Delete taps pass the line's product id as data. The view model removes the matching line and
     * asks for the list refresh itself.
     */
    private PgItemClickListener saleDeleteItemClickListener = (i, data) -> {
        Timber.e("saleDeleteItemClickListener %s",data);
        salesViewModel.removeSaleCurrentItem(String.valueOf(data));
    };

    /**
     * Edit taps also pass the product id, which opens the quantity editor prefilled from the
     * matching line.
     */
    private PgItemClickListener saleEditItemClickListener = (i, data) -> {
        Timber.e("saleEditItemClickListener %s",data);
        showEditDialog(String.valueOf(data));
    };

    /**
     * In brand grid taps, position carries the brand id and pair carries the brand name. The name
     * starts a new pending line, and the id goes into the SKU request; the name is passed along
     * again to title the SKU dialog.
     */
    private PgItemClickListener productClickListener = new PgItemClickListener() {
        @Override
        public void onItemPositionClick(Object position, Object pair) {
            Timber.e("productClickListener %s",pair);
            productDialogBuilder.dismiss();
            salesViewModel.setCurrentSaleBrandName(String.valueOf(pair));
            salesViewModel.callGetProductSku(String.valueOf(position),String.valueOf(pair));
        }
    };

    /**
     * In SKU taps, position is the SKU text appended to the brand name and pair is the SKU id,
     * which becomes the line's product id. For example, brand "Cola" with SKU "1L" gives the name
     * "Cola 1L".
     */
    private PgItemClickListener productSKUClickListener = new PgItemClickListener() {
        @Override
        public void onItemPositionClick(Object position, Object pair) {
            Timber.e("productSKUClickListener %s",pair);
            productDialogBuilder.dismiss();
            salesViewModel.setCurrentSaleSKU(String.valueOf(position),String.valueOf(pair));
            showAmountDialog();
        }
    };

    @Override
    public SalesViewModel getViewModel() {
        // Creates or reuses the view model scoped to this activity through the injected factory.
        salesViewModel = new ViewModelProvider(this,factory).get(SalesViewModel.class);
        return salesViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is attached before setCustomer below, because setCustomer starts a request
        // whose callback calls the navigator.
        salesViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        initInstance();
        initToolbar();

        // The customer is bound to the layout and passed to the view model only when the intent
        // has extras. Passing it also triggers loading of the saved lines.
        if (getIntent().getExtras() != null) {
            customer = getIntent().getParcelableExtra("customer");
            mBinding.setCustomer(customer);
            salesViewModel.setCustomer(customer);
        }
    }

    private void initInstance() {
        productAdapter = new ProductGridAdapter(productClickListener);
        productSKUAdapter = new ProductSkuAdapter(productSKUClickListener);
        salesAddeddAdapter = new SaleAddedAdapter(saleEditItemClickListener,saleDeleteItemClickListener);
        // The main list shows added lines vertically. The brand and SKU adapters are created here
        // but attached only when their dialogs open.
        mBinding.recyclerview.setAdapter(salesAddeddAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        // Styling runs only when a support action bar exists. The custom title view carries the
        // text and the bar's own title is blanked, so the title does not appear twice.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            TextView tv_title = toolbar.findViewById(R.id.m_title);
            tv_title.setText(getString(R.string.input_sales));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable drawable = toolbar.getNavigationIcon();
            if(drawable != null) drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
        // The up arrow closes the screen without sending anything.
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> {
            SalesActivity.this.finish();
        });
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales;
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(String message) {
        showPopupDialog(message);
    }

    @Override
    public void openActivity(Class<?> className) {
        Intent intent = new Intent(this, className);
        startActivity(intent);
    }

    /**
     * Builds a non-cancelable dialog around a layout that must contain a view with id
     * recyclerview, and a tv_title view when a title is given. The dialog is stored in
     * productDialogBuilder so the next tap can dismiss it.
     */
    private void showSaleDialog(RecyclerView.Adapter adapter, int layoutId, String title, RecyclerView.LayoutManager layoutManager){
        productDialogBuilder = new AlertDialog.Builder(this).create();
        productDialogBuilder.setCancelable(false);
        View view = getLayoutInflater().inflate(layoutId, null);
        // A null or empty title keeps the layout's own title text; the brand grid passes null.
        if(!TextUtils.isEmpty(title)) ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        productDialogBuilder.setView(view);
        productDialogBuilder.show();
    }

    /**
     * Asks for the quantity of the pending line built by the brand and SKU taps; because it cannot
     * be cancelled, it closes only through a successful save.
     */
    private void showAmountDialog(){
        productDialogBuilder = new AlertDialog.Builder(this).create();
        productDialogBuilder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_amount, null);
        EditText et_amount = view.findViewById(R.id.et_amount);
        Button button = view.findViewById(R.id.btn_save);
        button.setOnClickListener(view1 -> {
            String amount = et_amount.getText().toString().trim();
            // Empty input shows an error popup and leaves the dialog open for another try.
            if(TextUtils.isEmpty(amount)){
                showPopupDialog(getString(R.string.error_amount_required));
            }else{
                // The view model adds the pending line, or replaces a line with the same product
                // id. The list is then redrawn from the view model's list.
                salesViewModel.setCurrentSaleAmount(Integer.parseInt(amount));
                salesAddeddAdapter.setItemList(salesViewModel.getSaleTransactionList());
                productDialogBuilder.dismiss();
            }
        });
        productDialogBuilder.setView(view);
        productDialogBuilder.show();
    }

    private void showEditDialog(String productSKUId){
        // The lookup also records the line's index in the view model, and editSaleItem later
        // writes at that index.
        SaleTransaction item= salesViewModel.getSaleTranSactionById(productSKUId);

        productDialogBuilder = new AlertDialog.Builder(this).create();
        productDialogBuilder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_amount, null);
        EditText et_amount = view.findViewById(R.id.et_amount);
        Button button = view.findViewById(R.id.btn_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(item.getProductName());
        et_amount.setText(String.valueOf(item.getQty()));
        button.setOnClickListener(view1 -> {
            String amount = et_amount.getText().toString().trim();
            if(TextUtils.isEmpty(amount)){
                showPopupDialog(getString(R.string.error_amount_required));
            }else{
                // Changes the quantity on the same object the list holds, writes it back at the
                // recorded index, and redraws.
                item.setQty(Integer.parseInt(amount));
                salesViewModel.editSaleItem(item);
                salesAddeddAdapter.setItemList(salesViewModel.getSaleTransactionList());
                productDialogBuilder.dismiss();
            }
        });
        productDialogBuilder.setView(view);
        productDialogBuilder.show();
    }

    @Override
    public void setProductList(List<ProductBrand> lst) {
        productAdapter.setItemList(lst);
        // Brand results appear in an untitled three-column grid dialog.
        showSaleDialog(productAdapter,R.layout.dialog_product,null,new GridLayoutManager(this, 3));
    }

    @Override
    public void setProductSKUList(List<ProductSKU> lst, String prductName) {
        productSKUAdapter.setItemList(lst);
        // SKU results appear in a vertical list titled with the brand name carried over from the
        // brand tap.
        showSaleDialog(productSKUAdapter,R.layout.dialog_product,prductName, new LinearLayoutManager(this));
    }

    @Override
    public void refreshSaleAddedList() {
        salesAddeddAdapter.setItemList(salesViewModel.getSaleTransactionList());
    }

    @Override
    public void showDialogSaveSuccess(String message) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.input_sales)
                .setMessage(message)
                .setCancelable(false);
        // The success dialog can only be left through OK, which also closes the sales screen.
        dialogBuilder.setPositiveButton(R.string.ok, (dialog, i) -> {
            dialog.dismiss();
            finish();
        });
        dialogBuilder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, the location client is set up with the stored
        // interval and employee id; onPause stops the updates.
        initLocationClient(this,salesViewModel.getDataManager().getPrefWsInterval(),salesViewModel.getDataManager().getPrefUserEmpId());
        startGetCurrentLocation(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }
}
