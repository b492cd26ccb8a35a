// Stand-in for the Baidu face liveness SDK (com.baidu.idl.facelive, not served): the liveness settings
// (actions asked for, how many, the passing score), kept as given.
package com.baidu.idl.facelive.api.entity;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    private final List<String> actionList = new ArrayList<>();
    private int actionRandomNumber;
    private float livenessScore;

    public List<String> getActionList() {
        return actionList;
    }

    public int getActionRandomNumber() {
        return actionRandomNumber;
    }

    public void setActionRandomNumber(int actionRandomNumber) {
        this.actionRandomNumber = actionRandomNumber;
    }

    public float getLivenessScore() {
        return livenessScore;
    }

    public void setLivenessScore(float livenessScore) {
        this.livenessScore = livenessScore;
    }
}
