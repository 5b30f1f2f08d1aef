package com.prirerex.pgm2.ui.pin;

/**
 * Callbacks from PinLockView as digits are entered or deleted.
 */
public interface PinLockListener {

    /**
     * The PIN has reached its full length.
     */
    void onComplete(String pin);

    /**
     * The last digit was deleted, or delete was pressed with nothing entered.
     */
    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
