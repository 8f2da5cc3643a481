// Stand-in for the micro-blog client's sign-in listener (obfuscated as com.c.h.b.a_2).
package com.c.h.b;

public interface a_2 {
    void a();

    void a(com.c.h.c token);

    void b();
}
