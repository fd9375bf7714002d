/*
 * JAXB-bound container for zero or more EVENT elements; getEVENT builds the list on first use, so
 * it never returns null, and events are added or removed through that returned list since there is
 * no setter.
 */
package com.alvotro.eventlogsvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENTSType", propOrder = {
    "event"
})
public class EVENTSType {

    @XmlElement(name = "EVENT")
    protected List<EVENTType> event;

    
    public List<EVENTType> getEVENT() {
        if (event == null) {
            event = new ArrayList<EVENTType>();
        }
        return this.event;
    }

}
