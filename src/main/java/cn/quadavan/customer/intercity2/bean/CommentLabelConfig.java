/*
 * Holds a score with its description and the labels offered under it, split into two lists, main
 * and diversion, whose LabelBean entries each carry a numeric id, a name and a select flag.
 * Selection is stored both on the score entry and on each label, and nothing here links the two,
 * so a caller that flips one must update the other itself. Every class here is Serializable, so
 * the lists must be serializable implementations at runtime.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个评分的标签
 */
public class CommentLabelConfig implements Serializable {
    /**
     * The entry's id is a String while LabelBean.id is an int, so the two kinds of id can't be
     * used interchangeably.
     */
    private String id;
    private int score;
    private String description;
    private LabelListBean labelList;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LabelListBean getLabelList() {
        return labelList;
    }

    public void setLabelList(LabelListBean labelList) {
        this.labelList = labelList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class LabelListBean implements Serializable {
        private List<LabelBean> main;
        private List<LabelBean> diversion;

        public List<LabelBean> getMain() {
            return main;
        }

        public void setMain(List<LabelBean> main) {
            this.main = main;
        }

        public List<LabelBean> getDiversion() {
            return diversion;
        }

        public void setDiversion(List<LabelBean> diversion) {
            this.diversion = diversion;
        }
    }

    public static class LabelBean implements Serializable {
        private int id;
        private String labelName;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
