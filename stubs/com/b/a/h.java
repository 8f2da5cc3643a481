// Stand-in for the social network client's sign-in listener (obfuscated as com.b.a.h).
package com.b.a;

import android.os.Bundle;

public interface h {
    void a(Bundle values);

    void a();

    void a(i error);

    void a(e error);
}
