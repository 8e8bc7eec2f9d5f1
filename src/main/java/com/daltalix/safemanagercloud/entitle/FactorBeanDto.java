/*
 * Holds one selectable item: its content and name, id, parentId, classIds, orderIndex, and the
 * select flag with pos and itemPos. It is a plain mutable holder whose only logic is toString.
 */
package com.daltalix.safemanagercloud.entitle;

public class FactorBeanDto {
    private String content;
    /**
     * Reads false until setSelect runs, so a new item starts unselected.
     */
    private boolean select;
    /**
     * An int with default 0, so an unset pos reads the same as position 0.
     */
    private int pos;              // 记录选中的位置
    private String itemPos;       // 记录选中的细节位置 pos_0_0
    private String classIds;
    private String id;
    private String name;
    private int orderIndex;
    private String parentId;

    public String getClassIds() {
        return classIds;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getItemPos() {
        return itemPos;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getParentId() {
        return parentId;
    }

    public int getPos() {
        return pos;
    }

    public boolean isSelect() {
        return select;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemPos(String itemPos) {
        this.itemPos = itemPos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Lists all nine fields in declaration order and wraps String fields in single quotes even
     * when they are null. A null content prints as content='null', the same as the text "null".
     * For example, with select true and pos 2 the output contains select=true, pos=2.
     */
    @Override
    public String toString() {
        return "FactorBeanDto{" +
                "content='" + content + '\'' +
                ", select=" + select +
                ", pos=" + pos +
                ", itemPos='" + itemPos + '\'' +
                ", classIds='" + classIds + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", orderIndex=" + orderIndex +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}
