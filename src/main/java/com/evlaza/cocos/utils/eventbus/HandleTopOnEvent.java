/*
 * Event carrying a single boolean, read through isInit and replaceable with setInit.
 */
package com.evlaza.cocos.utils.eventbus;

public class HandleTopOnEvent {
    private boolean isInit;
    public HandleTopOnEvent(boolean isInit) {
        this.isInit = isInit;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean isInit) {
        this.isInit = isInit;
    }
}
