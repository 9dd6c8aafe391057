package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class  GBMBeanCreator implements Parcelable.Creator<GoodsInfo> {

    /**
     * The result is built by the Parcel constructor, which reads the GoodsInfo state and then the
     * group fields.
     */
    public GoodsInfo createFromParcel(Parcel source) {
        return new GBMBean(source);
    }

    public GoodsInfo[] newArray(int size) {
        // This is a GBMBean[] typed as GoodsInfo[]. Storing a GoodsInfo that is not a GBMBean in
        // it throws ArrayStoreException.
        return new GBMBean[size];
    }

}
