/*
 * Event holding a deep link, an invite code and a flag telling whether login should be checked.
 * All three are set in the constructor and only read through getters.
 */
package com.evlaza.cocos.utils.eventbus;

public class BranchLinkEvent {
    private String deeplink;
    private boolean loginCheck;
    private String inviteCode;
    public BranchLinkEvent(String deeplink, boolean loginCheck, String inviteCode) {
        this.deeplink = deeplink;
        this.loginCheck = loginCheck;
        this.inviteCode = inviteCode;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isLoginCheck() {
        return loginCheck;
    }
}
