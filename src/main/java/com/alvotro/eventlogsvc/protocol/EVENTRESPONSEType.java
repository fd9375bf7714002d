/*
 * Returns one page of events and, optionally, which page and snapshot it is.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENTRESPONSEType", propOrder = {
    "events",
    "page"
})
public class EVENTRESPONSEType {

    @XmlElement(name = "EVENTS", required = true)
    protected EVENTSType events;
    // Optional: the tests expect it null when the user can see no events at all.
    @XmlElement(name = "PAGE")
    protected PAGEType page;

    
    public EVENTSType getEVENTS() {
        return events;
    }

    
    public void setEVENTS(EVENTSType value) {
        this.events = value;
    }

    
    public PAGEType getPAGE() {
        return page;
    }

    
    public void setPAGE(PAGEType value) {
        this.page = value;
    }

}
