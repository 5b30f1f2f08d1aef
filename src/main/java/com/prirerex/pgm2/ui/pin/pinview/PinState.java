/*
 * Lock states of the PIN screen. PinActivity persists them by name, not by number; getStateFromInt
 * maps a number back and returns PIN_IDLE for unknown values.
 */
package com.prirerex.pgm2.ui.pin.pinview;

public enum PinState {
    PIN_IDLE(0),

    PIN_LOCKED(1),

    PIN_GRANTED(2),

    PIN_CHANGE(3);

    private final int value;

    PinState(int value) {
        this.value = value;
    }

    public static PinState getStateFromInt(int value){
        for(PinState state:PinState.values()){
            if(state.getValue() == value){
                return state;
            }
        }
        return PIN_IDLE;
    }

    public int getValue() {
        return value;
    }
}
