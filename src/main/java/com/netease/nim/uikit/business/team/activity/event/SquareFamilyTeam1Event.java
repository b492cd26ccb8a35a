/*
 * Pairs a string with a list of TeamListApi rows. The list is kept as the same reference that was
 * passed to the constructor, and both values are read back through getters.
 */
package com.netease.nim.uikit.business.team.activity.event;

import com.netease.nim.uikit.business.team.model.TeamListApi;

import java.util.List;

public class SquareFamilyTeam1Event {
    private List<TeamListApi.TeamListData.RowsBean> list;
    private String value;

    public List<TeamListApi.TeamListData.RowsBean> getList() {
        return list;
    }
    public String getValue() {
        return value;
    }

    public SquareFamilyTeam1Event(String value, List<TeamListApi.TeamListData.RowsBean> list) {
        this.list = list;
        this.value = value;
    }
}
