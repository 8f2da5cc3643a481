/*
 * Builds a SOAP request from a method name and a map of parameter names to text, sends it with
 * HttpTransport to ServerConfig.baseUrl, and returns the raw answer or null. The parse methods
 * turn that answer into PlayerAccount lists or a Boolean and treat null as no data. A failed call
 * therefore reads as an empty list or false.
 */
package com.pelritec.android.server.slots;

import com.pelritec.android.server.ServerConfig;
import com.pelritec.android.server.model.PlayerAccount;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.HttpTransport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Calls the game server's services at ServerConfig.baseUrl and reads their answers.
 */
public final class WebServiceClient {

    /** A text parameter with the given name. */
    public static PropertyInfo property(String name) {
        PropertyInfo property = new PropertyInfo();
        // Only name and type are set, and callService reads only the name.
        property.name = name;
        property.type = PropertyInfo.STRING_CLASS;
        return property;
    }

    /** The answer (a SoapObject or a SoapPrimitive), or null when the server can't be reached or gives none. */
    public static Object callService(String method, Map<PropertyInfo, String> params) {
        SoapObject request = new SoapObject(method);
        // Properties are added in the map's iteration order, which a HashMap does not fix.
        for (Map.Entry<PropertyInfo, String> param : params.entrySet()) {
            request.addProperty(param.getKey().name, param.getValue());
        }
        try {
            return new HttpTransport(ServerConfig.baseUrl).call(request);
        } catch (Exception e) {
            DebugLog.debug("WebServiceClient", method + ": " + e);
            return null;
        }
    }

    /** The account in the answer, as a list of one; empty when there is none. */
    public static List parseAccount(SoapObject response) {
        List<PlayerAccount> accounts = new ArrayList<PlayerAccount>();
        if (response != null) {
            // Returns a raw List of PlayerAccount: null gives an empty list, and anything else
            // gives exactly one entry.
            accounts.add(toAccount(response));
        }
        return accounts;
    }

    /** The accounts listed in the answer, in order; empty when there are none. */
    public static List parseAccountList(Object response) {
        List<PlayerAccount> accounts = new ArrayList<PlayerAccount>();
        // A null or primitive answer gives an empty list.
        if (response instanceof SoapObject) {
            SoapObject list = (SoapObject) response;
            for (int k = 0; k < list.getPropertyCount(); k++) {
                // Primitive entries are skipped, so the result can be shorter than
                // getPropertyCount.
                if (list.getProperty(k) instanceof SoapObject) {
                    accounts.add(toAccount((SoapObject) list.getProperty(k)));
                }
            }
        }
        return accounts;
    }

    /** True only for an answer of "true". */
    public static Boolean parseBooleanResponse(SoapPrimitive response) {
        // Case is ignored, so "TRUE" gives true; null, "false" or any other text gives false.
        return Boolean.valueOf(response != null && "true".equalsIgnoreCase(response.toString()));
    }

    private static PlayerAccount toAccount(SoapObject object) {
        PlayerAccount account = new PlayerAccount();
        for (int k = 0; k < object.getPropertyCount(); k++) {
            String name = object.getPropertyName(k);
            // String.valueOf turns a null property value into the text "null", which Long.valueOf
            // rejects with NumberFormatException.
            String value = String.valueOf(object.getProperty(k));
            // Unknown names are ignored, and a repeated name keeps its last value; e.g. balance
            // "1500" sets 1500L.
            if (name.equals("email")) account.setEmail(value);
            else if (name.equals("userName")) account.setUserName(value);
            else if (name.equals("balance")) account.setBalance(Long.valueOf(value));
            else if (name.equals("msg")) account.setMsg(value);
            else if (name.equals("dsArray")) account.setDsArray(value);
            else if (name.equals("note")) account.setNote(value);
            else if (name.equals("notShowed")) account.setNotShowed(Long.valueOf(value));
            else if (name.equals("todayTotal")) account.setTodayTotal(Long.valueOf(value));
            else if (name.equals("totalFriends")) account.setTotalFriends(Long.valueOf(value));
            else if (name.equals("position")) account.setPosition(Long.valueOf(value));
            else if (name.equals("wealth")) account.setWealth(Long.valueOf(value));
        }
        return account;
    }
}
