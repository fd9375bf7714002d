/*
 * Describes one event as a query returns it. Seven required numeric attributes and an optional tag
 * identify and classify it, and MESSAGE is the only required element. The remaining elements are
 * tied to output options, as the tests show for PROPERTIES, WITNESSES, USERACTIONS, OBJINFO and
 * MEDIASIZE. The TIMEFORMAT option selects one of four time shapes: two are text in TTimeElement
 * and two are epoch seconds in TUnixtimeElement. propOrder fixes the order in which child elements
 * are written, so reordering it changes the XML that clients receive.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only one of UTC, LOCAL, UTCTIME and LOCALTIME is set, as the TIMEFORMAT option asks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENTType", propOrder = {
    "message",
    "note",
    "utc",
    "local",
    "utctime",
    "localtime",
    "properties",
    "witnesses",
    "actions",
    "history",
    "obj",
    "mediasize"
})
public class EVENTType {

    // Required attributes held as primitives: they are always written, and an unset one goes out
    // as 0 rather than being left off.
    @XmlAttribute(name = "ID", required = true)
    protected int id;
    @XmlAttribute(name = "OBJID", required = true)
    protected int objid;
    @XmlAttribute(name = "EVENTTYPE", required = true)
    protected int eventtype;
    // PRIORITY, SRC, STATE and LIFESPAN are shorts, so values outside -32768 to 32767 cannot be
    // carried.
    @XmlAttribute(name = "PRIORITY", required = true)
    protected short priority;
    @XmlAttribute(name = "SRC", required = true)
    protected short src;
    @XmlAttribute(name = "STATE", required = true)
    protected short state;
    @XmlAttribute(name = "LIFESPAN", required = true)
    protected short lifespan;
    // Optional attribute; null leaves it off the element.
    @XmlAttribute(name = "TAG")
    protected String tag;
    @XmlElement(name = "MESSAGE", required = true)
    protected String message;
    @XmlElement(name = "NOTE")
    protected String note;
    // Text forms of the event's times; the tests get UTC when no TIMEFORMAT option is sent, and
    // LOCAL shifted by the object's offset.
    @XmlElement(name = "UTC")
    protected TTimeElement utc;
    @XmlElement(name = "LOCAL")
    protected TTimeElement local;
    // Epoch-second forms; for an object with TZONE 3, the LOCALTIME WHEN is the UTCTIME WHEN plus
    // 10800.
    @XmlElement(name = "UTCTIME")
    protected TUnixtimeElement utctime;
    @XmlElement(name = "LOCALTIME")
    protected TUnixtimeElement localtime;
    // The tests expect this to be null when the PROPERTIES option is not sent.
    @XmlElement(name = "PROPERTIES")
    protected PROPERTIESType properties;
    @XmlElement(name = "WITNESSES")
    protected WITNESSESType witnesses;
    // May stay null even when USERACTIONS is asked for: the tests expect no ACTIONS element for
    // event 2.
    @XmlElement(name = "ACTIONS")
    protected ACTIONSType actions;
    @XmlElement(name = "HISTORY")
    protected String history;
    // Filled for OBJINFO; it has the same OBJType shape as each WITNESSES entry.
    @XmlElement(name = "OBJ")
    protected OBJType obj;
    // Filled for MEDIASIZE; for an event with no export clip the tests expect this element present
    // with a zero, not absent.
    @XmlElement(name = "MEDIASIZE")
    protected MEDIASIZEType mediasize;

    
    public int getID() {
        return id;
    }

    
    public void setID(int value) {
        this.id = value;
    }

    
    public int getOBJID() {
        return objid;
    }

    
    public void setOBJID(int value) {
        this.objid = value;
    }

    
    public int getEVENTTYPE() {
        return eventtype;
    }

    
    public void setEVENTTYPE(int value) {
        this.eventtype = value;
    }

    
    public short getPRIORITY() {
        return priority;
    }

    
    public void setPRIORITY(short value) {
        this.priority = value;
    }

    
    public short getSRC() {
        return src;
    }

    
    public void setSRC(short value) {
        this.src = value;
    }

    
    public short getSTATE() {
        return state;
    }

    
    public void setSTATE(short value) {
        this.state = value;
    }

    
    public short getLIFESPAN() {
        return lifespan;
    }

    
    public void setLIFESPAN(short value) {
        this.lifespan = value;
    }

    
    public String getTAG() {
        return tag;
    }

    
    public void setTAG(String value) {
        this.tag = value;
    }

    
    public String getMESSAGE() {
        return message;
    }

    
    public void setMESSAGE(String value) {
        this.message = value;
    }

    
    public String getNOTE() {
        return note;
    }

    
    public void setNOTE(String value) {
        this.note = value;
    }

    
    public TTimeElement getUTC() {
        return utc;
    }

    
    public void setUTC(TTimeElement value) {
        this.utc = value;
    }

    
    public TTimeElement getLOCAL() {
        return local;
    }

    
    public void setLOCAL(TTimeElement value) {
        this.local = value;
    }

    
    public TUnixtimeElement getUTCTIME() {
        return utctime;
    }

    
    public void setUTCTIME(TUnixtimeElement value) {
        this.utctime = value;
    }

    
    public TUnixtimeElement getLOCALTIME() {
        return localtime;
    }

    
    public void setLOCALTIME(TUnixtimeElement value) {
        this.localtime = value;
    }

    
    public PROPERTIESType getPROPERTIES() {
        return properties;
    }

    
    public void setPROPERTIES(PROPERTIESType value) {
        this.properties = value;
    }

    
    public WITNESSESType getWITNESSES() {
        return witnesses;
    }

    
    public void setWITNESSES(WITNESSESType value) {
        this.witnesses = value;
    }

    
    public ACTIONSType getACTIONS() {
        return actions;
    }

    
    public void setACTIONS(ACTIONSType value) {
        this.actions = value;
    }

    
    public String getHISTORY() {
        return history;
    }

    
    public void setHISTORY(String value) {
        this.history = value;
    }

    
    public OBJType getOBJ() {
        return obj;
    }

    
    public void setOBJ(OBJType value) {
        this.obj = value;
    }

    
    public MEDIASIZEType getMEDIASIZE() {
        return mediasize;
    }

    
    public void setMEDIASIZE(MEDIASIZEType value) {
        this.mediasize = value;
    }

}
