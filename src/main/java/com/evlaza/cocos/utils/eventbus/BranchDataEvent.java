/*
 * Event carrying one string of branch data, which the setter can replace after construction.
 */
package com.evlaza.cocos.utils.eventbus;

public class BranchDataEvent {
    private String branchData;

    public BranchDataEvent(String branchData) {
        this.branchData = branchData;
    }

    public String getBranchData() {
        return branchData;
    }

    public void setBranchData(String branchData) {
        this.branchData = branchData;
    }
}
