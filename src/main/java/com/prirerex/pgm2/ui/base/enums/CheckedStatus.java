/*
 * Declares an abstract getter and setter for an int checked mode, with CHECK_IN and CHECK_OUT as
 * the two defined values.
 */
package com.prirerex.pgm2.ui.base.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class CheckedStatus {

    /**
     * With source retention, this marker is gone after compilation and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckedMode {
    }

    public abstract void setCheckedMode(@CheckedMode int mode);

    public abstract int getCheckedMode();

    public static final int CHECK_IN = 1;
    public static final int CHECK_OUT = 2;
}
