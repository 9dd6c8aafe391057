/*
 * Writes the date picked in a DatePickerDialog into CertificationEnterpriseActivity's mTvEndTime
 * as year-month-day text.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CertificationEnterpriseActivity activity;

    EndDateSetListener(CertificationEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        // month is zero-based; pad month and day to two digits
        String date = year + "-" + (month + 1 < 10?"0" + (month + 1):month + 1) + "-" + (day < 10?"0" + day:day);
        this.activity.mTvEndTime.setText(date);
    }
}
