/*
 * Click handler that opens CreateRoomActivity for a KTV game room and passes the clicked item's
 * imAccount.
 */
package com.brasavo.ydsocial.main.fragment

import android.content.Intent
import android.view.View
import com.brasavo.ydsocial.ktv.CreateRoomActivity
import com.brasavo.ydsocial.model.PublishInfoPageApi

/**
 * KTV点击进入游戏房间
 */
class ItemClickCreateRoom(
    private val fragment: FindNew2Fragments,
    private val item: PublishInfoPageApi.Row
) : (View) -> Unit {
    /**
     * The extras mSourceType "game" and mType "1" are fixed; only imAccount changes from item to
     * item.
     */
    override fun invoke(p1: View) {
        //传递ImAccount
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                CreateRoomActivity::class.java
            ).putExtra("mSourceType", "game").putExtra("mType", "1")
                .putExtra("imAccount", item.imAccount)
        )
    }
}
