/*
 * Converts between the app's date strings and threeten LocalDate and LocalDateTime values. A set
 * of shared static formatters, each tied to the Asia/Bangkok zone, covers plain Gregorian patterns
 * and Thai-locale patterns that render years in the Thai Buddhist calendar. Most helper methods
 * parse a dd/MM/yyyy string with labelDateFormat, or a dd/MM/yyyy HH:mm string with
 * dateTimeFormat, and reformat it with another formatter; several fall back to today when given no
 * input. Today comes from LocalDate.now() or LocalDateTime.now(), which read the device's default
 * zone rather than zoneAsia.
 */
package com.prirerex.pgm2.utils;

import android.text.TextUtils;

import com.prirerex.pgm2.ui.base.model.DateRange;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.ThaiBuddhistChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class DateHelper {
    public static final ZoneId zoneAsia = ZoneId.of("Asia/Bangkok");

    /**
     * The formatters are public, static and non-final, so reassigning one changes the output of
     * every method that uses it.
     */
    public static DateTimeFormatter calendarDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//local doesn't matter for this pattern
    public static DateTimeFormatter labelDateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//local doesn't matter for this pattern
    public static DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//local doesn't matter for this pattern
    /**
     * With the Thai Buddhist chronology, formatting converts the year to that calendar, so these
     * outputs show a year 543 higher than the ISO year.
     */
    public static DateTimeFormatter labelDateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm '\u0e19.'", new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);
    public static DateTimeFormatter labelDateOfMonthFormat = DateTimeFormatter.ofPattern("d")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));
    public static DateTimeFormatter labelMonthShortFormat = DateTimeFormatter.ofPattern("MMM")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//Ex: May
    public static DateTimeFormatter valueMonthShortFormat = DateTimeFormatter.ofPattern("MM")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//Ex: 05
    public static DateTimeFormatter yearFormat = DateTimeFormatter.ofPattern("yyyy")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//Ex: 2021
    public static DateTimeFormatter labelMonthYearEnFormat = DateTimeFormatter.ofPattern("MMMM yyyy")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));//Ex: January 2021
    /**
     * The yy pattern keeps only the last two digits of the Thai Buddhist year.
     */
    public static DateTimeFormatter labelMonthShortYearThFormat = DateTimeFormatter.ofPattern("MMMM yy", new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);
    public static DateTimeFormatter inDateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);
    public static DateTimeFormatter labelDateTimeThFormat = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm '\u0e19.'", new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);
    public static DateTimeFormatter labelDateThFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy", new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);
    public static DateTimeFormatter labelDayMonthThFormat = DateTimeFormatter.ofPattern("dd MMM", new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);
    public static DateTimeFormatter labelTimeFormat = DateTimeFormatter.ofPattern("HH:mm")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));
    public static DateTimeFormatter absentDateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
            .withZone(zoneAsia)
            .withLocale(new Locale("en-US"));
    public static DateTimeFormatter thaiYearFormat = DateTimeFormatter.ofPattern("yyyy",new Locale("th"))
            .withZone(zoneAsia)
            .withChronology(ThaiBuddhistChronology.INSTANCE);


    /**
     * Returns the first and last day of the month containing date (dd/MM/yyyy), or of the current
     * month when date is null or empty. The end is found by moving one month ahead, snapping to
     * day 1 and stepping back a day, so a day in a 30-day month yields the 1st and the 30th, and
     * February follows leap years.
     */
    public static DateRange getRangeOfMonth(String date) {
        DateRange dateRange = new DateRange();
        LocalDate start;
        LocalDate end;
        if (!TextUtils.isEmpty(date)) {
            start = LocalDate.parse(date, labelDateFormat).withDayOfMonth(1);
            end = LocalDate.parse(date, labelDateFormat).plusMonths(1).withDayOfMonth(1).minusDays(1);
        } else {
            start = LocalDate.now().withDayOfMonth(1);
            end = LocalDate.now().plusMonths(1).withDayOfMonth(1).minusDays(1);
        }
        dateRange.setStart(start.format(labelDateFormat));
        dateRange.setEnd(end.format(labelDateFormat));
        return dateRange;
    }

    public static String getCurrentDate() {
        return LocalDate.now().format(labelDateFormat);
    }

    public static String getDateStr(LocalDate date){
        return date.format(labelDateFormat);
    }

    public static String getDateStrFromCalendarDateStr(String dateStr){
        return LocalDate.parse(dateStr, calendarDateFormat).format(labelDateFormat);
    }

    /**
     * Throws DateTimeParseException unless date matches dd/MM/yyyy HH:mm exactly.
     */
    public static LocalDateTime getDateTime(String date) {
        return LocalDateTime.parse(date, dateTimeFormat);
    }

    public static String getCurrentDateTimeStr() {
        return LocalDateTime.now().format(labelDateTimeFormat);
    }

    public static String getDateOfMonth(String date) {
        // The day is unpadded, so the fifth gives "5".
        if(TextUtils.isEmpty(date)) return LocalDate.now().format(labelDateOfMonthFormat);
        return LocalDate.parse(date, labelDateFormat).format(labelDateOfMonthFormat);
    }

    public static String getCurrentMonthShort() {
        return LocalDate.now().format(labelMonthShortFormat);
    }

    public static String getMonthValue(String date) {
        LocalDate d = null;
        // Only null falls back to today; an empty string fails to parse.
        if(date!=null) d = LocalDate.parse(date, labelDateFormat);
        else d = LocalDate.now();
        return d.format(valueMonthShortFormat);
    }

    public static String getCurrentMonthAndShortYearTh() { return LocalDate.now().format(labelMonthShortYearThFormat); }

    public static String getCurrentMonthAndYearEn() { return LocalDate.now().format(labelMonthYearEnFormat); }

    /**
     * The arithmetic adds 2500 and subtracts 543, a net +1957, so year "64" becomes 2021; month is
     * inserted as given, without padding or checks.
     */
    public static String getFirstDateOfGivenMonth(String month, String year) { return "01/"+month+"/"+(Integer.parseInt(year)+2500-543); }

    /**
     * This overload inserts year unchanged.
     */
    public static String getFirstDateOfGivenMonth(String month, int year) { return "01/"+month+"/"+year; }

    public static String getDateTh(String date) {
        // null means today; an empty string still fails to parse.
        if(date==null) date = getCurrentDate();
        return LocalDate.parse(date, labelDateFormat).format(labelDateThFormat);
    }

    public static String getDateThFromDateTime(LocalDateTime date) {
        return date.format(labelDateThFormat);
    }

    public static int getYearTh() {
        // Reads today's Thai Buddhist year as an int, 543 above the ISO year.
        return Integer.parseInt(LocalDate.now().format(thaiYearFormat));
    }

    public static String getDayMonthTh (String date) {
        // Needs a full date-time string; a date alone fails to parse.
        return LocalDateTime.parse(date, dateTimeFormat).format(labelDayMonthThFormat);
    }

    public static boolean isToday(String date) {
        LocalDate d = LocalDate.parse(date, labelDateFormat);
        // True while now is at most 31 whole hours past the date's midnight: a date of yesterday
        // stays true until 08:00 today, and any future date is true because the hour count is
        // negative.
        return ChronoUnit.HOURS.between(d.atStartOfDay(), LocalDateTime.now()) <= 31;
    }

    public static String getYesterdayDateStr() {
        return LocalDate.now().minusDays(1).format(labelDateFormat);
    }

}
