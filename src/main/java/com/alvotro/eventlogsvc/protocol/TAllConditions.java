/*
 * Full operator set, from equality through ordered comparisons to IN and BETWEEN; fromValue uses
 * valueOf, so unknown text throws IllegalArgumentException.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "t_all_conditions")
@XmlEnum
public enum TAllConditions {

    EQ,
    NE,
    GT,
    GE,
    LT,
    LE,
    IN,
    BETWEEN;

    
    public String value() {
        return name();
    }

    
    public static TAllConditions fromValue(String v) {
        return valueOf(v);
    }

}
