/*
 * JAXB-bound description of one action identified by its required NAME attribute, followed in
 * document order by PARAM property elements and then NESTEDACTION elements, as propOrder fixes.
 * Both lists are created lazily by their getters and have no setters, so content is added through
 * the returned lists.
 */
package com.alvotro.eventlogsvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTIONType", propOrder = {
    "param",
    "nestedaction"
})
public class ACTIONType {

    @XmlElement(name = "PARAM")
    protected List<PROPERTYType> param;
    @XmlElement(name = "NESTEDACTION")
    protected List<NESTEDACTIONType> nestedaction;
    @XmlAttribute(name = "NAME", required = true)
    protected String name;

    
    public List<PROPERTYType> getPARAM() {
        if (param == null) {
            param = new ArrayList<PROPERTYType>();
        }
        return this.param;
    }

    
    // When marshalled, nested actions come after all PARAM elements; the returned list is never
    // null.
    public List<NESTEDACTIONType> getNESTEDACTION() {
        if (nestedaction == null) {
            nestedaction = new ArrayList<NESTEDACTIONType>();
        }
        return this.nestedaction;
    }

    
    public String getNAME() {
        return name;
    }

    
    public void setNAME(String value) {
        this.name = value;
    }

}
