/*
 * Describes one object tied to an event, either the event's own object or a witness. It holds a
 * required id plus an optional name, type, subtype and time zone.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * TDST is the time zone id and TZONE its raw offset in hours.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBJType")
public class OBJType {

    @XmlAttribute(name = "OBJID", required = true)
    protected int objid;
    /**
     * Null when absent; the tests expect an empty string, not null, for a witness with no name.
     */
    @XmlAttribute(name = "NAME")
    protected String name;
    @XmlAttribute(name = "OTYPE")
    protected String otype;
    @XmlAttribute(name = "SUBTYPE")
    protected String subtype;
    @XmlAttribute(name = "TDST")
    protected String tdst;
    /**
     * A primitive float, so it can hold a half-hour offset such as 5.5, and it reads 0.0 when the
     * attribute is absent; the tests expect 3.0 next to a zone id.
     */
    @XmlAttribute(name = "TZONE")
    protected float tzone;

    
    public int getOBJID() {
        return objid;
    }

    
    public void setOBJID(int value) {
        this.objid = value;
    }

    
    public String getNAME() {
        return name;
    }

    
    public void setNAME(String value) {
        this.name = value;
    }

    
    public String getOTYPE() {
        return otype;
    }

    
    public void setOTYPE(String value) {
        this.otype = value;
    }

    
    public String getSUBTYPE() {
        return subtype;
    }

    
    public void setSUBTYPE(String value) {
        this.subtype = value;
    }

    
    public String getTDST() {
        return tdst;
    }

    
    public void setTDST(String value) {
        this.tdst = value;
    }

    
    public float getTZONE() {
        return tzone;
    }

    
    public void setTZONE(float value) {
        this.tzone = value;
    }

}
