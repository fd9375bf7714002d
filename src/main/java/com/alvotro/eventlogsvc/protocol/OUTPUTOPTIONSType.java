/*
 * JAXB-bound wrapper for the OPTION elements that make up a set of output options; getOPTION
 * creates the list on first use and never returns null, and since there is no setter, options are
 * added only through that list.
 */
package com.alvotro.eventlogsvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OUTPUTOPTIONSType", propOrder = {
    "option"
})
public class OUTPUTOPTIONSType {

    @XmlElement(name = "OPTION", required = true)
    protected List<OPTIONType> option;

    
    public List<OPTIONType> getOPTION() {
        if (option == null) {
            option = new ArrayList<OPTIONType>();
        }
        return this.option;
    }

}
