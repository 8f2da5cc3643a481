// Stand-in for the SOAP library's request property (obfuscated as org.a.a.g), which cannot be had
// here: a named, typed parameter of a service call.
package org.a.a;

public class g {
    /** The type of text parameters. */
    public static final Class b = String.class;

    /** Name. */
    public String h;
    /** Type. */
    public Object l;
}
