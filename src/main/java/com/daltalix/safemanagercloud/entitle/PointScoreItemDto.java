/*
 * Holds a scoring response: a success flag plus a DataBean carrying a total score, an account
 * flag, two lists of scored items and a list of reason texts. The outer class and each nested bean
 * only store and return what a caller or deserializer sets; nothing is computed, checked or
 * copied. Items under bigObjectStateList are typed as PointSafeItemDto while items under
 * itemStateList use the nested ItemStateListBean, though the sample JSON gives both the same keys
 * except bigObjectId.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class PointScoreItemDto extends BaseResponse {


    /**
     * data : {"accountFlag":"","bigObjectStateList":[{"bigObject":"","bigObjectId":"","countItem":"","countMothed":"","countTipList":"","countTips":"","historyId":"","id":"","reasonList":null,"ruleDetailId":"","score":"","smallObject":""}],"itemStateList":[{"bigObject":"","countItem":"","countMothed":"","countTipList":null,"countTips":"","historyId":"","id":"","reasonList":null,"ruleDetailId":"","score":"","smallObject":""}],"noAccountReasonList":["设备故障","超过约定时间未处理，且联系人拒绝进场维护","客户要求不参加"],"totalScore":""}
     * success : true
     */

    private DataBean data;
    /**
     * Primitive boolean, so an unset flag reads as false, the same as an explicit failure.
     */
    private boolean success;

    /**
     * Returns the held bean itself; it is null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * accountFlag :
         * bigObjectStateList : [{"bigObject":"","bigObjectId":"","countItem":"","countMothed":"","countTipList":"","countTips":"","historyId":"","id":"","reasonList":null,"ruleDetailId":"","score":"","smallObject":""}]
         * itemStateList : [{"bigObject":"","countItem":"","countMothed":"","countTipList":null,"countTips":"","historyId":"","id":"","reasonList":null,"ruleDetailId":"","score":"","smallObject":""}]
         * noAccountReasonList : ["设备故障","超过约定时间未处理，且联系人拒绝进场维护","客户要求不参加"]
         * totalScore :
         */

        private String accountFlag;
        /**
         * The total is stored as text, matching the empty string in the sample, so any arithmetic
         * needs a parse that first rules out null and empty values.
         */
        private String totalScore;
        /**
         * Element type differs from itemStateList below even though the sample shows nearly the
         * same fields; code that treats both lists alike has to go through each type's own
         * accessors.
         */
        private List<PointSafeItemDto> bigObjectStateList;
        private List<ItemStateListBean> itemStateList;
        /**
         * Plain strings; the getter returns this same list object, so a caller that edits it
         * changes the bean's state.
         */
        private List<String> noAccountReasonList;

        public String getAccountFlag() {
            return accountFlag;
        }

        public String getTotalScore() {
            return totalScore;
        }

        /**
         * Returns the stored reference with no copy, and null if nothing was set.
         */
        public List<PointSafeItemDto> getBigObjectStateList() {
            return bigObjectStateList;
        }

        public List<ItemStateListBean> getItemStateList() {
            return itemStateList;
        }

        public List<String> getNoAccountReasonList() {
            return noAccountReasonList;
        }

        public void setAccountFlag(String accountFlag) {
            this.accountFlag = accountFlag;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setBigObjectStateList(List<PointSafeItemDto> bigObjectStateList) {
            this.bigObjectStateList = bigObjectStateList;
        }

        public void setItemStateList(List<ItemStateListBean> itemStateList) {
            this.itemStateList = itemStateList;
        }

        public void setNoAccountReasonList(List<String> noAccountReasonList) {
            this.noAccountReasonList = noAccountReasonList;
        }

        /**
         * One scored row: identifiers, the counted item, the counting method, tips, reasons and
         * the score, all kept as given.
         */
        public static class ItemStateListBean {
            /**
             * bigObject :
             * countItem :
             * countMothed :
             * countTipList : null
             * countTips :
             * historyId :
             * id :
             * reasonList : null
             * ruleDetailId :
             * score :
             * smallObject :
             */

            private String bigObject;
            private String countItem;
            private String countMothed;
            /**
             * Declared as Object, which lets it hold whatever value arrives; the sample shows both
             * an empty string and null, so check the runtime type before casting.
             */
            private Object countTipList;
            private String countTips;
            private String historyId;
            private String id;
            /**
             * Null in the sample, so loops over getReasonList need a null check before iterating.
             */
            private List<String> reasonList;
            private String ruleDetailId;
            /**
             * Score as text like totalScore; parse only after ruling out null and empty.
             */
            private String score;
            private String smallObject;

            public String getBigObject() {
                return bigObject;
            }

            public String getCountItem() {
                return countItem;
            }

            public String getCountMothed() {
                return countMothed;
            }

            public Object getCountTipList() {
                return countTipList;
            }

            public String getCountTips() {
                return countTips;
            }

            public String getHistoryId() {
                return historyId;
            }

            public String getId() {
                return id;
            }

            public List<String> getReasonList() {
                return reasonList;
            }

            public String getRuleDetailId() {
                return ruleDetailId;
            }

            public String getScore() {
                return score;
            }

            public String getSmallObject() {
                return smallObject;
            }

            public void setBigObject(String bigObject) {
                this.bigObject = bigObject;
            }

            public void setCountItem(String countItem) {
                this.countItem = countItem;
            }

            public void setCountMothed(String countMothed) {
                this.countMothed = countMothed;
            }

            /**
             * Accepts any object, so no type is enforced at set time; a wrong type only shows up
             * when a reader casts.
             */
            public void setCountTipList(Object countTipList) {
                this.countTipList = countTipList;
            }

            public void setCountTips(String countTips) {
                this.countTips = countTips;
            }

            public void setHistoryId(String historyId) {
                this.historyId = historyId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setReasonList(List<String> reasonList) {
                this.reasonList = reasonList;
            }

            public void setRuleDetailId(String ruleDetailId) {
                this.ruleDetailId = ruleDetailId;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSmallObject(String smallObject) {
                this.smallObject = smallObject;
            }
        }
    }
}
