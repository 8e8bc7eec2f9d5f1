/*
 * Holds one real-time reading with its event key, event type, data type, id, time and value
 * string; accessors only store and return.
 */
package com.daltalix.safemanagercloud.entitle;

public class ProcessReasonDetailRealTimeData {
    private String dataType;	//int,float
    private String eventDesc;
    private String eventKey;
    private String eventType;
    private String eventTypeDesc; //数据类型描述
    private String id;
    /**
     * Primitive long, 0 when unset.
     */
    private long time;
    /**
     * With three comma-separated parts, value.split(",") gives an array of length 3 in the order
     * the note gives; a value with fewer parts gives a shorter array, so check the length before
     * reading index 2.
     */
    private String value;  //阀值， 格式： 故障值,联动值,阀值


    public String getDataType() {
        return dataType;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventTypeDesc() {
        return eventTypeDesc;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventTypeDesc(String eventTypeDesc) {
        this.eventTypeDesc = eventTypeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
