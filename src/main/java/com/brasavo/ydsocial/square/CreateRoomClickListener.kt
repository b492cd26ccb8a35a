/*
 * Click handler that opens CreateRoomActivity for a follow-list row. It passes the row's imAccount
 * together with a fixed "game" source type and a type of "1".
 */
package com.brasavo.ydsocial.square

import android.content.Intent
import android.view.View
import com.brasavo.ydsocial.ktv.CreateRoomActivity
import com.brasavo.ydsocial.model.MineFollowListApi

class CreateRoomClickListener(
    private val fragment: SquareDynamicNewFragment,
    private val item: MineFollowListApi.Row
) : (android.view.View) -> Unit {
    override fun invoke(p1: View) {
        fragment.startActivity(
            Intent(fragment.requireActivity(), CreateRoomActivity::class.java)
                .putExtra("mSourceType", "game")
                .putExtra("mType", "1")
                .putExtra("imAccount", item.imAccount)
        )
    }
}
