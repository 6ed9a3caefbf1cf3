// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; not served, native and cloud-bound): the answer to
// a command (such as "register") sent to the Xiaomi push service.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
    private String command;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
