/*
 * Wraps a list of TeamListApi rows, keeping the reference passed to the constructor and returning
 * it from getList.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nim.uikit.business.team.model.TeamListApi;

import java.util.List;

public class SquareFamilyTeam2Event {
    private List<TeamListApi.TeamListData.RowsBean> list;

    public List<TeamListApi.TeamListData.RowsBean> getList() {
        return list;
    }

    public SquareFamilyTeam2Event(List<TeamListApi.TeamListData.RowsBean> list) {
        this.list = list;
    }
}
