/*
 * JAXB-bound wrapper for a sequence of PROPERTY elements of type PROPERTYType; getPROPERTY creates
 * the list lazily and never returns null, and entries are added by changing the returned list.
 */
package com.alvotro.eventlogsvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PROPERTIESType", propOrder = {
    "property"
})
public class PROPERTIESType {

    @XmlElement(name = "PROPERTY", required = true)
    protected List<PROPERTYType> property;

    
    public List<PROPERTYType> getPROPERTY() {
        if (property == null) {
            property = new ArrayList<PROPERTYType>();
        }
        return this.property;
    }

}
