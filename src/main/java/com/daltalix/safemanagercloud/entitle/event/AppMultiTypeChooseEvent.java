/*
 * Mutable holder for three strings: a route flag, an id and a building id. All three are supplied
 * at construction and each can be replaced later through its own setter. Nothing is checked, so
 * any of them may be null.
 */
package com.daltalix.safemanagercloud.entitle.event;

public class AppMultiTypeChooseEvent {
    private String safeEvacuationRouteFlag;
    private String id;
    private String buildingId;
    /**
     * Argument order is flag, id, building id. All three are strings, so swapped arguments still
     * compile.
     */
    public AppMultiTypeChooseEvent(String safeEvacuationRouteFlag, String id,String buildingId) {
        this.safeEvacuationRouteFlag = safeEvacuationRouteFlag;
        this.id = id;
        this.buildingId=buildingId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getId() {
        return id;
    }

    public String getSafeEvacuationRouteFlag() {
        return safeEvacuationRouteFlag;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSafeEvacuationRouteFlag(String safeEvacuationRouteFlag) {
        this.safeEvacuationRouteFlag = safeEvacuationRouteFlag;
    }
}
