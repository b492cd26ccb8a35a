/*
 * Wraps a list of MyIntimateListApi rows by reference. CloseFriendNewFragment posts one, just
 * before a SquareFamilyCloseFriendSelectEvent, whenever the user checks a row.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nim.uikit.business.team.model.MyIntimateListApi;

import java.util.List;

public class SquareFamilyCloseFriendEvent {
    private List<MyIntimateListApi.MyIntimateListData.RowsBean> list;

    public List<MyIntimateListApi.MyIntimateListData.RowsBean> getList() {
        return list;
    }

    public SquareFamilyCloseFriendEvent(List<MyIntimateListApi.MyIntimateListData.RowsBean> list) {
        this.list = list;
    }
}
