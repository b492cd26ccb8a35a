/*
 * Wraps a list of MyIntimateListApi rows by reference. CloseFriendNewFragment posts one each time
 * a SquareFamilyTeamSelectEvent marks a matching row checked.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nim.uikit.business.team.model.MyIntimateListApi;

import java.util.List;

public class SquareFamilyCloseFriend2Event {
    private List<MyIntimateListApi.MyIntimateListData.RowsBean> list;

    public List<MyIntimateListApi.MyIntimateListData.RowsBean> getList() {
        return list;
    }

    public SquareFamilyCloseFriend2Event(List<MyIntimateListApi.MyIntimateListData.RowsBean> list) {
        this.list = list;
    }
}
