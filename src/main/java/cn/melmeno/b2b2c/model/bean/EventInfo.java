/*
 * Holds the details of one event as private fields with getters and setters, and implements
 * Parcelable so an instance can be written into an Android Parcel and rebuilt from it.
 * writeToParcel emits all 24 fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. The static CREATOR, supplied by EventInfoCreator, is what the
 * platform calls to reach that constructor. The public no-argument constructor and the setters
 * give a second way to build an instance without a Parcel.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动详情
 */
public class EventInfo implements Parcelable {

    private int event_id;
    private String event_name;
    private String event_image;
    private String brief;
    private String event_desc;
    private String address;
    /**
     * The begin and end times are longs with no check that a begin time precedes its end time, and
     * they pass through the Parcel as four writeLong/readLong pairs.
     */
    private long event_begin_time;
    private long event_end_time;
    private long submit_begin_time;
    private long submit_end_time;
    private int cate_id;
    private String cate_name;
    private int store_id;
    private int views;
    private int sort_order;
    private int region_id;
    private String region_name;
    private int if_show;
    /**
     * lat and lng are Strings, so they cross the Parcel via writeString and may come back null;
     * anything needing numbers must parse them.
     */
    private String lat;
    private String lng;
    private int submit_count;
    private String store_name;
    private int dp_count;
    /**
     * status is a String here, unlike the int status codes in DistributedGoods, so it too may be
     * null after unparceling.
     */
    private String status;

    /**
     * Java supplies no implicit constructor once the Parcel constructor is declared, so this one
     * is needed for callers to create an empty instance and fill it through the setters.
     */
    public EventInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getBrief() {
        return brief;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getDp_count() {
        return dp_count;
    }

    public long getEvent_begin_time() {
        return event_begin_time;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public long getEvent_end_time() {
        return event_end_time;
    }

    public int getEvent_id() {
        return event_id;
    }

    public String getEvent_image() {
        return event_image;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getIf_show() {
        return if_show;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public int getSort_order() {
        return sort_order;
    }

    public String getStatus() {
        return status;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public long getSubmit_begin_time() {
        return submit_begin_time;
    }

    public int getSubmit_count() {
        return submit_count;
    }

    public long getSubmit_end_time() {
        return submit_end_time;
    }

    public int getViews() {
        return views;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setDp_count(int dp_count) {
        this.dp_count = dp_count;
    }

    public void setEvent_begin_time(long event_begin_time) {
        this.event_begin_time = event_begin_time;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public void setEvent_end_time(long event_end_time) {
        this.event_end_time = event_end_time;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setIf_show(int if_show) {
        this.if_show = if_show;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setSubmit_begin_time(long submit_begin_time) {
        this.submit_begin_time = submit_begin_time;
    }

    public void setSubmit_count(int submit_count) {
        this.submit_count = submit_count;
    }

    public void setSubmit_end_time(long submit_end_time) {
        this.submit_end_time = submit_end_time;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors,
     * which matches the fact that only ints, longs and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, using the write call for its type, and does not
     * consult flags. A Parcel carries no field names, so this sequence must match the reads in
     * EventInfo(Parcel) exactly. If writeInt(store_id) and writeInt(views) were swapped here
     * alone, the rebuilt object's store_id would hold the old views count.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.event_id);
        dest.writeString(this.event_name);
        dest.writeString(this.event_image);
        dest.writeString(this.brief);
        dest.writeString(this.event_desc);
        dest.writeString(this.address);
        dest.writeLong(this.event_begin_time);
        dest.writeLong(this.event_end_time);
        dest.writeLong(this.submit_begin_time);
        dest.writeLong(this.submit_end_time);
        dest.writeInt(this.cate_id);
        dest.writeString(this.cate_name);
        dest.writeInt(this.store_id);
        dest.writeInt(this.views);
        dest.writeInt(this.sort_order);
        dest.writeInt(this.region_id);
        dest.writeString(this.region_name);
        dest.writeInt(this.if_show);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.submit_count);
        dest.writeString(this.store_name);
        dest.writeInt(this.dp_count);
        dest.writeString(this.status);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them, and
     * Strings written as null come back as null. Adding a field means adding its write and its
     * read at the same position in both methods.
     */
    protected EventInfo(Parcel in) {
        this.event_id = in.readInt();
        this.event_name = in.readString();
        this.event_image = in.readString();
        this.brief = in.readString();
        this.event_desc = in.readString();
        this.address = in.readString();
        this.event_begin_time = in.readLong();
        this.event_end_time = in.readLong();
        this.submit_begin_time = in.readLong();
        this.submit_end_time = in.readLong();
        this.cate_id = in.readInt();
        this.cate_name = in.readString();
        this.store_id = in.readInt();
        this.views = in.readInt();
        this.sort_order = in.readInt();
        this.region_id = in.readInt();
        this.region_name = in.readString();
        this.if_show = in.readInt();
        this.lat = in.readString();
        this.lng = in.readString();
        this.submit_count = in.readInt();
        this.store_name = in.readString();
        this.dp_count = in.readInt();
        this.status = in.readString();
    }

    /**
     * Android unparcels this type through a public static field named CREATOR, so the field's name
     * and modifiers must stay as they are; the work itself is delegated to EventInfoCreator.
     */
    public static final Creator<EventInfo> CREATOR = new EventInfoCreator();
}
