/*
 * Holds one evaluation entry as private fields with plain getters and setters and no other
 * behavior; fields nobody has set read as 0, 0L or null.
 */
package cn.melmeno.b2b2c.model.bean;

public class Evaluation {
    private int rec_id;
    private int buyer_id;
    private int evaluation;
    /**
     * anonymous is a String here, whereas DistributedGoods stores an int under the same name.
     * Copying between them needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String anonymous;
    private String buyer_name;
    private String comment;
    /**
     * A long, unlike the int evaluation score above, so values beyond the int range fit here
     * without a cast.
     */
    private long evaluation_time;

    public String getAnonymous() {
        return anonymous;
    }

    public int getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getComment() {
        return comment;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public long getEvaluation_time() {
        return evaluation_time;
    }

    public int getRec_id() {
        return rec_id;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setBuyer_id(int buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setEvaluation_time(long evaluation_time) {
        this.evaluation_time = evaluation_time;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }
}
