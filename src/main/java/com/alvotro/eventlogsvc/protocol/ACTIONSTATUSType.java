/*
 * JAXB-bound status report for a named action: the required STATUS, MSG and NAME attributes hold
 * the outcome, its message and the action name, and any number of PARAM child elements carry extra
 * properties. Fields are bound directly, so the accessors only read or write them.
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
@XmlType(name = "ACTIONSTATUSType", propOrder = {
    "param"
})
public class ACTIONSTATUSType {

    @XmlElement(name = "PARAM")
    protected List<PROPERTYType> param;
    @XmlAttribute(name = "STATUS", required = true)
    protected TStatusEnum status;
    @XmlAttribute(name = "MSG", required = true)
    protected String msg;
    @XmlAttribute(name = "NAME", required = true)
    protected String name;

    
    // Creates the list on first call, so it never returns null; with no setter, PARAM entries are
    // added by changing the returned list.
    public List<PROPERTYType> getPARAM() {
        if (param == null) {
            param = new ArrayList<PROPERTYType>();
        }
        return this.param;
    }

    
    public TStatusEnum getSTATUS() {
        return status;
    }

    
    public void setSTATUS(TStatusEnum value) {
        this.status = value;
    }

    
    public String getMSG() {
        return msg;
    }

    
    public void setMSG(String value) {
        this.msg = value;
    }

    
    public String getNAME() {
        return name;
    }

    
    public void setNAME(String value) {
        this.name = value;
    }

}
