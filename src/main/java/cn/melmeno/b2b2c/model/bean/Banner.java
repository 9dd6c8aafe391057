/*
 * Holds one banner entry: image id, a space id, image URL, link, title and sort order. Each is
 * exposed through a getter and setter with no validation.
 */
package cn.melmeno.b2b2c.model.bean;

public class Banner {
    private int image_id;
    private int space_id;
    private String image_url;
    private String link;
    private String title;
    /**
     * sort_order is stored as given. This class does no sorting, so code that needs ordered
     * banners must sort on this value itself.
     */
    private int sort_order;

    public int getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLink() {
        return link;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getSpace_id() {
        return space_id;
    }

    public String getTitle() {
        return title;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists all six fields, so link and image_url appear verbatim in logs.
        return "Banner [image_id=" + image_id + ", space_id=" + space_id + ", image_url=" + image_url + ", link="
                + link + ", title=" + title + ", sort_order=" + sort_order + "]";
    }

}
