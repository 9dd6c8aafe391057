package cn.melmeno.b2b2c.model.bean;

/**
 * One station on a line. line_id refers to a SubwayLine by number only, with no object link and no
 * check that the line exists.
 */
public class SubwayStation {

    private int line_id;
    /**
     * equals and hashCode are not overridden. Two stations with the same metro_id are therefore
     * still distinct keys in sets and maps.
     */
    private int metro_id;
    private int recommended;
    private int region_id;
    private String region_name;
    private int sort_order;
    /**
     * Null until setStation_name is called.
     */
    private String station_name;

    /**
     * @return the line_id
     */
    public int getLine_id() {
        return line_id;
    }

    /**
     * @return the metro_id
     */
    public int getMetro_id() {
        return metro_id;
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
     * @return the station_name
     */
    public String getStation_name() {
        return station_name;
    }

    /**
     * @param line_id the line_id to set
     */
    public void setLine_id(int line_id) {
        this.line_id = line_id;
    }

    /**
     * @param metro_id the metro_id to set
     */
    public void setMetro_id(int metro_id) {
        this.metro_id = metro_id;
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

    /**
     * @param station_name the station_name to set
     */
    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
}
