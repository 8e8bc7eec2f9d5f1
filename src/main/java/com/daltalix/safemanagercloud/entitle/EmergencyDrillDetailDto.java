/*
 * Holds one drill as a single DataBean with read-only fields in three groups. The first is the
 * planned start, end and location. The second is the actual start, end and location together with
 * the execution files. The third is the evaluation text and files. Participants arrive both as a
 * list of user beans and as a plain participater string. File lists are kept separate per stage,
 * so the plan, execution and evaluation attachments can be shown apart.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto.DataBean.UserBean;

import java.util.List;

/**
 * One emergency drill: the plan (times, location, plans and their files), the execution and the
 * evaluation. Times are epoch milliseconds.
 */
public class EmergencyDrillDetailDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String drillStatus;
        /**
         * Primitive long, so an absent time reads as 0 ms rather than null, and a caller cannot
         * tell a missing time from the epoch start without extra checks.
         */
        private long startTime;
        private long endTime;
        private String drillLocation;
        private List<PhotoInfo> joinFiles;
        private List<PhotoInfo> planNameMapList;
        private List<PhotoInfo> itemFiles;
        private List<PhotoInfo> executeFiles;
        private List<PhotoInfo> evaluateFiles;
        private String evaluate;
        /**
         * The same 0 default holds for the actual times.
         */
        private long actualStartTime;
        private long actualEndTime;
        private String actualDrillLocation;
        /**
         * userList and participater are separate fields, and either may be filled without the
         * other.
         */
        private List<UserBean> userList;
        private String participater;

        public String getDrillStatus() {
            return drillStatus;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getDrillLocation() {
            return drillLocation;
        }

        public List<PhotoInfo> getJoinFiles() {
            return joinFiles;
        }

        public List<PhotoInfo> getPlanNameMapList() {
            return planNameMapList;
        }

        public List<PhotoInfo> getItemFiles() {
            return itemFiles;
        }

        public List<PhotoInfo> getExecuteFiles() {
            return executeFiles;
        }

        public List<PhotoInfo> getEvaluateFiles() {
            return evaluateFiles;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public long getActualStartTime() {
            return actualStartTime;
        }

        public long getActualEndTime() {
            return actualEndTime;
        }

        public String getActualDrillLocation() {
            return actualDrillLocation;
        }

        public List<UserBean> getUserList() {
            return userList;
        }

        public String getParticipater() {
            return participater;
        }
    }
}
