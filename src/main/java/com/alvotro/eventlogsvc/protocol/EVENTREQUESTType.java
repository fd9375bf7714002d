/*
 * Holds one query: an optional filter, output options and paging, each written as a child element
 * in the propOrder sequence.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENTREQUESTType", propOrder = {
    "filter",
    "outputoptions",
    "pagebreak"
})
public class EVENTREQUESTType {

    // All three fields are null when their element is absent; the tests send requests with no
    // filter, or with no page break, and still get events back.
    @XmlElement(name = "FILTER")
    protected FILTERType filter;
    @XmlElement(name = "OUTPUTOPTIONS")
    protected OUTPUTOPTIONSType outputoptions;
    @XmlElement(name = "PAGEBREAK")
    protected PAGEBREAKType pagebreak;

    
    public FILTERType getFILTER() {
        return filter;
    }

    
    public void setFILTER(FILTERType value) {
        this.filter = value;
    }

    
    public OUTPUTOPTIONSType getOUTPUTOPTIONS() {
        return outputoptions;
    }

    
    public void setOUTPUTOPTIONS(OUTPUTOPTIONSType value) {
        this.outputoptions = value;
    }

    
    public PAGEBREAKType getPAGEBREAK() {
        return pagebreak;
    }

    
    public void setPAGEBREAK(PAGEBREAKType value) {
        this.pagebreak = value;
    }

}
