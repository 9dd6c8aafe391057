/*
 * Rebuilds EventJoinInfo objects through its protected Parcel constructor and sizes typed arrays
 * for Parcel array reads.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class  EventJoinInfoCreator implements Parcelable.Creator<EventJoinInfo> {

    public EventJoinInfo createFromParcel(Parcel source) {
        return new EventJoinInfo(source);
    }

    public EventJoinInfo[] newArray(int size) {
        return new EventJoinInfo[size];
    }

}
