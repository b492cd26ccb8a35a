/*
 * Pairs a string with a list of MyIntimateListApi rows and keeps the list reference exactly as
 * passed. CloseFriendNewFragment posts one when the user unchecks a row, with that row's IM
 * account and the whole row list.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nim.uikit.business.team.model.MyIntimateListApi;

import java.util.List;

public class SquareFamilyCloseFriend1Event {
    private List<MyIntimateListApi.MyIntimateListData.RowsBean> list;
    private String value;

    public List<MyIntimateListApi.MyIntimateListData.RowsBean> getList() {
        return list;
    }
    public String getValue() {
        return value;
    }

    public SquareFamilyCloseFriend1Event(String value, List<MyIntimateListApi.MyIntimateListData.RowsBean> list) {
        this.list = list;
        this.value = value;
    }
}
