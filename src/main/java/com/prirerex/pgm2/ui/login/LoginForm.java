/*
 * Holds the email and password typed on the login screen and checks each for emptiness. Each check
 * sets that field's error to a string resource id, or clears it to null, and then notifies bound
 * views so the message appears or disappears; isValid runs both checks.
 */
package com.prirerex.pgm2.ui.login;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prirerex.pgm2.R;

public class LoginForm extends BaseObservable {

    private String email;
    private Integer emailError;
    private String password;

    public  LoginForm(){}
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Bindable
    public Integer getPasswordError() {
        return passwordError;
    }

    private Integer passwordError;

    /**
     * TextUtils.isEmpty counts both null and "" as missing, so a password made only of spaces
     * passes.
     */
    public boolean isPasswordValid(){
        if(TextUtils.isEmpty(password)){
            passwordError = R.string.error_required_password;
            notifyPropertyChanged(21);
            return  false;
        }else{
            passwordError = null;
            notifyPropertyChanged(21);
            return true;
        }
    }


    @Bindable
    public Integer getEmailError() {
        return emailError;
    }
    public boolean isEmailValid() {
        if (TextUtils.isEmpty(email)) {
            emailError = R.string.error_required_email;
            notifyPropertyChanged(11);
            return false;
        }else{
            // Notifying in the success branch too is what lets a previously shown error clear once
            // the field is filled.
            emailError = null;
            notifyPropertyChanged(11);
            return true;
        }

    }

    public boolean isValid(){
        // Evaluate all fields on the UI at once, so invalid fields get marked simultaneously.
        boolean emailValid = isEmailValid();
        boolean usernameValid = isPasswordValid();
        return emailValid && usernameValid;
    }

}
