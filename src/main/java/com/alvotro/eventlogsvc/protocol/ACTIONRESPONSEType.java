/*
 * Carries the outcome of one event action as a single required ACTIONSTATUS element; the tests
 * read failures from its status and message rather than from exceptions.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTIONRESPONSEType", propOrder = {
    "actionstatus"
})
public class ACTIONRESPONSEType {

    @XmlElement(name = "ACTIONSTATUS", required = true)
    protected ACTIONSTATUSType actionstatus;

    
    public ACTIONSTATUSType getACTIONSTATUS() {
        return actionstatus;
    }

    
    public void setACTIONSTATUS(ACTIONSTATUSType value) {
        this.actionstatus = value;
    }

}
