/*
 * Holds an event's four times as text for the UTC and LOCAL time formats, each as a required
 * attribute.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_timeElement")
public class TTimeElement {

    /**
     * The tests expect UTC text with a trailing Z and LOCAL text with no zone suffix. LOCAL is
     * shifted by the object's offset, so 10:00 UTC reads 13:00 for an object at +3.
     */
    @XmlAttribute(name = "WHEN", required = true)
    protected String when;
    @XmlAttribute(name = "FROM", required = true)
    protected String from;
    @XmlAttribute(name = "TO", required = true)
    protected String to;
    @XmlAttribute(name = "UPDATED", required = true)
    protected String updated;

    
    public String getWHEN() {
        return when;
    }

    
    public void setWHEN(String value) {
        this.when = value;
    }

    
    public String getFROM() {
        return from;
    }

    
    public void setFROM(String value) {
        this.from = value;
    }

    
    public String getTO() {
        return to;
    }

    
    public void setTO(String value) {
        this.to = value;
    }

    
    public String getUPDATED() {
        return updated;
    }

    
    public void setUPDATED(String value) {
        this.updated = value;
    }

}
