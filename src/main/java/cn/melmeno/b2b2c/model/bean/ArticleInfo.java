/*
 * Carries one article record (id, code, titles, summary, body, link, category, store, display
 * flags, views, sort order and add time) and makes it Parcelable so it can travel in an Intent or
 * Bundle. The Parcel constructor and writeToParcel must handle all sixteen fields in the same
 * order and with the same types. CREATOR calls that constructor when the runtime unmarshals an
 * instance.
 */
package cn.melmeno.b2b2c.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleInfo implements Parcelable {

	private int article_id;

	private String code;

	private String title;

	private String title_image;

	private String summary;

	private int recommend;

	private int set_cycle;

	private int views;

	private int cate_id;

	private int store_id;

	private String link;

	private String content;

	private int sort_order;

	private int if_show;

	private long add_time;

	private int open_new;

	public ArticleInfo() {

	}

	/**
	 * The runtime uses this to rebuild ArticleInfo objects and typed arrays from a Parcel.
	 */
	public static final Parcelable.Creator<ArticleInfo> CREATOR = new Parcelable.Creator<ArticleInfo>() {

		@Override
		public ArticleInfo createFromParcel(Parcel source) {

			return new ArticleInfo(source);
		}

		@Override
		public ArticleInfo[] newArray(int size) {

			return new ArticleInfo[size];
		}
	};

	/**
	 * The read order here mirrors writeToParcel one for one. A Parcel stores values by position
	 * only, so one extra or moved read makes every following field take its neighbour's value.
	 */
	public ArticleInfo(Parcel source) {

		this.article_id = source.readInt();

		this.code = source.readString();

		this.title = source.readString();

		this.title_image = source.readString();

		this.summary = source.readString();

		this.recommend = source.readInt();

		this.set_cycle = source.readInt();

		this.views = source.readInt();

		this.cate_id = source.readInt();

		this.store_id = source.readInt();

		this.link = source.readString();

		this.content = source.readString();

		this.sort_order = source.readInt();

		this.if_show = source.readInt();

		// add_time is the only long field. It is read with readLong to match writeLong; reading it
		// as an int would take only part of it and misalign open_new.
		this.add_time = source.readLong();

		this.open_new = source.readInt();
	}

	@Override
	public int describeContents() {

		return 0;
	}

	public long getAdd_time() {

		return add_time;
	}

	public int getArticle_id() {

		return article_id;
	}

	public int getCate_id() {

		return cate_id;
	}

	public String getCode() {

		return code;
	}

	public String getContent() {

		return content;
	}

	public int getIf_show() {

		return if_show;
	}

	public String getLink() {

		return link;
	}

	public int getOpen_new() {

		return open_new;
	}

	public int getRecommend() {

		return recommend;
	}

	public int getSet_cycle() {

		return set_cycle;
	}

	public int getSort_order() {

		return sort_order;
	}

	public int getStore_id() {

		return store_id;
	}

	public String getSummary() {

		return summary;
	}

	public String getTitle() {

		return title;
	}

	public String getTitle_image() {

		return title_image;
	}

	public int getViews() {

		return views;
	}

	public void setAdd_time(long add_time) {

		this.add_time = add_time;
	}

	public void setArticle_id(int article_id) {

		this.article_id = article_id;
	}

	public void setCate_id(int cate_id) {

		this.cate_id = cate_id;
	}

	public void setCode(String code) {

		this.code = code;
	}

	public void setContent(String content) {

		this.content = content;
	}

	public void setIf_show(int if_show) {

		this.if_show = if_show;
	}

	public void setLink(String link) {

		this.link = link;
	}

	public void setOpen_new(int open_new) {

		this.open_new = open_new;
	}

	public void setRecommend(int recommend) {

		this.recommend = recommend;
	}

	public void setSet_cycle(int set_cycle) {

		this.set_cycle = set_cycle;
	}

	public void setSort_order(int sort_order) {

		this.sort_order = sort_order;
	}

	public void setStore_id(int store_id) {

		this.store_id = store_id;
	}

	public void setSummary(String summary) {

		this.summary = summary;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public void setTitle_image(String title_image) {

		this.title_image = title_image;
	}

	public void setViews(int views) {

		this.views = views;
	}

	@Override
	public String toString() {

		// Includes content in full, so the string can be as long as the article body.
		return "ArticleInfo [article_id=" + article_id + ", code=" + code + ", title=" + title + ", title_image=" + title_image + ", summary=" + summary + ", recommend=" + recommend + ", set_cycle=" + set_cycle + ", views=" + views + ", cate_id=" + cate_id + ", store_id=" + store_id + ", link=" + link + ", content=" + content + ", sort_order=" + sort_order + ", if_show=" + if_show + ", add_time=" + add_time + ", open_new=" + open_new + "]";
	}

	/**
	 * Writes the sixteen fields in the order the Parcel constructor reads them. A String field may
	 * be null: writeString records the null, and readString returns null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(article_id);

		dest.writeString(code);

		dest.writeString(title);

		dest.writeString(title_image);

		dest.writeString(summary);

		dest.writeInt(recommend);

		dest.writeInt(set_cycle);

		dest.writeInt(views);

		dest.writeInt(cate_id);

		dest.writeInt(store_id);

		dest.writeString(link);

		dest.writeString(content);

		dest.writeInt(sort_order);

		dest.writeInt(if_show);

		dest.writeLong(add_time);

		dest.writeInt(open_new);

	}
}
