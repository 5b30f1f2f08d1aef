/*
 * Declares an empty class that defines no type converter methods.
 */
package com.prirerex.pgm2.data.local.db.converter;

public class LocalDateConverter {
}
