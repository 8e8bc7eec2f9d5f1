/*
 * Describes one exam question as a flat mutable bean, placing the question's own fields (stem,
 * options, answer, analysis, score, difficulty) next to the fields of an answer record
 * (recordAnswer, recordId). Every accessor just reads or writes one field; nothing links answer to
 * recordAnswer or checks either.
 */
package com.daltalix.safemanagercloud.entitle;

public class QuestionListBean {
    private String createBy;
    private String analysis;
    /**
     * createDate and updateDate are Strings here, so no date parsing happens in this class.
     */
    private String createDate;
    private String type;
    private String examPaperId;
    private String updateBy;
    /**
     * Kept as a raw String; no filtering by it happens here.
     */
    private String delFlag;
    private String typeDesc;
    /**
     * score is a String while difficulty is an int, so any sum of scores needs parsing first.
     */
    private String score;
    private String updateDate;
    /**
     * Reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int difficulty;
    private String id;
    private String knowledgeTypeId;
    /**
     * Nothing in this class compares it with recordAnswer; both are plain Strings that may be
     * null.
     */
    private String answer;
    private String knowledgeTypeName;
    private String stem;
    /**
     * One String, so any split into separate choices is left to the caller.
     */
    private String options;//选项
    private String recordAnswer;//选择答案
    private String recordId;

    public String getCreateBy() {
        return createBy;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getType() {
        return type;
    }

    public String getExamPaperId() {
        return examPaperId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getScore() {
        return score;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    public String getKnowledgeTypeId() {
        return knowledgeTypeId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getKnowledgeTypeName() {
        return knowledgeTypeName;
    }

    public String getStem() {
        return stem;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExamPaperId(String examPaperId) {
        this.examPaperId = examPaperId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnowledgeTypeId(String knowledgeTypeId) {
        this.knowledgeTypeId = knowledgeTypeId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setKnowledgeTypeName(String knowledgeTypeName) {
        this.knowledgeTypeName = knowledgeTypeName;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getRecordAnswer() {
        return recordAnswer;
    }

    public void setRecordAnswer(String recordAnswer) {
        this.recordAnswer = recordAnswer;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
