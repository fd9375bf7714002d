/*
 * Asks for one page of results in a given order: a required page size, an optional page number,
 * snapshot and sort key, and an ascending or descending flag.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAGEBREAKType")
public class PAGEBREAKType {

    /**
     * The tests use 0 to get every match on one page.
     */
    @XmlAttribute(name = "PAGESIZE", required = true)
    protected int pagesize;
    /**
     * Boxed so it can be absent; the tests send -1 and get page 0 back.
     */
    @XmlAttribute(name = "PAGE")
    protected Integer page;
    @XmlAttribute(name = "SNAPSHOTID")
    protected Integer snapshotid;
    @XmlAttribute(name = "SORT")
    protected StSort sort;
    /**
     * Primitive, so leaving SORTASC off sorts descending, the same as an explicit false.
     */
    @XmlAttribute(name = "SORTASC")
    protected boolean sortasc;

    
    public int getPAGESIZE() {
        return pagesize;
    }

    
    public void setPAGESIZE(int value) {
        this.pagesize = value;
    }

    
    public Integer getPAGE() {
        return page;
    }

    
    public void setPAGE(Integer value) {
        this.page = value;
    }

    
    public Integer getSNAPSHOTID() {
        return snapshotid;
    }

    
    public void setSNAPSHOTID(Integer value) {
        this.snapshotid = value;
    }

    
    public StSort getSORT() {
        return sort;
    }

    
    public void setSORT(StSort value) {
        this.sort = value;
    }

    
    public boolean isSORTASC() {
        return sortasc;
    }

    
    public void setSORTASC(boolean value) {
        this.sortasc = value;
    }

}
