/*
 * Collects a query's conditions, one optional field per event property, each written as a
 * lowercase child element. Numeric properties use TCommonParamType, which holds a TAllConditions
 * condition, a value and an optional upper bound. The smaller sets use T3ConditionParam with a
 * condition and a value. Times use TEqParam for one instant and TBetweenParam for a range, and
 * free text uses TTextFilter. The tests set one field at a time and get back the events matching
 * only that field, so a null field adds no condition.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FILTERType", propOrder = {
    "eventid",
    "priority",
    "lifespan",
    "objid",
    "setid",
    "eventsource",
    "workflow",
    "state",
    "eventtype",
    "tag",
    "tscovered",
    "started",
    "crossinterval",
    "snapshotid",
    "message",
    "externalid"
})
public class FILTERType {

    // The value is text so one field can carry several numbers: IN takes a space-separated list,
    // and "1 3" picks events 1 and 3 in the tests. BETWEEN puts the lower bound here and the upper
    // bound in valueMax, so "2" with 3 selects events 2 and 3.
    @XmlElement(name = "eventid")
    protected TCommonParamType eventid;
    @XmlElement(name = "priority")
    protected TCommonParamType priority;
    @XmlElement(name = "lifespan")
    protected TCommonParamType lifespan;
    // Conditions here come from T3Conditions; the tests use EQ, NE and IN, and IN again takes a
    // space-separated list such as "1 5".
    @XmlElement(name = "objid")
    protected T3ConditionParam objid;
    @XmlElement(name = "setid")
    protected T3ConditionParam setid;
    @XmlElement(name = "eventsource")
    protected T3ConditionParam eventsource;
    @XmlElement(name = "workflow")
    protected T3ConditionParam workflow;
    @XmlElement(name = "state")
    protected T3ConditionParam state;
    @XmlElement(name = "eventtype")
    protected T3ConditionParam eventtype;
    @XmlElement(name = "tag")
    protected T3ConditionParam tag;
    // Time conditions hold XMLGregorianCalendar values; the tests parse them from xsd:dateTime
    // text with a Z suffix.
    @XmlElement(name = "tscovered")
    protected TEqParam tscovered;
    @XmlElement(name = "started")
    protected TBetweenParam started;
    @XmlElement(name = "crossinterval")
    protected TBetweenParam crossinterval;
    // An int value; in the tests, snapshot 1 selects events 1 and 2.
    @XmlElement(name = "snapshotid")
    protected TEqParamInt snapshotid;
    // Text match: in the tests "%" selects only event 2, so it does not match every event, and
    // "can't" is accepted with its apostrophe.
    @XmlElement(name = "message")
    protected TTextFilter message;
    @XmlElement(name = "externalid")
    protected TTextFilter externalid;

    
    public TCommonParamType getEventid() {
        return eventid;
    }

    
    public void setEventid(TCommonParamType value) {
        this.eventid = value;
    }

    
    public TCommonParamType getPriority() {
        return priority;
    }

    
    public void setPriority(TCommonParamType value) {
        this.priority = value;
    }

    
    public TCommonParamType getLifespan() {
        return lifespan;
    }

    
    public void setLifespan(TCommonParamType value) {
        this.lifespan = value;
    }

    
    public T3ConditionParam getObjid() {
        return objid;
    }

    
    public void setObjid(T3ConditionParam value) {
        this.objid = value;
    }

    
    public T3ConditionParam getSetid() {
        return setid;
    }

    
    public void setSetid(T3ConditionParam value) {
        this.setid = value;
    }

    
    public T3ConditionParam getEventsource() {
        return eventsource;
    }

    
    public void setEventsource(T3ConditionParam value) {
        this.eventsource = value;
    }

    
    public T3ConditionParam getWorkflow() {
        return workflow;
    }

    
    public void setWorkflow(T3ConditionParam value) {
        this.workflow = value;
    }

    
    public T3ConditionParam getState() {
        return state;
    }

    
    public void setState(T3ConditionParam value) {
        this.state = value;
    }

    
    public T3ConditionParam getEventtype() {
        return eventtype;
    }

    
    public void setEventtype(T3ConditionParam value) {
        this.eventtype = value;
    }

    
    public T3ConditionParam getTag() {
        return tag;
    }

    
    public void setTag(T3ConditionParam value) {
        this.tag = value;
    }

    
    public TEqParam getTscovered() {
        return tscovered;
    }

    
    public void setTscovered(TEqParam value) {
        this.tscovered = value;
    }

    
    public TBetweenParam getStarted() {
        return started;
    }

    
    public void setStarted(TBetweenParam value) {
        this.started = value;
    }

    
    public TBetweenParam getCrossinterval() {
        return crossinterval;
    }

    
    public void setCrossinterval(TBetweenParam value) {
        this.crossinterval = value;
    }

    
    public TEqParamInt getSnapshotid() {
        return snapshotid;
    }

    
    public void setSnapshotid(TEqParamInt value) {
        this.snapshotid = value;
    }

    
    public TTextFilter getMessage() {
        return message;
    }

    
    public void setMessage(TTextFilter value) {
        this.message = value;
    }

    
    public TTextFilter getExternalid() {
        return externalid;
    }

    
    public void setExternalid(TTextFilter value) {
        this.externalid = value;
    }

}
