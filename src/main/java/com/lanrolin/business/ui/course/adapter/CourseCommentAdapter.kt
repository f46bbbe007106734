/*
 * Binds each comment's nickname and content into item_course_comment. convert runs for every bound
 * row, recycled ones too, so both texts are set each time, empty for null.
 */
package com.lanrolin.business.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrolin.business.R
import com.lanrolin.business.model.CommentModel

class CourseCommentAdapter :
    BaseQuickAdapter<CommentModel, BaseViewHolder>(R.layout.item_course_comment) {

    override fun convert(holder: BaseViewHolder, item: CommentModel) {
        holder.setText(R.id.tvCommentName, item.nickName)
        holder.setText(R.id.tvCommentContent, item.content)
    }
}
