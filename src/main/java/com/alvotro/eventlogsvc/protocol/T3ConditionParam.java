/*
 * JAXB-bound condition that carries a T3Conditions operator and its operand as raw text, both
 * required attributes. SQLWhereBuilder reads these two values to emit a predicate, parsing value
 * as a long or, for IN, as whitespace-separated longs.
 */
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_3conditionParam")
public class T3ConditionParam {

    @XmlAttribute(name = "condition", required = true)
    protected T3Conditions condition;
    @XmlAttribute(name = "value", required = true)
    protected String value;

    
    public T3Conditions getCondition() {
        return condition;
    }

    
    public void setCondition(T3Conditions value) {
        this.condition = value;
    }

    
    public String getValue() {
        return value;
    }

    
    public void setValue(String value) {
        this.value = value;
    }

}
