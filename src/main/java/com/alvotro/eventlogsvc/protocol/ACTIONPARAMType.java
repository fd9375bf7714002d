/*
 * Describes one parameter of an action the service offers, as four XML attributes: NAME and TYPE
 * are required, and REQUIRED and LOOKUPTABLE are optional.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTIONPARAMType")
public class ACTIONPARAMType {

    @XmlAttribute(name = "NAME", required = true)
    protected String name;
    @XmlAttribute(name = "TYPE", required = true)
    protected String type;
    /**
     * A primitive boolean, so an absent REQUIRED attribute reads as false and cannot be told apart
     * from an explicit false.
     */
    @XmlAttribute(name = "REQUIRED")
    protected boolean required;
    /**
     * Null when the attribute is absent; the tests expect a lookup table name here on a required
     * parameter.
     */
    @XmlAttribute(name = "LOOKUPTABLE")
    protected String lookuptable;

    
    public String getNAME() {
        return name;
    }

    
    public void setNAME(String value) {
        this.name = value;
    }

    
    public String getTYPE() {
        return type;
    }

    
    public void setTYPE(String value) {
        this.type = value;
    }

    
    public boolean isREQUIRED() {
        return required;
    }

    
    public void setREQUIRED(boolean value) {
        this.required = value;
    }

    
    public String getLOOKUPTABLE() {
        return lookuptable;
    }

    
    public void setLOOKUPTABLE(String value) {
        this.lookuptable = value;
    }

}
