package cn.melmeno.b2b2c.model.bean;

import java.util.List;

/**
 * A line and its stations. Each SubwayStation also carries its own line_id, region_id and
 * region_name. Nothing here keeps those equal to the line's values.
 */
public class SubwayLine {

    private int line_id;
    private String line_name;
    /**
     * Null until setMetros is called; null and an empty list are kept as given.
     */
    private List<SubwayStation> metros;
    private int recommended;
    private int region_id;
    private String region_name;
    /**
     * Stored only; this class never orders metros by it.
     */
    private int sort_order;

    /**
     * @return the line_id
     */
    public int getLine_id() {
        return line_id;
    }

    /**
     * @return the line_name
     */
    public String getLine_name() {
        return line_name;
    }

    /**
     * @return the metros
     */
    public List<SubwayStation> getMetros() {
        // Returns the stored list without copying, so edits through it change this line.
        return metros;
    }

    /**
     * @return the recommended
     */
    public int getRecommended() {
        return recommended;
    }

    /**
     * @return the region_id
     */
    public int getRegion_id() {
        return region_id;
    }

    /**
     * @return the region_name
     */
    public String getRegion_name() {
        return region_name;
    }

    /**
     * @return the sort_order
     */
    public int getSort_order() {
        return sort_order;
    }

    /**
     * @param line_id the line_id to set
     */
    public void setLine_id(int line_id) {
        this.line_id = line_id;
    }

    /**
     * @param line_name the line_name to set
     */
    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    /**
     * @param metros the metros to set
     */
    public void setMetros(List<SubwayStation> metros) {
        this.metros = metros;
    }

    /**
     * @param recommended the recommended to set
     */
    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    /**
     * @param region_id the region_id to set
     */
    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    /**
     * @param region_name the region_name to set
     */
    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    /**
     * @param sort_order the sort_order to set
     */
    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

}
