/*
 * Stands in for Type of the jzxiang TimePickerDialog library, which no registry here serves: which
 * date and time fields a picker shows.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH
}
