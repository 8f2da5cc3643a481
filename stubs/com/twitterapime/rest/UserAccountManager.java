// Stand-in for the micro-blog client's user session.
package com.twitterapime.rest;

public class UserAccountManager {
    final Credential credential;

    private UserAccountManager(Credential credential) {
        this.credential = credential;
    }

    public static UserAccountManager getInstance(Credential credential) {
        return new UserAccountManager(credential);
    }

    /** Whether the session holds a user's token. */
    public boolean verifyCredential() {
        // Only checks the token locally; the library asks the server.
        return credential.token != null && credential.token.token != null;
    }
}
