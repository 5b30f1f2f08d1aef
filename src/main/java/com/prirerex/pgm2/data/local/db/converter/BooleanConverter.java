/*
 * Room converters store a Boolean as an int: true becomes 1 and false becomes 0, and only 1 reads
 * back as true.
 */
package com.prirerex.pgm2.data.local.db.converter;

import androidx.room.TypeConverter;

public class BooleanConverter {
    @TypeConverter
    public static Boolean fromInt(int value) {
        return value == 1;
    }

    @TypeConverter
    public static int toInt(Boolean b) {
        return b ? 1 : 0;
    }
}
