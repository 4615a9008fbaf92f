/*
 * Records the state of one phone call for a task: who calls whom, their names and numbers, whether
 * a call was made or received, the previous call's end time and this call's start time. Every
 * setter returns this, so fields can be set in one chain, and the getters read them back.
 */
package com.solrolor.baonahao_school.data.model.pojo;

import com.solrolor.www.lib.data.model.SModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CallPhonePojo extends SModel {
    /**
     * These are the values for callType; the two constants name the parent and teacher cases.
     */
    public static final String PARENT  = "1";
    public static final String TEACHER = "2";
    /**
     * CallType is kept only in source and declares no members, so it marks callType arguments and
     * results but does not restrict which String is passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallType{}

    /**
     * 任务ID
     */
    String     task          = null;
    /**
     * 上一通电话结束时间
     */
    long       firstTime     = -1;
    /**
     * 本通电话开始时间
     */
    long       callTime      = -1;
    /**
     * 是否接打电话
     */
    boolean    call          = false;
    /**
     * 呼出者ID
     */
    String     callIdFrom    = null;
    /**
     * 呼出者姓名
     */
    String     callNameFrom  = null;
    /**
     * 呼入者ID
     */
    String     callIdTo      = null;
    /**
     * 呼入者姓名
     */
    String     callNameTo    = null;
    /**
     * 是否接到电话
     */
    boolean    callIn        = false;
    /**
     * 接听电话
     */
    String     callNumberTo  = null;
    /**
     * 呼出号码
     */
    String     callInNumber;

    /**
     * 呼出类型（给家长打，给老师打）
     */
    String     callType;

    public boolean isCallIn() {
        return callIn;
    }

    public CallPhonePojo setCallIn(boolean callIn) {
        this.callIn = callIn;
        return this;
    }

    public String getCallIdFrom() {
        return callIdFrom;
    }

    public CallPhonePojo setCallIdFrom(String callIdFrom) {
        this.callIdFrom = callIdFrom;
        return this;
    }

    public String getCallNameFrom() {
        return callNameFrom;
    }

    public CallPhonePojo setCallNameFrom(String callNameFrom) {
        this.callNameFrom = callNameFrom;
        return this;
    }

    public String getCallIdTo() {
        return callIdTo;
    }

    public CallPhonePojo setCallIdTo(String callIdTo) {
        this.callIdTo = callIdTo;
        return this;
    }

    public String getCallNameTo() {
        return callNameTo;
    }

    public CallPhonePojo setCallNameTo(String callNameTo) {
        this.callNameTo = callNameTo;
        return this;
    }

    /**
     * Both times start at -1 and keep that value until a setter stores another.
     */
    public CallPhonePojo setFirstTime(long firstTime) {
        this.firstTime = firstTime;
        return this;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public CallPhonePojo setTask(String task) {
        this.task = task;
        return this;
    }

    public String getTask() {
        return task;
    }

    /**
     * call and callIn both start false and are set independently, so a record may mark neither,
     * either or both.
     */
    public CallPhonePojo setCall(boolean call) {
        this.call = call;
        return this;
    }

    public boolean isCall() {
        return call;
    }

    public CallPhonePojo setCallTime(long callTime) {
        this.callTime = callTime;
        return this;
    }

    public long getCallTime() {
        return callTime;
    }

    /**
     * callInNumber and callType have no initializer, so they read null until set.
     */
    public CallPhonePojo setCallInNumber(String callInNumber) {
        this.callInNumber = callInNumber;
        return this;
    }

    public String getCallInNumber() {
        return callInNumber;
    }

    public String getCallNumberTo() {
        return callNumberTo;
    }

    public CallPhonePojo setCallNumberTo(String callNumberTo) {
        this.callNumberTo = callNumberTo;
        return this;
    }

    /**
     * Any string is accepted here; PARENT and TEACHER are the values defined in this class.
     */
    public CallPhonePojo setCallType(@CallType String callType){
        this.callType = callType;
        return this;
    }

    public @CallType String getCallType(){
        return callType;
    }


}
