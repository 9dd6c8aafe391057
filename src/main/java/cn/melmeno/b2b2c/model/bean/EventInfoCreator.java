/*
 * Supplies the Parcelable.Creator for EventInfo: it turns a Parcel into an instance through the
 * protected constructor and allocates typed arrays whose elements start as null.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class EventInfoCreator implements Parcelable.Creator<EventInfo> {
    @Override
    public EventInfo createFromParcel(Parcel source) {
        return new EventInfo(source);
    }

    @Override
    public EventInfo[] newArray(int size) {
        return new EventInfo[size];
    }
}
