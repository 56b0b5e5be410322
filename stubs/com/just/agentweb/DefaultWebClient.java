// Stand-in for AgentWeb's DefaultWebClient (AgentWeb is not served by any registry here): only the choice of
// how pages of other apps are opened is used.
package com.just.agentweb;

public final class DefaultWebClient {

    public enum OpenOtherPageWays {
        DISALLOW
    }

    private DefaultWebClient() {
    }
}
