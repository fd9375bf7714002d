/*
 * The operator set EQ, NE and IN that SQLWhereBuilder accepts for T3ConditionParam; the XML text
 * equals the constant name.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "t_3conditions")
@XmlEnum
public enum T3Conditions {

    EQ,
    NE,
    IN;

    
    public String value() {
        return name();
    }

    
    public static T3Conditions fromValue(String v) {
        return valueOf(v);
    }

}
