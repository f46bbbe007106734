/*
 * Shows each age group's name in item_ages; AgesDialogTest expects the row at position 1 to apply
 * key 2.
 */
package com.lanrolin.business.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrolin.business.R
import com.lanrolin.business.model.AgeModel

class AgesAdapter : BaseQuickAdapter<AgeModel, BaseViewHolder>(R.layout.item_ages) {

    override fun convert(holder: BaseViewHolder, item: AgeModel) {
        holder.setText(R.id.tvAgeName, item.name)
    }
}
