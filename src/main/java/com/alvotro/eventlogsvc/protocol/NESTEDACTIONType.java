/*
 * JAXB-bound nested action named by the required NAME attribute, with PARAM property elements held
 * in a lazily created list and an optional domain attribute. The accessors only read or write the
 * bound fields.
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
@XmlType(name = "NESTEDACTIONType", propOrder = {
    "param"
})
public class NESTEDACTIONType {

    @XmlElement(name = "PARAM", required = true)
    protected List<PROPERTYType> param;
    @XmlAttribute(name = "NAME", required = true)
    protected String name;
    // This attribute is not required and uses a lowercase name, unlike NAME, so the field stays
    // null when the attribute is absent.
    @XmlAttribute(name = "domain")
    protected String domain;

    
    public List<PROPERTYType> getPARAM() {
        if (param == null) {
            param = new ArrayList<PROPERTYType>();
        }
        return this.param;
    }

    
    public String getNAME() {
        return name;
    }

    
    public void setNAME(String value) {
        this.name = value;
    }

    
    public String getDomain() {
        return domain;
    }

    
    public void setDomain(String value) {
        this.domain = value;
    }

}
