/*
 * The outcome of an action: OK, or ERROR with a message alongside.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "t_statusEnum")
@XmlEnum
public enum TStatusEnum {

    OK,
    ERROR;

}
