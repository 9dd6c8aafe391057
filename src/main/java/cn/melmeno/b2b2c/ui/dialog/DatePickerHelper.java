/*
 * Builds a holo-light DatePickerDialog that writes the picked date into a TextView. It starts
 * either at today or at a dash-separated year-month-day string. show() displays the dialog that
 * was prepared in the constructor.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerHelper {

    private int year;
    private int month;
    private int day;
    private DatePickerDialog datePicker;

    public DatePickerHelper(Context context, TextView target) {
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH);
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        initPicker(context, target);
    }

    public DatePickerHelper(Context context, @NonNull String date, TextView target) {
        // Needs at least three dash-separated integer parts, or parsing throws. The middle part is
        // 1-based, so 1 is subtracted to get Calendar's 0-based month: 3 becomes 2.
        String[] dates = date.split("-");
        year = Integer.parseInt(dates[0]);
        month = Integer.parseInt(dates[1]) - 1;
        day = Integer.parseInt(dates[2]);
        initPicker(context, target);
    }

    /**
     * The month is passed 0-based, as DatePickerDialog expects.
     */
    private void initPicker(Context context, TextView target) {
        datePicker = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DateSetHandler(this, target), year, month, day);
    }

    public void show(){
        datePicker.show();
    }

}
