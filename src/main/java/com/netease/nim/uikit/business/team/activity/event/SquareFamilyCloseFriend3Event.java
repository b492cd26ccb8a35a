/*
 * Pairs a string with a list of MyIntimateListApi rows, and the list is kept by reference.
 * CloseFriendNewFragment posts one after a SquareFamilyTeamSelect1Event unchecks a matching row,
 * passing that row's IM account and the whole list.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nim.uikit.business.team.model.MyIntimateListApi;

import java.util.List;

public class SquareFamilyCloseFriend3Event {
    private List<MyIntimateListApi.MyIntimateListData.RowsBean> list;
    private String value;

    public List<MyIntimateListApi.MyIntimateListData.RowsBean> getList() {
        return list;
    }
    public String getValue() {
        return value;
    }

    public SquareFamilyCloseFriend3Event(String value, List<MyIntimateListApi.MyIntimateListData.RowsBean> list) {
        this.list = list;
        this.value = value;
    }
}
