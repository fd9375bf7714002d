/*
 * JAXB-bound list wrapper for a sequence of ACTION elements, each an EVENTACTIONType; getACTION
 * creates the backing list lazily, so it never returns null, and entries are added by changing the
 * returned list.
 */
package com.alvotro.eventlogsvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTIONSType", propOrder = {
    "action"
})
public class ACTIONSType {

    @XmlElement(name = "ACTION", required = true)
    protected List<EVENTACTIONType> action;

    
    public List<EVENTACTIONType> getACTION() {
        if (action == null) {
            action = new ArrayList<EVENTACTIONType>();
        }
        return this.action;
    }

}
