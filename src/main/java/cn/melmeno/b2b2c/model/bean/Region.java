/*
 * Holds one region record: its id, name, parent id, sort order, tags, a recommended flag and a
 * large-area string, plus a view count and a list of BusinessZone entries. The Parcel constructor
 * reads nine fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor. views and zones are not in the parcel format, so after a parcel round
 * trip they come back as 0 and null.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Region implements Parcelable{
	
	private int region_id;
	private String region_name;
	private int parent_id;
	private int sort_order;
	private String domain;
	private String color_tag;
	private String letter_tag;
	private int recommended;
	private String large_area;
	
	/**
	 * These two fields are set only through their setters and are left out of writeToParcel, so a
	 * copy rebuilt from a Parcel loses them.
	 */
	private int views;
	private List<BusinessZone> zones;

	/**
	 * <pre>
	 * <b>功能: </b> 构造器.
	 *
	 */
	public Region() {
	}

	/**
	 * Each read must match the type and position of the matching write in writeToParcel. Swapping
	 * two readString calls would silently swap those values, and a type mismatch shifts every
	 * field after it.
	 */
	public Region(Parcel parcel) {
		region_id=parcel.readInt();
		region_name=parcel.readString();
		parent_id=parcel.readInt();
		sort_order=parcel.readInt();
		domain=parcel.readString();
		color_tag=parcel.readString();
		letter_tag=parcel.readString();
		recommended=parcel.readInt();
		large_area=parcel.readString();
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}

	public List<BusinessZone> getZones() {
		return zones;
	}

	public void setZones(List<BusinessZone> zones) {
		this.zones = zones;
	}

	public int getRegion_id() {
		return region_id;
	}

	public void setRegion_id(int region_id) {
		this.region_id = region_id;
	}

	public String getRegion_name() {
		return region_name;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public int getSort_order() {
		return sort_order;
	}

	public void setSort_order(int sort_order) {
		this.sort_order = sort_order;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getColor_tag() {
		return color_tag;
	}

	public void setColor_tag(String color_tag) {
		this.color_tag = color_tag;
	}

	public String getLetter_tag() {
		return letter_tag;
	}

	public void setLetter_tag(String letter_tag) {
		this.letter_tag = letter_tag;
	}

	public int getRecommended() {
		return recommended;
	}

	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	public String getLarge_area() {
		return large_area;
	}

	public void setLarge_area(String large_area) {
		this.large_area = large_area;
	}

	@Override
	public int describeContents() {
		// Returning 0 tells Android the parcel carries no file descriptors or other special
		// objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the parcel format: int, String, int, int, four Strings
		// alternating with one int, then large_area. Any new field must be added at the same
		// position in the Parcel constructor.
		dest.writeInt(region_id);
		dest.writeString(region_name);
		dest.writeInt(parent_id);
		dest.writeInt(sort_order);
		dest.writeString(domain);
		dest.writeString(color_tag);
		dest.writeString(letter_tag);
		dest.writeInt(recommended);
		dest.writeString(large_area);
	}
	
	/**
	 * Android looks up this static CREATOR by name to unparcel a Region. newArray only allocates
	 * an array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<Region> CREATOR = new Creator<Region>() {

		@Override
		public Region createFromParcel(Parcel parcel) {
			return new Region(parcel);
		}

		@Override
		public Region[] newArray(int size) {
			return new Region[size];
		}
	};

}
