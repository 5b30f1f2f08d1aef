/*
 * Empty public class with no fields or methods beyond the default constructor.
 */
package com.prirerex.pgm2;

public class DataBindingInfo {
}
