/*
 * Fills each recommended-course row with its title and a cover cropped to fill the image view.
 */
package com.lanrolin.business.ui.home

import android.widget.ImageView
import com.app.baselib.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrolin.business.R
import com.lanrolin.business.model.CourseDetailModel

class RecommendCoursesAdapter :
    BaseQuickAdapter<CourseDetailModel, BaseViewHolder>(R.layout.item_recommend_course) {

    override fun convert(holder: BaseViewHolder, item: CourseDetailModel) {
        holder.setText(R.id.tvRecommendTitle, item.courseTitle)
        // Glide.with(view).into cancels any request a recycled view still had, so an old cover
        // cannot land on a reused row.
        holder.getView<ImageView>(R.id.ivRecommendCover).load(item.courseCoverUrl)
    }
}
