/*
 * Holds one employee record as nineteen String fields. It is filled either through the
 * all-arguments constructor or through setters after the no-argument constructor. The session
 * registers this class with EmployeeDao.
 */
package com.solrolor.baonahao.school.dao;

public class Employee {

    /**
     * Every value here is raw text, including ids, counts, flags and times. Nothing in this class
     * parses or checks it, so callers must convert and validate.
     */
    private String id;
    private String member_id;
    private String merchant_id;
    private String platform_id;
    private String type;
    private String role_type;
    private String account;
    private String realname;
    private String creator_id;
    private String created;
    private String modifier_id;
    private String modifier;
    /**
     * The flags is_usable, is_delete, is_trial and is_past are Strings, not booleans. Testing them
     * means calling equals against the exact text the data source stores.
     */
    private String is_usable;
    private String is_delete;
    private String data_enter_type;
    /**
     * browse_num is text. Doing arithmetic on it needs Integer.parseInt or similar, which throws
     * NumberFormatException for null or non-numeric values.
     */
    private String browse_num;
    private String is_trial;
    private String deadline;
    private String is_past;

    /**
     * Arguments are assigned in field declaration order, from id through is_past. All nineteen are
     * Strings, so swapping two still compiles and quietly stores data in the wrong field.
     */
    public Employee(String id, String member_id, String merchant_id,
                    String platform_id, String type, String role_type,
                    String account, String realname, String creator_id,
                    String created, String modifier_id, String modifier,
                    String is_usable, String is_delete, String data_enter_type,
                    String browse_num, String is_trial, String deadline,
                    String is_past) {
        this.id = id;
        this.member_id = member_id;
        this.merchant_id = merchant_id;
        this.platform_id = platform_id;
        this.type = type;
        this.role_type = role_type;
        this.account = account;
        this.realname = realname;
        this.creator_id = creator_id;
        this.created = created;
        this.modifier_id = modifier_id;
        this.modifier = modifier;
        this.is_usable = is_usable;
        this.is_delete = is_delete;
        this.data_enter_type = data_enter_type;
        this.browse_num = browse_num;
        this.is_trial = is_trial;
        this.deadline = deadline;
        this.is_past = is_past;
    }

    /**
     * Leaves every field null. Any getter can then return null until its setter has run.
     */
    public Employee() {
    }

    /**
     * The accessors only read or write the field, with no checks. Setting null or an empty string
     * stores it exactly as given.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_id() {
        return this.member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMerchant_id() {
        return this.merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getPlatform_id() {
        return this.platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRole_type() {
        return this.role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRealname() {
        return this.realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCreator_id() {
        return this.creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreated() {
        return this.created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModifier_id() {
        return this.modifier_id;
    }

    public void setModifier_id(String modifier_id) {
        this.modifier_id = modifier_id;
    }

    public String getModifier() {
        return this.modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getIs_usable() {
        return this.is_usable;
    }

    public void setIs_usable(String is_usable) {
        this.is_usable = is_usable;
    }

    public String getIs_delete() {
        return this.is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getData_enter_type() {
        return this.data_enter_type;
    }

    public void setData_enter_type(String data_enter_type) {
        this.data_enter_type = data_enter_type;
    }

    public String getBrowse_num() {
        return this.browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getIs_trial() {
        return this.is_trial;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public String getDeadline() {
        return this.deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getIs_past() {
        return this.is_past;
    }

    public void setIs_past(String is_past) {
        this.is_past = is_past;
    }

}
