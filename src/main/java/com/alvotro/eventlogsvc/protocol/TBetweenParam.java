package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Данные для отбора по условию BETWEEN
 * 
 * <p>Java class for t_between_param complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="t_between_param">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="condition" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="BETWEEN" />
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="valueMax" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t_between_param")
public class TBetweenParam {

    /**
     * The schema fixes this attribute at "BETWEEN", but nothing here enforces that. Any string
     * read from XML or passed to the setter is kept. An absent attribute leaves the field null,
     * because the required flag does not reject missing input on unmarshalling.
     */
    @XmlAttribute(name = "condition", required = true)
    protected String condition;
    /**
     * Both bounds map to xs:dateTime. Nothing in this class checks that value is not later than
     * valueMax, or that either bound is non-null.
     */
    @XmlAttribute(name = "value", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar value;
    @XmlAttribute(name = "valueMax", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar valueMax;

    /**
     * Gets the value of the condition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCondition() {
        // If the attribute is absent or was set to null, this returns the schema's fixed
        // "BETWEEN", so callers never see null. The field itself stays null, and field access
        // means marshalling then omits the condition attribute.
        if (condition == null) {
            return "BETWEEN";
        } else {
            return condition;
        }
    }

    /**
     * Sets the value of the condition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCondition(String value) {
        // The value is stored unchecked, so getCondition returns whatever is given, even something
        // other than "BETWEEN".
        this.condition = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValue(XMLGregorianCalendar value) {
        this.value = value;
    }

    /**
     * Gets the value of the valueMax property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValueMax() {
        return valueMax;
    }

    /**
     * Sets the value of the valueMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValueMax(XMLGregorianCalendar value) {
        this.valueMax = value;
    }

}
