/*
 * Wraps one page of transfer records. DataBean holds the overall total and the rows, and each
 * ListBean records one transfer with its id, the transferring people, the new responsible parties
 * and the time. Every level has setters, so the object can also be built or changed in code. The
 * transferring people use the shared PeopleBean, while the receiving parties use this file's own
 * NameBean of id and name.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;

import java.util.List;

/**
 * One page of a repair order's transfer (签转) records.
 */
public class EndoresmentDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Counts all transfers of the order, not just this page, and reads 0 when absent.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One transfer: who transferred, the new responsible parties and when (epoch ms).
         */
        public static class ListBean {
            private String id;
            /**
             * Both people lists may be null or may hold several entries each.
             */
            private List<PeopleBean> endorsementName;
            private List<NameBean> name;
            /**
             * Boxed Long that is null when absent, and unboxing it without a check throws
             * NullPointerException.
             */
            private Long endorsementData;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<PeopleBean> getEndorsementName() {
                return endorsementName;
            }

            public void setEndorsementName(List<PeopleBean> endorsementName) {
                this.endorsementName = endorsementName;
            }

            public List<NameBean> getName() {
                return name;
            }

            public void setName(List<NameBean> name) {
                this.name = name;
            }

            public Long getEndorsementData() {
                return endorsementData;
            }

            public void setEndorsementData(Long endorsementData) {
                this.endorsementData = endorsementData;
            }

            /**
             * Plain id and name pair in which either value may be null.
             */
            public static class NameBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
