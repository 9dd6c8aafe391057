package cn.melmeno.b2b2c.model.bean;

import java.util.List;

/**
 * Wraps the per-item comments; list stays null until setList is called.
 */
public class SubmitCommentBean {

    private List<CommentBean> list;

    /**
     * @return the list
     */
    public List<CommentBean> getList() {
        // Returns the stored list itself, so changes made through it alter this bean.
        return list;
    }

    /**
     * @param list the list to set
     */
    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // List.toString calls CommentBean.toString for each entry. Example: "SubmitCommentBean
        // [list=[CommentBean [rec_id=5, evaluation=4, comment=ok]]]"; an unset list prints
        // "list=null".
        return "SubmitCommentBean [list=" + list + "]";
    }

    /**
     * Static, so an entry can be built without an outer SubmitCommentBean.
     */
    public static class CommentBean {
        private String comment;
        private int evaluation;
        private int rec_id;

        /**
         * @return the comment
         */
        public String getComment() {
            return comment;
        }

        /**
         * @return the evaluation
         */
        public int getEvaluation() {
            return evaluation;
        }

        /**
         * @return the rec_id
         */
        public int getRec_id() {
            return rec_id;
        }

        /**
         * @param comment the comment to set
         */
        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * @param evaluation the evaluation to set
         */
        public void setEvaluation(int evaluation) {
            this.evaluation = evaluation;
        }

        /**
         * @param rec_id the rec_id to set
         */
        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }

        @Override
        public String toString() {
            return "CommentBean [rec_id=" + rec_id + ", evaluation=" + evaluation + ", comment=" + comment
                    + "]";
        }
    }
}
