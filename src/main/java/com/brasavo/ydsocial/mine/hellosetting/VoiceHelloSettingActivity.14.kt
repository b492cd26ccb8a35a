/*
 * Takes a parsed greeting-settings response, branches on its status code, and on success stores
 * the list in records and drives ten fixed layout rows, writing each shown entry's duration with
 * an "s" suffix. A "401" code passes this activity to LoginExpireQuit, and any other code shows
 * the response message as a short toast. Deletion is a separate path: a DELETE request goes out
 * through EasyHttp, and its outcome is handled by SendDeleteGreetSettingListener, which receives
 * this activity. Every view update goes through the nullable binding with safe calls, so nothing
 * changes on screen until binding has been assigned.
 */
package com.brasavo.ydsocial.mine.hellosetting

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.DeleteGreetSettingApi
import com.brasavo.ydsocial.model.GreetSettingApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

/**
 * Screen whose public queryGreetSettingData takes a response that has already been fetched and
 * parsed; the method does no request of its own and only rewrites row visibility and duration
 * labels from the data it is handed.
 */
class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Latest list from a "200" response, replaced on every successful call even when the new list
     * is null or empty; other status codes leave it untouched. The row texts are read from this
     * field, not from the response directly.
     */
    private var records : List<GreetSettingApi.GreetSettingChildData?>? = null
    /**
     * Left nullable and public; each use below goes through ?. so a missing binding silently skips
     * the matching view update instead of throwing.
     */
    var binding: ActivityVoiceHelloSettingBinding? = null


    // Shows one row per greeting setting (up to ten) and fills in its duration; hides all rows otherwise.
    fun queryGreetSettingData(result: GreetSettingApi.GreetSettingData?) {
        // The code is compared as a string, so only an exact "200" counts as success; a null
        // result yields a null code, which matches neither "200" nor "401" and reaches the final
        // toast branch.
        if (StringUtils.equals(result?.code,"200")) {
            // Assigned before the emptiness check so that an empty or null list also clears
            // whatever list an earlier call left here.
            records = result?.data
            // isNullOrEmpty covers both a missing data field and an empty list, so either case
            // takes the all-hidden branch below.
            if (records.isNullOrEmpty()) {
                // Each row is hidden one by one through the shared gone helper; the lambda names
                // differ only per row and carry no meaning.
                binding?.con1?.let { ittt7 ->
                    gone(
                        ittt7
                    )
                }
                binding?.con2?.let { ittt6 ->
                    gone(
                        ittt6
                    )
                }
                binding?.con3?.let { ittt5 ->
                    gone(
                        ittt5
                    )
                }
                binding?.con4?.let { ittt4 ->
                    gone(
                        ittt4
                    )
                }
                binding?.con5?.let { ittt3 ->
                    gone(
                        ittt3
                    )
                }
                binding?.con6?.let { ittt2 ->
                    gone(
                        ittt2
                    )
                }
                binding?.con7?.let { ittt1 ->
                    gone(
                        ittt1
                    )
                }
                binding?.con8?.let { itt10 ->
                    gone(itt10)
                }
                binding?.con9?.let { itt9 ->
                    gone(itt9)
                }
                binding?.con10?.let { itt8 ->
                    gone(itt8)
                }
            } else {
                // Branches on the same list just stored in records, so every index read in a
                // branch is below its size. A null size cannot reach here, because the empty check
                // above already caught a null list.
                when (result?.data?.size) {
                    // Every branch sets all ten rows, not only the visible ones. That way a
                    // shorter list hides rows left showing by an earlier, longer one: if a call
                    // with 5 entries is followed by one with 3, rows 4 and 5 are hidden again.
                    1 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { gone(it) }
                        binding?.con3?.let { gone(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        // Only the labels of visible rows are rewritten; hidden rows keep any
                        // older text. A record whose duration is 12 shows as "12s".
                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                    }
                    // Row n and label n follow list index n - 1, so for 2 entries index 0 goes to
                    // tvSecond and index 1 to tvSecond2. The numbered labels start without a
                    // suffix, so the first row's label is plain tvSecond.
                    2 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { gone(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        // The second entry's duration goes to the second row; with durations 8 and
                        // 15 the rows read "8s" and "15s".
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                    }
                    3 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                    }
                    4 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                    }
                    5 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                    }
                    6 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                    }
                    7 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                    }
                    8 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { visible(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                        binding?.tvSecond8?.text = "${records?.get(7)?.duration}s"
                    }
                    9 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { visible(it) }
                        binding?.con9?.let { visible(it) }
                        binding?.con10?.let { gone(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                        binding?.tvSecond8?.text = "${records?.get(7)?.duration}s"
                        binding?.tvSecond9?.text = "${records?.get(8)?.duration}s"
                    }
                    // Ten is the largest count that gets its own branch, matching the ten con rows
                    // and ten tvSecond labels in the layout binding.
                    10 -> {
                        binding?.con1?.let { visible(it) }
                        binding?.con2?.let { visible(it) }
                        binding?.con3?.let { visible(it) }
                        binding?.con4?.let { visible(it) }
                        binding?.con5?.let { visible(it) }
                        binding?.con6?.let { visible(it) }
                        binding?.con7?.let { visible(it) }
                        binding?.con8?.let { visible(it) }
                        binding?.con9?.let { visible(it) }
                        binding?.con10?.let { visible(it) }

                        binding?.tvSecond?.text = "${records?.get(0)?.duration}s"
                        binding?.tvSecond2?.text = "${records?.get(1)?.duration}s"
                        binding?.tvSecond3?.text = "${records?.get(2)?.duration}s"
                        binding?.tvSecond4?.text = "${records?.get(3)?.duration}s"
                        binding?.tvSecond5?.text = "${records?.get(4)?.duration}s"
                        binding?.tvSecond6?.text = "${records?.get(5)?.duration}s"
                        binding?.tvSecond7?.text = "${records?.get(6)?.duration}s"
                        binding?.tvSecond8?.text = "${records?.get(7)?.duration}s"
                        binding?.tvSecond9?.text = "${records?.get(8)?.duration}s"
                        // The last index read is 9, which exists because this branch is chosen
                        // only when the size is exactly 10.
                        binding?.tvSecond10?.text = "${records?.get(9)?.duration}s"
                    }
                    else -> {
                        // Only sizes above ten reach this branch, since sizes 1 to 10 each have
                        // their own case and empty lists were handled earlier. A list of 11
                        // therefore shows no rows at all, while records still holds all 11
                        // entries.
                        binding?.con1?.let { gone(it) }
                        binding?.con2?.let { gone(it) }
                        binding?.con3?.let { gone(it) }
                        binding?.con4?.let { gone(it) }
                        binding?.con5?.let { gone(it) }
                        binding?.con6?.let { gone(it) }
                        binding?.con7?.let { gone(it) }
                        binding?.con8?.let { gone(it) }
                        binding?.con9?.let { gone(it) }
                        binding?.con10?.let { gone(it) }
                    }
                }
            }
        } else if (StringUtils.equals(result?.code,"401")) {
            // On a "401" code no row is touched and records keeps its earlier value; the activity
            // is passed to LoginExpireQuit.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@VoiceHelloSettingActivity)
        } else {
            // Any code other than "200" or "401" shows the server's msg text as a short toast,
            // with rows and records left as they were.
            ToastUtils.showShort(result?.msg)
        }
    }


    /**
     * Private and takes the setting's id as a string; it sends the request and returns at once,
     * without waiting for a reply.
     */
    private fun sendDeleteGreetSetting(id: String) {
        // The request is tied to this activity through EasyHttp, the id is passed to
        // DeleteGreetSettingApi together with the fixed argument 1, and the reply is handled by
        // SendDeleteGreetSettingListener, which is given this activity rather than this method.
        EasyHttp.delete(this).api(DeleteGreetSettingApi(1,id)).request(SendDeleteGreetSettingListener(this))
    }

    /**
     * Declares no members; it adds nothing to the class's behavior.
     */
    companion object

}
