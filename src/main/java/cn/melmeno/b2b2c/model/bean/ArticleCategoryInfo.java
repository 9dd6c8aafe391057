/*
 * Carries one article category (id, name, parent id, sort order, code) and lets it cross Android
 * component boundaries as a Parcelable. writeToParcel writes the five fields, and the Parcel
 * constructor reads them back in the same order; CREATOR uses that constructor to rebuild
 * instances and also builds typed arrays.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleCategoryInfo implements Parcelable {

	private int cate_id;

	private String cate_name;

	private int parent_id;

	private int sort_order;

	private String code;

	public ArticleCategoryInfo() {

	}

	/**
	 * The Android runtime uses this to recreate instances from a Parcel, so it must stay public,
	 * static and named CREATOR.
	 */
	public static final Parcelable.Creator<ArticleCategoryInfo> CREATOR = new Parcelable.Creator<ArticleCategoryInfo>() {

		@Override
		public ArticleCategoryInfo createFromParcel(Parcel source) {

			return new ArticleCategoryInfo(source);
		}

		@Override
		public ArticleCategoryInfo[] newArray(int size) {

			return new ArticleCategoryInfo[size];
		}
	};

	/**
	 * Reads in exactly the order writeToParcel writes: int, String, int, int, String. A Parcel has
	 * no field names, so adding or moving a field on one side only shifts every later value onto
	 * the wrong field.
	 */
	public ArticleCategoryInfo(Parcel source) {

		this.cate_id = source.readInt();

		this.cate_name = source.readString();

		this.parent_id = source.readInt();

		this.sort_order = source.readInt();

		this.code = source.readString();
	}

	@Override
	public int describeContents() {

		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	public int getCate_id() {

		return cate_id;
	}

	public String getCate_name() {

		return cate_name;
	}

	public String getCode() {

		return code;
	}

	public int getParent_id() {

		return parent_id;
	}

	public int getSort_order() {

		return sort_order;
	}

	public void setCate_id(int cate_id) {

		this.cate_id = cate_id;
	}

	public void setCate_name(String cate_name) {

		this.cate_name = cate_name;
	}

	public void setCode(String code) {

		this.code = code;
	}

	public void setParent_id(int parent_id) {

		this.parent_id = parent_id;
	}

	public void setSort_order(int sort_order) {

		this.sort_order = sort_order;
	}

	@Override
	public String toString() {

		return "ArticleCategoryInfo [cate_id=" + cate_id + ", cate_name=" + cate_name + ", parent_id=" + parent_id + ", sort_order=" + sort_order + ", code=" + code + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(cate_id);

		dest.writeString(cate_name);

		dest.writeInt(parent_id);

		dest.writeInt(sort_order);

		dest.writeString(code);
	}

}
