/*
 * Steps of the PIN create, confirm and change flow, each tied to an int. getStepFromInt maps an
 * int back to a step and returns CREATE_PIN for any unmatched value, for example 7.
 */
package com.prirerex.pgm2.ui.pin.pinview;

public enum CreatePinStep {
    CHANGE_PIN(-1),
    CREATE_PIN(0),
    CONFIRM_PIN(1),
    AUTHEN_PIN(2),
    AUTHEN_SUCCESS(3);

    private final int value;

    CreatePinStep(final int newValue) {
        value = newValue;
    }

    public static CreatePinStep getStepFromInt(int value){
        for(CreatePinStep step:CreatePinStep.values()){
            if(step.getValue() == value){
                return step;
            }
        }
        return CREATE_PIN;
    }

    public int getValue() { return value; }
}
