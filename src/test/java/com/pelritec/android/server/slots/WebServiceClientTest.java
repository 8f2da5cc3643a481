/*
 * Checks WebServiceClient's parsing of SOAP answers into PlayerAccount lists and booleans,
 * including the null and wrongly shaped answers that must read as empty or false rather than fail.
 */
package com.pelritec.android.server.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelritec.android.server.model.PlayerAccount;
import java.util.List;
import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** How the server's answers are read. */
public class WebServiceClientTest {
  @Test
  public void aMissingAnswerReadsAsNoAccounts() {
    // A null answer gives an empty list, never null, so callers can iterate without a check.
    assertTrue(WebServiceClient.parseAccount(null).isEmpty());
    assertTrue(WebServiceClient.parseAccountList(null).isEmpty());
    // A primitive where a list object is expected is read as no accounts.
    assertTrue(WebServiceClient.parseAccountList(new SoapPrimitive("true")).isEmpty());
  }

  @Test
  public void aListAnswerReadsItsAccountsInOrder() {
    // Both the "me" and the "player" properties are read as accounts, in the order added. Their
    // numeric fields arrive as strings and are parsed to Long.
    SoapObject list = new SoapObject("players")
        .addProperty("me", new SoapObject("p").addProperty("email", "a").addProperty("position", "2")
            .addProperty("wealth", "50").addProperty("balance", "70"))
        .addProperty("player", new SoapObject("p").addProperty("userName", "Rich").addProperty("wealth", "900"));
    List<PlayerAccount> accounts = WebServiceClient.parseAccountList(list);
    assertEquals(2, accounts.size());
    assertEquals(Long.valueOf(2), accounts.get(0).getPosition());
    assertEquals(Long.valueOf(70), accounts.get(0).getBalance());
    assertEquals("Rich", accounts.get(1).getUserName());
    // A field the answer lacks stays null rather than becoming 0.
    assertEquals(null, accounts.get(1).getPosition());
  }

  @Test
  public void onlyTrueAnswersTrue() {
    assertTrue(WebServiceClient.parseBooleanResponse(new SoapPrimitive("true")));
    assertFalse(WebServiceClient.parseBooleanResponse(new SoapPrimitive("false")));
    // Only the text "true" gives true. Null gives false.
    assertFalse(WebServiceClient.parseBooleanResponse(null));
  }
}
