/*
 * JAXB-bound definition of an action that can be attached to events: the NAME, DISPLAY-NAME and
 * DESC attributes identify and describe it, and PARAM elements list its ACTIONPARAMType
 * parameters. Fields map directly to the XML, so the accessors do no conversion.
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
@XmlType(name = "EVENTACTIONType", propOrder = {
    "param"
})
public class EVENTACTIONType {

    @XmlElement(name = "PARAM", required = true)
    protected List<ACTIONPARAMType> param;
    @XmlAttribute(name = "NAME", required = true)
    protected String name;
    // The XML attribute name contains a hyphen, which a Java identifier cannot, so the field name
    // drops it.
    @XmlAttribute(name = "DISPLAY-NAME", required = true)
    protected String displayname;
    @XmlAttribute(name = "DESC", required = true)
    protected String desc;

    
    // Created lazily and never null; although PARAM is marked required, an empty list is returned
    // until something is added.
    public List<ACTIONPARAMType> getPARAM() {
        if (param == null) {
            param = new ArrayList<ACTIONPARAMType>();
        }
        return this.param;
    }

    
    public String getNAME() {
        return name;
    }

    
    public void setNAME(String value) {
        this.name = value;
    }

    
    public String getDISPLAYNAME() {
        return displayname;
    }

    
    public void setDISPLAYNAME(String value) {
        this.displayname = value;
    }

    
    public String getDESC() {
        return desc;
    }

    
    public void setDESC(String value) {
        this.desc = value;
    }

}
