/*
 * Formats the picker's chosen date as year-MM-dd with zero padding and writes it to the target
 * TextView.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

public class DateSetHandler implements DatePickerDialog.OnDateSetListener {

    final DatePickerHelper owner;
    private TextView target;

    /**
     * @param target 点击的TextView对象
     */
    public DateSetHandler(DatePickerHelper owner, TextView target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The listener's month is 0-based, so 1 is added. Month 2 and day 5 give year-03-05, and
        // values of 10 or more are left unpadded.
        String date = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1)
                + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        target.setText(date);
    }
}
