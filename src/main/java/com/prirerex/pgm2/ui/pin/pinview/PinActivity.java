/*
 * Drives the PIN screen. The pad reports each finished entry to mPinLockListener. When the
 * persisted state is PIN_LOCKED, the entry is checked against the stored hash; otherwise it
 * advances the create, confirm or change flow tracked in createStep. The lock state lives in
 * DataManager preferences as a Base64 enum name. initUI rereads that state and redraws titles and
 * buttons, so every step change is followed by initUI. The back key and the toolbar arrow walk the
 * flow backwards, and onPause relocks while the user is logged in and a PIN exists.
 */
package com.prirerex.pgm2.ui.pin.pinview;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityPinBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;
import com.prirerex.pgm2.ui.login.LoginActivity;
import com.prirerex.pgm2.ui.main.MainActivity;
import com.prirerex.pgm2.ui.pin.PinLockListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import timber.log.Timber;

public class PinActivity extends BaseActivity<ActivityPinBinding, PinViewModel> implements PinNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private ActivityPinBinding mBinding;
    private PinViewModel pinViewModel;
    private TextView toolbarTitle;
    /**
     * Current position in the flow. It only matters while the stored state isn't PIN_LOCKED,
     * because onComplete and initUI both check the lock state first.
     */
    private CreatePinStep createStep = CreatePinStep.CREATE_PIN;
    /**
     * Cached copy of the persisted state, refreshed in onCreate and at the start of every initUI.
     * onComplete reads this copy, not the preferences.
     */
    private PinState mPinState;
    /**
     * First entry of a new PIN, held unhashed in memory until the confirmation step compares
     * against it.
     */
    private String mCurrentPin;
    private boolean isFromRegister;
    /**
     * Property name passed to ObjectAnimator, so the shake animates the root layout's
     * translationX.
     */
    private String translationXTag = "translationX";
    /**
     * Set from the isFromChangePin extra; it switches titles, back handling and the ending after a
     * successful confirmation.
     */
    private boolean isFromChangePin;


    private String email, name;

    /**
     * onEmpty and onPinChange are left empty, so only full entries drive the flow.
     */
    private PinLockListener mPinLockListener = new PinLockListener(){
        @Override
        public void onComplete(String pin) {
            Timber.e("pinstate %s ", PinState.getStateFromInt(mPinState.getValue()));
            Timber.e("createStep %s ", CreatePinStep.getStepFromInt(createStep.getValue()));
            // Lock mode takes priority over createStep, so any full entry is an unlock attempt.
            if(mPinState == PinState.PIN_LOCKED){
                if(authenPin(pin)){
                    // The state is written back as PIN_LOCKED, so the next time this screen opens
                    // it asks for the PIN again.
                    savePinState(PinState.PIN_LOCKED);
                    Intent intent = new Intent(PinActivity.this, MainActivity.class);
                    TaskStackBuilder.create(PinActivity.this)
                            .addNextIntent(intent)
                            .startActivities();
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                }else{
                    // A wrong PIN clears the dots, then shakes the layout between 25 and -25
                    // pixels, settling at 0 over 1000 ms.
                    mBinding.pinLockView.resetPinLockView();
                    ObjectAnimator oa = ObjectAnimator.ofFloat(mBinding.rootLayout, translationXTag, 0, 25, -25, 25, -25,15, -15, 6, -6, 0).setDuration(1000);
                    oa.start();
                }
            }
            else{
                switch (createStep){
                    case CHANGE_PIN:
                        // Checking the current PIN gates the change flow; only a match moves on to
                        // entering a new one.
                        if(authenPin(pin)) {
                            createStep = CreatePinStep.CREATE_PIN;
                            initUI();
                        }
                        else{
                            ObjectAnimator oa = ObjectAnimator.ofFloat(mBinding.rootLayout, translationXTag, 0, 25, -25, 25, -25,15, -15, 6, -6, 0).setDuration(1000);
                            oa.start();
                            // initUI also resets the pad, so a wrong current PIN leaves the user
                            // on the same step with empty dots.
                            initUI();
                        }
                        break;

                    case CREATE_PIN:
                        // Nothing is stored yet; the entry only moves the flow to confirmation.
                        mCurrentPin = pin;
                        createStep = CreatePinStep.CONFIRM_PIN;
                        initUI();
                        break;

                    case CONFIRM_PIN:
                        // mCurrentPin is set here because the CREATE_PIN branch is the only code
                        // that moves to CONFIRM_PIN, and it sets mCurrentPin first.
                        if(mCurrentPin.equals(pin)){
                            savePin(pin);
                            createStep = CreatePinStep.AUTHEN_SUCCESS;
                            // The last of these writes wins, so the state ends as PIN_LOCKED and
                            // the next unlock asks for the new PIN.
                            savePinState(PinState.PIN_GRANTED);

                            savePinState(PinState.PIN_LOCKED);

                            // After a change, the screen closes back to its caller once the
                            // non-cancelable dialog is acknowledged; after first-time creation it
                            // opens MainActivity instead.
                            if(isFromChangePin) {
                                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(PinActivity.this)
                                        .setTitle(R.string.change_pin)
                                        .setMessage(R.string.change_pin_success)
                                        .setCancelable(false);
                                dialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                                    savePinState(PinState.PIN_LOCKED);
                                    dialog.dismiss();
                                    finish();
                                });
                                dialogBuilder.show();
                            }else{
                                savePinState(PinState.PIN_LOCKED);
                                Intent intent = new Intent(PinActivity.this, MainActivity.class);
                                TaskStackBuilder.create(PinActivity.this)
                                        .addNextIntent(intent)
                                        .startActivities();
                            }

                            // Runs for both endings, right after the dialog is shown or
                            // MainActivity is started.
                            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        }
                        else{
                            // A mismatch keeps createStep at CONFIRM_PIN, so the next entry is
                            // compared with the same first PIN; going back is the way to pick a
                            // different one.
                            ObjectAnimator oa = ObjectAnimator.ofFloat(mBinding.rootLayout, translationXTag, 0, 25, -25, 25, -25,15, -15, 6, -6, 0).setDuration(1000);
                            oa.start();
                            initUI();
                        }
                        break;

                    // Entries here do nothing. AUTHEN_PIN is set when the stored state was
                    // PIN_LOCKED or PIN_GRANTED, and only the locked case is handled above.
                    case AUTHEN_PIN:
                    case AUTHEN_SUCCESS:
                        break;
                }
            }

        }

        @Override
        public void onEmpty() {
        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {

        }
    };

    @Override
    public PinViewModel getViewModel() {
        // This is the only place pinViewModel is assigned, and onCreate and the PIN helpers all
        // depend on it.
        pinViewModel = new ViewModelProvider(this, factory).get(PinViewModel.class);
        return pinViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        // pinViewModel is non-null only because getViewModel has already run. The navigator lets
        // the view model call showConfirmForgotPin and goToLoginActivity here.
        pinViewModel.setNavigator(this);
        // Read before the extras below, so an existing lock state selects the authentication step
        // unless the change flow overrides it.
        mPinState = getPinState();

        // initToolbar must run before initUI, which writes to the toolbarTitle found inside it.
        initToolbar();

        initInstances();

        // Example: a saved PIN_GRANTED with no extras starts on AUTHEN_PIN, while a saved PIN_IDLE
        // keeps the default CREATE_PIN.
        if ((mPinState == PinState.PIN_LOCKED) || (mPinState == PinState.PIN_GRANTED)){
            createStep = CreatePinStep.AUTHEN_PIN;
        }

        isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        if(isFromRegister) {
            email = getIntent().getStringExtra("email");
            name = getIntent().getStringExtra("name");
        }

         isFromChangePin = getIntent().getBooleanExtra("isFromChangePin", false);
        // Writing PIN_GRANTED keeps initUI and onComplete out of their locked branch so the change
        // steps can show; leaving through back or onPause restores PIN_LOCKED.
        if(isFromChangePin) {
           savePinState(PinState.PIN_GRANTED);
           createStep = CreatePinStep.CHANGE_PIN;
        }

        initUI();

    }

    private void initInstances(){
        //compute dynamic size of pin-view buttons to fit the screen
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Taller screens get a smaller divisor: a ratio of 1.9 or more uses 270, above 1.7 uses
        // 300, and otherwise 310.
        float ratio = (float)displayMetrics.heightPixels/(float)displayMetrics.widthPixels;
        float pixels_of_length_917 = 0;
        if(ratio>=1.9){
            pixels_of_length_917 = 270;
        }else if(ratio>1.7){
            pixels_of_length_917 = 300;
        }else{
            pixels_of_length_917 = 310;
        }
        // Example: a 1080 by 2340 screen gives a ratio of about 2.17 and a divisor of 270, and
        // 1080 / 270 * 72 = 288 pixels per button. A 1080 by 1920 screen gives about 1.78, a
        // divisor of 300 and 259.2, rounded to 259.
        float widthScreen = (float)((float)displayMetrics.widthPixels/(float)pixels_of_length_917)*72;

        int rounded = Math.round(widthScreen);


        // Links the dots and the listener to the pad, so each digit updates the dots and finished
        // entries reach mPinLockListener.
        mBinding.pinLockView.attachIndicatorDots(mBinding.indicatorDots);
        mBinding.pinLockView.setPinLockListener(mPinLockListener);
        mBinding.pinLockView.setButtonSize(rounded);
    }

    private void initToolbar() {
        Toolbar toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        // initUI relies on toolbarTitle, which is only assigned when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbarTitle = toolbar.findViewById(R.id.m_title);
            // Initial text; initUI replaces it to match the actual state and step.
            toolbarTitle.setText(getString(R.string.create_pin));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Mirrors onBackPressed, except that the last case calls finish directly instead of the
        // default back handling.
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v -> {
            if(isFromChangePin) {
                // In the change flow, back goes from a new PIN to the current-PIN check and from
                // confirmation to a new PIN. From the current-PIN check, it relocks and closes.
                if (createStep == CreatePinStep.CREATE_PIN) {
                    createStep = CreatePinStep.CHANGE_PIN;
                } else if(createStep == CreatePinStep.CHANGE_PIN){
                    savePinState(PinState.PIN_LOCKED);
                    finish();
                }else{
                    createStep = CreatePinStep.CREATE_PIN;
                }
                initUI();
            }else if(createStep==CreatePinStep.CONFIRM_PIN){
                // Outside the change flow, backing out of confirmation wipes the stored PIN and
                // state before creation starts again.
                clearPinAndPinState();
                createStep = CreatePinStep.CREATE_PIN;
                initUI();
            }else
            finish();
        });
    }

    /**
     * Redraws the screen for the stored state and createStep; onComplete and both back handlers
     * call it after changing the step.
     */
    private void initUI(){
        // Clearing the pad first means every redraw starts with no digits entered.
        mBinding.pinLockView.resetPinLockView();
        // Rereading picks up any savePinState done since the last call, which is how a locked
        // state overrides the step.
        mPinState = getPinState();
        if(mPinState == PinState.PIN_LOCKED){
            toolbarTitle.setText(getString(R.string.authen_pin));
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            mBinding.title.setVisibility(View.GONE);
            // The forgot link appears only in the two authentication layouts.
            mBinding.forgotPass.setVisibility(View.VISIBLE);
        }else {
            switch (createStep) {
                case CHANGE_PIN:
                    toolbarTitle.setText(R.string.change_pin);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    mBinding.title.setText(R.string.enter_current_pin);
                    mBinding.title.setVisibility(View.VISIBLE);
                    mBinding.forgotPass.setVisibility(View.GONE);
                    break;
                case CREATE_PIN:
                    if (isFromChangePin) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        toolbarTitle.setText(R.string.change_pin);
                        mBinding.title.setText(R.string.enter_new_pin);
                    } else {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        toolbarTitle.setText(R.string.create_pin);
                        mBinding.title.setText(R.string.create_pin_detail);
                    }
                    mBinding.title.setVisibility(View.VISIBLE);
                    mBinding.forgotPass.setVisibility(View.GONE);
                    break;
                case CONFIRM_PIN:
                    if (isFromChangePin) {
                        toolbarTitle.setText(R.string.change_pin);
                        mBinding.title.setText(R.string.enter_new_pin_again);
                    } else {
                        toolbarTitle.setText(R.string.confirm_pin);
                        mBinding.title.setText(R.string.confirm_pin_detail);
                    }
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    mBinding.title.setVisibility(View.VISIBLE);
                    mBinding.forgotPass.setVisibility(View.GONE);
                    break;
                case AUTHEN_PIN:
                    toolbarTitle.setText(R.string.authen_pin);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    mBinding.title.setVisibility(View.GONE);
                    mBinding.forgotPass.setVisibility(View.VISIBLE);
                    break;
                // Left unchanged, since the confirmation branch has already shown the dialog or
                // started MainActivity.
                case AUTHEN_SUCCESS:

                    break;
            }
        }
    }


    /***
     * base64 encode string
     */
    public String toBase64(String input) {
        return Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
    }

    //MD5 hex digest of the string, falls back to base64 if MD5 is unavailable
    public String encrypt(String input){
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] array = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; i++) {
                // Bytes below 0x10 give a single hex digit (0x0A appends a), so the result is 16
                // to 32 characters, and saved hashes depend on this exact format.
                sb.append(Integer.toHexString((array[i] & 0xFF)));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return toBase64(input);
        }
    }

    private void savePin(String pin){
        // The hex string from the first round is hashed again; authenPin applies the same two
        // rounds, or no PIN would match.
        String encryptedPin = encrypt(encrypt(pin));
        pinViewModel.getDataManager().setPrefPin(encryptedPin);
    }

    private void clearPinAndPinState(){
        pinViewModel.getDataManager().setPrefPin(null);
        pinViewModel.getDataManager().setPrefPinState(null);
    }

    private boolean authenPin(String pin){
        String encryptedPin = encrypt(encrypt(pin));
        String saved = pinViewModel.getDataManager().getPrefPin();
        // A missing saved PIN (null) never equals the computed string, so the check fails.
        if(encryptedPin.equals(saved)){
            return true;
        }else {
            return false;
        }
    }

    private void savePinState(PinState pinState){
        // Stores the enum name, for example PIN_LOCKED, as Base64 text; getPinState reverses this.
        String encrypedPinState = toBase64(pinState.name());
        pinViewModel.getDataManager().setPrefPinState(encrypedPinState);
    }

    private PinState getPinState(){
        String encoded = pinViewModel.getDataManager().getPrefPinState();
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // text.
        return PinState.valueOf(new String(Base64.decode(encoded, Base64.DEFAULT)));
    }

    @Override
    public void onBackPressed() {
        // Same transitions as the toolbar arrow; when no case applies, the default back handling
        // closes the screen.
        if(isFromChangePin) {
            if (createStep == CreatePinStep.CREATE_PIN) {
                createStep = CreatePinStep.CHANGE_PIN;
            }else if(createStep == CreatePinStep.CHANGE_PIN){
                savePinState(PinState.PIN_LOCKED);
                finish();
            } else {
                createStep = CreatePinStep.CREATE_PIN;
            }
            initUI();
        }else if(createStep==CreatePinStep.CONFIRM_PIN){
            clearPinAndPinState();
            createStep = CreatePinStep.CREATE_PIN;
            initUI();
        }else
            super.onBackPressed();
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void showConfirmForgotPin() {
        // The dialog can't be cancelled, so the user must choose proceed, which logs out through
        // the view model, or cancel.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.forget_pin)
                .setMessage(R.string.forget_pin_detail)
                .setCancelable(false);
        dialogBuilder.setPositiveButton(R.string.proceed, (dialog, which) -> {
            dialog.dismiss();
            pinViewModel.doLogout();
        });
        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        dialogBuilder.show();

    }

    @Override
    public void goToLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so back from login cannot
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relocks whenever this screen pauses while logged in with a PIN saved, including when
        // MainActivity opens after a correct entry; it also overwrites the change flow's temporary
        // PIN_GRANTED.
        if ( pinViewModel.getDataManager().isLogin() && !pinViewModel.getDataManager().getPrefPin().isEmpty() )
            savePinState(PinState.PIN_LOCKED);
    }
}
