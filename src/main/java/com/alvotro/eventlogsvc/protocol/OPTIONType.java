/*
 * JAXB-bound single output option given as two required lowercase attributes, name and value,
 * whose StOptname and StOptvalue types govern how the attribute text is converted; the accessors
 * pass those typed values through unchanged.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OPTIONType")
public class OPTIONType {

    @XmlAttribute(name = "name", required = true)
    protected StOptname name;
    @XmlAttribute(name = "value", required = true)
    protected StOptvalue value;

    
    public StOptname getName() {
        return name;
    }

    
    public void setName(StOptname value) {
        this.name = value;
    }

    
    public StOptvalue getValue() {
        return value;
    }

    
    public void setValue(StOptvalue value) {
        this.value = value;
    }

}
