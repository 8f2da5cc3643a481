// Stand-in for the SOAP library's HTTP transport: posts a call to the service URL and reads the
// answer.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpTransport {
    private final String url;

    public HttpTransport(String url) {
        this.url = url;
    }

    /** Sends the call and returns the answer: a SoapObject, a SoapPrimitive, or null for none. */
    public Object call(SoapObject request) throws IOException {
        // ksoap2's call takes a SOAP action and an envelope and leaves the answer on the envelope;
        // here the answer is returned directly, and no SOAPAction header is sent.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        try {
            OutputStream out = connection.getOutputStream();
            out.write(Envelope.write(request).getBytes(StandardCharsets.UTF_8));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return Envelope.read(body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
