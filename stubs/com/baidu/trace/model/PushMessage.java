// Stand-in for the Baidu trace SDK (com.baidu.trace): a message the trace service pushes.
package com.baidu.trace.model;

public class PushMessage {
    private String message;

    public String getMessage() {
        return message;
    }
}
