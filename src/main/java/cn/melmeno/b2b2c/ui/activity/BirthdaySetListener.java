/*
 * Turns a picked date into the UserInfoActivity birthday and sends an update only when the text
 * has changed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    final UserInfoActivity activity;

    BirthdaySetListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, hence the +1. Year 1990, month 0, day 5 gives "1990-1-5"
        // with no zero padding, and that exact text is what gets compared and stored.
        String dateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        if(!dateTime.equals(activity.userInfo.getBirthday())){
            activity.mTvBirthday.setHint(dateTime);
            activity.userInfo.setBirthday(dateTime);
            activity.updateInfo(false);
        }
    }
}
