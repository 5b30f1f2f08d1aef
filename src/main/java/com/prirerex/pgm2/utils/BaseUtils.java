/*
 * Finds the position of the first spinner item whose text equals a given string.
 */
package com.prirerex.pgm2.utils;

import android.widget.Spinner;

public class BaseUtils {
    public static int getIndexFromSpinner(Spinner spinner, String myString){
        // 0 doubles as not-found, so a miss selects the first item.
        int index =0;

        for (int i=0;i<spinner.getCount();i++){
            if (spinner.getItemAtPosition(i).toString().equals(myString)){
                index = i;
                break;
            }
        }
        return index;
    }
}
