/*
 * JAXB-bound holder for a request carrying one required ACTION element, mapped straight onto the
 * action field through field access; the getter and setter only read and write that field.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTIONREQUESTType", propOrder = {
    "action"
})
public class ACTIONREQUESTType {

    @XmlElement(name = "ACTION", required = true)
    protected ACTIONType action;

    
    public ACTIONType getACTION() {
        return action;
    }

    
    public void setACTION(ACTIONType value) {
        this.action = value;
    }

}
