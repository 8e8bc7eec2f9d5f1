/*
 * Carries one hazard id together with the acceptor and rectifier person values to assign to it, as
 * three independent String fields with plain getters and setters.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * description : 指定整改和验收人请求参数
 *
 */
public class HiddenDangerSpecifiedPersonSaveParam {


    /**
     * id : 隐患ID
     */

    private String id;
    /**
     * specifiedAcceptPerson : 指定验收人
     */

    private String specifiedAcceptPerson;
    /**
     * specifiedRectifyPerson : 指定整改人
     */

    private String specifiedRectifyPerson;

    /**
     * Null until setId is called; nothing here checks that any of the three values is present or
     * non-empty.
     */
    public String getId() {
        return id;
    }

    public String getSpecifiedAcceptPerson() {
        return specifiedAcceptPerson;
    }

    public String getSpecifiedRectifyPerson() {
        return specifiedRectifyPerson;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpecifiedAcceptPerson(String specifiedAcceptPerson) {
        this.specifiedAcceptPerson = specifiedAcceptPerson;
    }

    public void setSpecifiedRectifyPerson(String specifiedRectifyPerson) {
        this.specifiedRectifyPerson = specifiedRectifyPerson;
    }
}
