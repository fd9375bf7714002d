/**
 * Puts this package's JAXB classes in one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://eventlogsvc.alvotro.com/protocol", elementFormDefault = XmlNsForm.QUALIFIED)
package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
