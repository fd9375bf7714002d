/*
 * Names the output options; TIMEFORMAT takes a time-format value, and the tests give the others
 * TRUE.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "st_optname")
@XmlEnum
public enum StOptname {

    TIMEFORMAT,
    PROPERTIES,
    WITNESSES,
    USERACTIONS,
    HISTORY,
    OBJINFO,
    MEDIASIZE;

}
