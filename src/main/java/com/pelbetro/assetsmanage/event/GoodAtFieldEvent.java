package com.pelbetro.assetsmanage.event;

import com.pelbetro.assetsmanage.bean.LawyerTag;

import java.util.ArrayList;

/**
 * Carries the chosen good-at fields (lawyer tags) back to the info screens.
 */
public class GoodAtFieldEvent {

    private final ArrayList<LawyerTag> goodAtFields;

    public GoodAtFieldEvent(ArrayList<LawyerTag> goodAtFields) {
        this.goodAtFields = goodAtFields;
    }

    public ArrayList<LawyerTag> getGoodAtFields() {
        return goodAtFields;
    }
}
