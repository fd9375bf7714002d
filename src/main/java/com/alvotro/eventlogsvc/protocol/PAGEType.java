/*
 * Tells the caller which page it got and under which snapshot; both attributes are required.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAGEType")
public class PAGEType {

    @XmlAttribute(name = "PAGE", required = true)
    protected int page;
    /**
     * In the tests, a requested SNAPSHOTID of 2 comes back unchanged here.
     */
    @XmlAttribute(name = "SNAPSHOTID", required = true)
    protected int snapshotid;

    
    public int getPAGE() {
        return page;
    }

    
    public void setPAGE(int value) {
        this.page = value;
    }

    
    public int getSNAPSHOTID() {
        return snapshotid;
    }

    
    public void setSNAPSHOTID(int value) {
        this.snapshotid = value;
    }

}
