/*
 * Holds one enterprise record tied to a user as private fields with matching getters and setters
 * and no other logic; fields nobody has set read as 0, 0L or null.
 */
package cn.melmeno.b2b2c.model.bean;

public class EnterpriseInfo {

    private int enterprise_state;
    private int enterpriseauditename;
    private String entname;
    private String licence_image;
    /**
     * license_endtime is a long while enterprise_state and enterpriseauditename are ints. Nothing
     * here compares the end time with the current time, so any expiry test is up to callers.
     */
    private long license_endtime;
    private String license_numbers;
    /**
     * A user_id of 0 is also the unset default, so a missing user cannot be told apart from an id
     * of 0.
     */
    private int user_id;

    public int getEnterprise_state() {
        return enterprise_state;
    }

    public int getEnterpriseauditename() {
        return enterpriseauditename;
    }

    public String getEntname() {
        return entname;
    }

    public String getLicence_image() {
        return licence_image;
    }

    public long getLicense_endtime() {
        return license_endtime;
    }

    public String getLicense_numbers() {
        return license_numbers;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setEnterprise_state(int enterprise_state) {
        this.enterprise_state = enterprise_state;
    }

    public void setEnterpriseauditename(int enterpriseauditename) {
        this.enterpriseauditename = enterpriseauditename;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public void setLicence_image(String licence_image) {
        this.licence_image = licence_image;
    }

    public void setLicense_endtime(long license_endtime) {
        this.license_endtime = license_endtime;
    }

    public void setLicense_numbers(String license_numbers) {
        this.license_numbers = license_numbers;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
