// Stand-in for the SOAP library's primitive answer (obfuscated as org.a.a.i): its text is its value.
package org.a.a;

public class i {
    private final String value;

    public i(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
