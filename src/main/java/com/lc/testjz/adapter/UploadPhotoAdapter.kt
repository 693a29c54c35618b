/*
 * Drives a photo grid of up to max images, where each UploadPhotoBean's state decides how it is
 * drawn and whether it survives a rebuild. Callers first mark a cell with clickAddImage or
 * clickDeleteImage, then call addImage, deleteImage or clearState. Each of those ends in
 * formatImage, which keeps only state 2 photos, trims them to max and appends one state 0 add cell
 * while there is room.
 */
package com.lc.testjz.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lc.testjz.R
import com.lc.testjz.bean.UploadPhotoBean

// 图片状态：0 默认（添加按钮），1 选择中，2 已上传，3 待删除
class UploadPhotoAdapter(var max: Int = 4) :
    BaseQuickAdapter<UploadPhotoBean, QuickViewHolder>() {
    /**
     * Starts with one freshly constructed bean, so the grid shows a single cell before any photo
     * exists.
     */
    init {
        val list = mutableListOf<UploadPhotoBean>()
        list.add(UploadPhotoBean())
        submitList(list)
    }
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UploadPhotoBean?) {
        // State 2 shows the photo group and hides iv_bg; every other state, including a null item,
        // does the opposite.
        if (item?.state == 2) {
            holder.setGone(R.id.iv_bg, true)
            holder.setGone(R.id.grou_photo, false)
        } else {
            holder.setGone(R.id.iv_bg, false)
            holder.setGone(R.id.grou_photo, true)
        }
        // The same drawable serves as placeholder and error image, so a cell is never blank while
        // loading or after a failed load.
        Glide.with(context).load(item?.path).dontAnimate().centerCrop()
            .error(R.mipmap.ic_place_holder_header)
            .placeholder(R.mipmap.ic_place_holder_header)
            .into(holder.getView<ImageView>(R.id.iv_photo))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.item_add_pic, parent, false)
        return QuickViewHolder(rootView)
    }
    //整理列表：保留已上传的图片，未满时追加添加按钮，超出时截断
    private fun formatImage() {
        var photo = mutableListOf<UploadPhotoBean>()
        items.forEach {
            if (it.state == 2) {
                photo.add(it)
            }
        }
        // With max 4, three uploaded photos gain an add cell (4 cells), four get none, and five
        // are cut to the first four.
        if (photo.size < max) {
            val uploadPhotoBean = UploadPhotoBean()
            uploadPhotoBean.state = 0
            photo.add(uploadPhotoBean)
        } else if (photo.size > max) {
            photo = ArrayList(photo.subList(0, max))
        }
        submitList(photo)
    }

    //获取可以添加图片的数量
    fun getResidueImageCount(): Int {
        val photo = mutableListOf<UploadPhotoBean>()
        items.forEach {
            if (it.state == 2) {
                photo.add(it)
            }
        }
        // With max 4 and one uploaded photo this gives 3; at or above max it returns 0 rather than
        // a negative count.
        val selectCount = max - photo.size
        if (photo.size >= max) {
            return 0
        } else {
            return selectCount
        }
    }

    //准备添加图片
    fun clickAddImage(position: Int): Boolean {
        var isClick = false
        val item = getItem(position)
        // Only an uploaded photo or the add cell can be marked 1; the return value tells the
        // caller whether marking happened.
        if ((item?.state == 2) || item?.state == 0) {
            isClick = true
            item?.state = 1
        }
        return isClick
    }

    //获取选择的图片
    fun addImage(photoBeans: List<UploadPhotoBean>) {
        // New beans go before the last state 1 cell, and formatImage then drops that cell because
        // it is not state 2, so the pick replaces it: [A(2), B(1), add(0)] plus C(2) becomes [A,
        // C, add]. Beans that are not already state 2 are discarded as well.
        val list = items as ArrayList<UploadPhotoBean>
        var index = -1
        list.forEachIndexed { _index, uploadPhotoBean ->
            if (uploadPhotoBean.state == 1) {
                index = _index
            }
        }
        if (index != -1) {
            list.addAll(index, photoBeans)
        } else {
            list.addAll(photoBeans)
        }
        formatImage()
    }
    fun addImage(photoBean:UploadPhotoBean) {
        val list = items as ArrayList<UploadPhotoBean>
        var index = -1
        list.forEachIndexed { _index, uploadPhotoBean ->
            if (uploadPhotoBean.state == 1) {
                index = _index
            }
        }
        if (index != -1) {
            list.add(index, photoBean)
        } else {
            list.add(photoBean)
        }
        formatImage()
    }

    //准备删除图片
    fun clickDeleteImage(position: Int): Boolean {
        var isDelete = false
        val deleteImage = getItem(position)
        if (deleteImage?.state == 2) {
            isDelete = true
            deleteImage.state = 3
        }
        return isDelete
    }

    //删除选中的图片
    fun deleteImage() {
        val list = items as ArrayList<UploadPhotoBean>
        var index = -1
        list.forEachIndexed { _index, uploadPhotoBean ->
            if (uploadPhotoBean.state == 3) {
                index = _index
            }
        }
        // Only the last state 3 cell found is removed; the rebuild then restores the add cell if
        // the count fell below max.
        if (index != -1) list.removeAt(index)
        formatImage()
    }

    //清除选择中和待删除状态
    fun clearState() {
        items.forEach {
            if (it.state == 3 || it.state == 1) {
                // A marked cell without a path returns to the add state; one with a path returns
                // to uploaded.
                if (TextUtils.isEmpty(it.path)) {
                    it.state = 0
                } else {
                    it.state = 2
                }
            }
        }
        formatImage()

    }

    fun getImgPath(): List<String> {
        val imgPath = mutableListOf<String>()
        items.forEach {
            // Only uploaded photos with a non-empty path are returned, in grid order.
            if (it.state == 2) {
                if (it.path.isNotEmpty()) {
                    imgPath.add(it.path)
                }
            }
        }
        return imgPath
    }
}
