/*
 * Holds the same four times as TTimeElement, but as numbers, for the UTCTIME and LOCALTIME
 * formats.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Whole seconds since 1970-01-01T00:00:00Z; as LOCALTIME, shifted by the object zone's offset.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_unixtimeElement")
public class TUnixtimeElement {

    /**
     * Longs, so times past the 32-bit seconds limit still fit; with TZONE 3, the LOCALTIME WHEN
     * equals the UTCTIME WHEN plus 3 × 3600 = 10800.
     */
    @XmlAttribute(name = "WHEN", required = true)
    protected long when;
    @XmlAttribute(name = "FROM", required = true)
    protected long from;
    @XmlAttribute(name = "TO", required = true)
    protected long to;
    @XmlAttribute(name = "UPDATED", required = true)
    protected long updated;

    
    public long getWHEN() {
        return when;
    }

    
    public void setWHEN(long value) {
        this.when = value;
    }

    
    public long getFROM() {
        return from;
    }

    
    public void setFROM(long value) {
        this.from = value;
    }

    
    public long getTO() {
        return to;
    }

    
    public void setTO(long value) {
        this.to = value;
    }

    
    public long getUPDATED() {
        return updated;
    }

    
    public void setUPDATED(long value) {
        this.updated = value;
    }

}
