/*
 * Date spinner model whose arrow steps always move the value by exactly one minute, whatever
 * calendar field it was built with.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.SpinnerDateModel;

public class SpinnerTimeModel extends SpinnerDateModel {

    public SpinnerTimeModel(Date value, Comparable start, Comparable end, int calendarField) {
        super(value, start, end, calendarField);
    }

    public SpinnerTimeModel() {
    }

    /**
     * Calendar.add carries into larger fields, so 10:59 steps to 11:00 and 23:59 to 00:00 on the
     * next day; each step returns a new Date.
     */
    public Object getNextValue() {
        Date date = (Date) getDate().clone();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, 1);
        return calendar.getTime();
    }

    public Object getPreviousValue() {
        Date date = (Date) getDate().clone();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, -1);
        return calendar.getTime();
    }

}
