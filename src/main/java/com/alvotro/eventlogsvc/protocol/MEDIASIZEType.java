/*
 * JAXB-bound pair of required float attributes, EXPORTCLIP and STORAGE, with plain accessors.
 * Because both are primitives, they read as 0.0 until set or unmarshalled, so an unset value
 * cannot be told apart from a real zero.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MEDIASIZEType")
public class MEDIASIZEType {

    @XmlAttribute(name = "EXPORTCLIP", required = true)
    protected float exportclip;
    @XmlAttribute(name = "STORAGE", required = true)
    protected float storage;

    
    public float getEXPORTCLIP() {
        return exportclip;
    }

    
    public void setEXPORTCLIP(float value) {
        this.exportclip = value;
    }

    
    public float getSTORAGE() {
        return storage;
    }

    
    public void setSTORAGE(float value) {
        this.storage = value;
    }

}
