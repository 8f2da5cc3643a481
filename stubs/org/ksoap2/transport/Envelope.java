// Stand-in for the SOAP library's envelope: writes a call or an answer as XML and reads it back.
// A structured object is <h n="name">, a text value <p n="name">text</p>, a primitive answer
// <i>text</i>; an empty message is no answer.
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class Envelope {
    /**
     * The markup is not a SOAP envelope: it has no Envelope or Body elements and no namespaces, so
     * a real SOAP service would not accept it.
     */
    public static String write(Object message) {
        StringBuilder out = new StringBuilder();
        if (message instanceof SoapObject) {
            writeObject((SoapObject) message, out);
        } else if (message != null) {
            out.append("<i>").append(escape(message.toString())).append("</i>");
        }
        return out.toString();
    }

    private static void writeObject(SoapObject object, StringBuilder out) {
        out.append("<h n=\"").append(escape(object.getName())).append("\">");
        for (int k = 0; k < object.getPropertyCount(); k++) {
            Object value = object.getProperty(k);
            if (value instanceof SoapObject) {
                writeObject((SoapObject) value, out);
            } else if (value != null) {
                out.append("<p n=\"").append(escape(object.getPropertyName(k))).append("\">")
                        .append(escape(value.toString())).append("</p>");
            }
        }
        out.append("</h>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static Object read(byte[] message) throws IOException {
        if (message.length == 0) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new ByteArrayInputStream(message), StandardCharsets.UTF_8.name());
            parser.nextTag();
            // No fault handling here: ksoap2 throws SoapFault when a fault comes back, and this
            // reader never does.
            if (parser.getName().equals("i")) {
                return new SoapPrimitive(parser.nextText());
            }
            return readObject(parser);
        } catch (Exception e) {
            throw new IOException("bad message", e);
        }
    }

    private static SoapObject readObject(XmlPullParser parser) throws Exception {
        SoapObject object = new SoapObject(parser.getAttributeValue(null, "n"));
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (parser.getName().equals("h")) {
                SoapObject child = readObject(parser);
                object.addProperty(child.getName(), child);
            } else {
                String name = parser.getAttributeValue(null, "n");
                object.addProperty(name, parser.nextText());
            }
        }
        return object;
    }
}
