/*
 * Option values are written as their constant names, except TRUE and FALSE, which XmlEnumValue
 * maps to lowercase "true" and "false".
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "st_optvalue")
@XmlEnum
public enum StOptvalue {

    UTC,
    UTCTIME,
    LOCAL,
    LOCALTIME,
    @XmlEnumValue("true")
    TRUE,
    @XmlEnumValue("false")
    FALSE;

}
