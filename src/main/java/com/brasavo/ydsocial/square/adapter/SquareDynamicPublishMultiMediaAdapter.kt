/*
 * Shows the media URIs picked for a new post in a RecyclerView, choosing an image or a video cell
 * for each item from the MIME type the content resolver reports. Binding stores each cell's URI
 * string and adapter position in view tags, and the click listeners set up at creation read those
 * tags back. Tapping an image passes its parsed URI to imageClickCallBack, and tapping a video
 * opens SquareDynamicVideoPlayActivity. The delete icon reports the item to the matching removal
 * callback, then the adapter drops it from uriList and rebinds the rows after it.
 */
package com.brasavo.ydsocial.square.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicPublishMutiMediaItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicPublishMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.square.SquareDynamicVideoPlayActivity

class SquareDynamicPublishMultiMediaAdapter constructor(
    val context: Context,
    var uriList: List<Uri>,
    val imageClickCallBack: (view: View, childUrlInfo: Uri) -> Unit,
    val imageOrVideoRemoveClickCallVideoBack: (position: Int, childUrlInfo: Uri) -> Unit,
    val imageOrVideoRemoveClickCallBack: (position: Int, childUrlInfo: Uri) -> Unit,
) :
    RecyclerView.Adapter<SquareDynamicPublishAbsMultiMediaHolder>() {

    /**
     * View type constants shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val ItemViewTypeImage = 0
        private const val ItemViewTypeVideo = 1
        private const val ItemViewTypeUnknown = 2

        // Maps a MIME type to the item view type by its "image" / "video" prefix
        private fun judgeItemType(type: String?): Int {
            // For example "image/png" gives 0 and "video/mp4" gives 1, while null or "audio/mpeg"
            // gives 2.
            return when {
                type?.startsWith("image") == true -> ItemViewTypeImage
                type?.startsWith("video") == true -> ItemViewTypeVideo
                else -> {
                    ItemViewTypeUnknown
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The resolver is queried on every call, and a URI it cannot type returns null, which maps
        // to the unknown type.
        val contentType = context.contentResolver.getType(uriList[position])
        return judgeItemType(contentType)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SquareDynamicPublishAbsMultiMediaHolder {
        when (viewType) {
            ItemViewTypeImage -> {
                val inflate =
                    ViewItemSquareDynamicPublishMutiMediaItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                // The listener is attached once per holder and reads the URI from the tag set at
                // bind time, so a recycled view reports its current item; a missing tag parses an
                // empty string.
                inflate.commentNumberTv.setOnClickListener {
                    val url = it.tag as? String ?: ""
                    imageClickCallBack(it, Uri.parse(url))
                }
                inflate.deleteIv.setOnClickListener {
                    val position = it.tag
                    if (position is Int) {
                        // The callback receives the item while it is still in uriList, before the
                        // removal below.
                        imageOrVideoRemoveClickCallBack(position, uriList[position])
                        // Replaces the reference with a copy that lacks the element, so the list
                        // object passed to the constructor is not changed.
                        uriList = uriList.toMutableList().apply {
                            removeAt(
                                position
                            )
                        }
                        notifyItemRemoved(position)
                        // Rebinds the rows from the removed position onward so their deleteIv
                        // position tags shift down; deleting index 1 of 4 makes the old index 2
                        // rebind with tag 1.
                        notifyItemRangeChanged(position, itemCount)
                    }
                }
                return SquareDynamicPublishMultiPictureHolder(inflate)
            }
            ItemViewTypeVideo -> {
                val inflate =
                    ViewItemSquareDynamicPublishMutiMediaPlayerItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                // A tap anywhere on the video cell starts playback of the URI stored in the root's
                // tag.
                inflate.root.setOnClickListener {
                    val url = it.tag as? String ?: ""
                    val context = it.context
                    val intent = Intent(it.context, SquareDynamicVideoPlayActivity::class.java)
                    intent.putExtra("SquareDynamicVideoUri", url)
                    context.startActivity(intent)
                }
                inflate.deleteIv.setOnClickListener {
                    val position = it.tag
                    if (position is Int) {
                        // Video deletions go to the separate video removal callback; the list
                        // update after it matches the image branch.
                        imageOrVideoRemoveClickCallVideoBack(position, uriList[position])
                        uriList = uriList.toMutableList().apply {
                            removeAt(
                                position
                            )
                        }
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, itemCount)
                    }
                }
                return SquareDynamicPublishMultiVideoPlayerHolder(inflate)
            }
            else -> {
                // Unknown types reuse the picture layout but attach no click or delete listeners.
                val inflate =
                    ViewItemSquareDynamicPublishMutiMediaItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                return SquareDynamicPublishMultiPictureHolder(inflate)
            }
        }
    }

    override fun onBindViewHolder(
        holder: SquareDynamicPublishAbsMultiMediaHolder,
        position: Int,
    ) {
        when (holder) {
            is SquareDynamicPublishMultiVideoPlayerHolder -> {
                // The smart cast picks the private overload for each holder type, and holders of
                // any other type are left unbound.
                onBindViewHolder(holder, position)
            }
            is SquareDynamicPublishMultiPictureHolder -> {
                onBindViewHolder(holder, position)
            }
        }
    }

    private fun onBindViewHolder(
        holder: SquareDynamicPublishMultiVideoPlayerHolder,
        position: Int,
    ) {
        // The URI goes on the root because the video click listener reads it from there.
        holder.binding.root.tag = uriList[position].toString()
        // The stored position is what the delete listener passes to the callback and to removeAt.
        holder.binding.deleteIv.tag = holder.position
        // frame(0) asks Glide for the video frame at time 0 as a centre-cropped thumbnail, with
        // the default picture shown while loading and on error.
        Glide.with(holder.view.context)
            .setDefaultRequestOptions(
                RequestOptions().frame(0).centerCrop()
            )
            .load(uriList[position])
            .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .into(holder.binding.commentNumberTv)
    }

    private fun onBindViewHolder(
        holder: SquareDynamicPublishMultiPictureHolder,
        position: Int,
    ) {
        // The URI goes on commentNumberTv because the image click listener reads it from that
        // view.
        holder.binding.commentNumberTv.tag = uriList[position].toString()
        holder.binding.deleteIv.tag = holder.position
        Glide.with(holder.view.context)
            .load(uriList[position])
            .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
            .into(holder.binding.commentNumberTv)
    }

    override fun getItemCount(): Int {
        // The count follows uriList, which shrinks with each delete.
        return uriList.size
    }
}
