/*
 * Client-side JAX-WS service from which callers obtain an EvSvcPortType proxy for the event log
 * endpoint. The WSDL location and service name default to static values set when the class loads,
 * unless a constructor supplies others. getEvSvcPort then builds a proxy for the EvSvcPort port,
 * optionally with features.
 */
package com.alvotro.eventlogsvc;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EventLogService", 
                  wsdlLocation = "file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.elog.service/wsdl/ELogService.wsdl",
                  targetNamespace = "http://eventlogsvc.alvotro.com") 
public class EventLogService extends Service {

    /**
     * Set once in the static block below; it is null when the built-in location cannot be parsed
     * as a URL.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://eventlogsvc.alvotro.com", "EventLogService");
    /**
     * The port name passed to getPort; it must match the port declared in the WSDL.
     */
    public final static QName EvSvcPort = new QName("http://eventlogsvc.alvotro.com", "EvSvcPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.elog.service/wsdl/ELogService.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(EventLogService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.elog.service/wsdl/ELogService.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public EventLogService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public EventLogService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the static defaults, so it depends on WSDL_LOCATION having been set.
     */
    public EventLogService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    public EventLogService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Replaces only the WSDL location; the service name stays SERVICE.
     */
    public EventLogService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public EventLogService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns EvSvcPortType
     */
    @WebEndpoint(name = "EvSvcPort")
    public EvSvcPortType getEvSvcPort() {
        // Returns a proxy whose calls are sent as SOAP requests to the port address given in the
        // WSDL.
        return super.getPort(EvSvcPort, EvSvcPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EvSvcPortType
     */
    @WebEndpoint(name = "EvSvcPort")
    public EvSvcPortType getEvSvcPort(WebServiceFeature... features) {
        return super.getPort(EvSvcPort, EvSvcPortType.class, features);
    }

}
