package com.alvotro.eventlogsvc.protocol;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry of this package. Its types are reached from the elements declared in
 * com.alvotro.eventlogsvc.ObjectFactory, so it declares nothing of its own.
 */
@XmlRegistry
public class ObjectFactory {

}
