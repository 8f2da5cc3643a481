// Stand-in for the SOAP library's request property, which cannot be had here: a named, typed
// parameter of a service call.
package org.ksoap2.serialization;

public class PropertyInfo {
    /** The type of text parameters. */
    public static final Class STRING_CLASS = String.class;

    public String name;
    public Object type;
}
