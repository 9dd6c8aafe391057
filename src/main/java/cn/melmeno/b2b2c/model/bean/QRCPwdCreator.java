/*
 * Builds QRCPwd objects from a Parcel through its protected constructor, and allocates QRCPwd
 * arrays.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class QRCPwdCreator implements Parcelable.Creator<QRCPwd> {
    @Override
    public QRCPwd createFromParcel(Parcel source) {
        return new QRCPwd(source);
    }

    @Override
    public QRCPwd[] newArray(int size) {
        return new QRCPwd[size];
    }
}
