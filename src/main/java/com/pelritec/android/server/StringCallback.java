/*
 * Receives a single string result; RegisterUserTask uses it for the server's reply.
 */
package com.pelritec.android.server;

public interface StringCallback
{
    public abstract void onResult(String result);
}
