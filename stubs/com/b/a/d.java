// Stand-in for the social network client's request listener (obfuscated as com.b.a.d).
package com.b.a;

import org.json.JSONObject;

public abstract class d {
    public abstract void a(JSONObject json);
}
