/*
 * Sort keys for PAGEBREAK SORT, written as their constant names, so renaming a constant changes
 * the XML.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "st_sort")
@XmlEnum
public enum StSort {

    DURATION,
    LIFESPAN,
    MESSAGE,
    NOTE,
    OBJNAME,
    OBJTYPE,
    PRIORITY,
    WHEN,
    EVENTID;

}
