package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * &#1058;&#1080;&#1087;, &#1086;&#1090;&#1088;&#1072;&#1078;&#1072;&#1102;&#1097;&#1080;&#1081; &#1076;&#1072;&#1085;&#1085;&#1099;&#1077; &#1076;&#1083;&#1103; &#1086;&#1089;&#1085;&#1086;&#1074;&#1085;&#1099;&#1093; &#1080; &#1076;&#1088;&#1091;&#1075;&#1080;&#1093; &#1072;&#1090;&#1088;&#1080;&#1073;&#1091;&#1090;&#1086;&#1074; &#1086;&#1090;&#1073;&#1086;&#1088;&#1072; (&#1076;&#1083;&#1103; &#1074;&#1089;&#1077;&#1093; &#1076;&#1088;&#1091;&#1075;&#1080;&#1093; &#1089;&#1083;&#1091;&#1095;&#1072;&#1077;&#1074;)
 * 
 * <p>Java class for t_commonParamType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="t_commonParamType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="condition" use="required" type="{http://eventlogsvc.alvotro.com/protocol}t_allConditions" />
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="valueMax" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_commonParamType")
public class TCommonParamType {

    /**
     * The attribute text is bound to a TAllConditions constant. This getter has no default, unlike
     * the fixed-condition types, so an absent attribute reads as null.
     */
    @XmlAttribute(name = "condition", required = true)
    protected TAllConditions condition;
    /**
     * The value is kept as raw text whatever the condition is. Any conversion to a number or date
     * is left to the caller.
     */
    @XmlAttribute(name = "value", required = true)
    protected String value;
    /**
     * The value is optional, so it is a Long that stays null when absent. xs:unsignedInt runs from
     * 0 to 4294967295, which exceeds int. The setter does not reject negative numbers or anything
     * above 4294967295.
     */
    @XmlAttribute(name = "valueMax")
    @XmlSchemaType(name = "unsignedInt")
    protected Long valueMax;

    /**
     * Gets the value of the condition property.
     * 
     * @return
     *     possible object is
     *     {@link TAllConditions }
     *     
     */
    public TAllConditions getCondition() {
        // This can return null when the attribute was missing. Callers must check before switching
        // on the constant.
        return condition;
    }

    /**
     * Sets the value of the condition property.
     * 
     * @param value
     *     allowed object is
     *     {@link TAllConditions }
     *     
     */
    public void setCondition(TAllConditions value) {
        this.condition = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the valueMax property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getValueMax() {
        return valueMax;
    }

    /**
     * Sets the value of the valueMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setValueMax(Long value) {
        this.valueMax = value;
    }

}
