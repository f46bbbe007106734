/*
 * Order confirmation screen for one course, opened with a CourseDetailModel passed as a Parcelable
 * extra. It shows the course details and price, and its pay button asks CoursesVM to create an
 * order. A successful response passes the payment fields to PayHelper. A failure shows a toast and
 * closes the screen. A PayCallbackEvent from the event bus also closes it.
 */
package com.lanrolin.business.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels

import com.app.baselib.ext.load
import com.app.baselib.v.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrolin.business.R
import com.lanrolin.business.api.MarketAPIHelper
import com.lanrolin.business.common.PayHelper
import com.lanrolin.business.model.CourseDetailModel
import com.lanrolin.business.model.PayCallbackEvent
import com.lanrolin.business.ui.course.vm.CoursesVM
import kotlinx.android.synthetic.main.activity_confirm_order.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单
 */
class CourseOrderActivity : BaseActivity() {

    companion object {
        private const val ORDER_DATA = "orderData"
        fun start(context: Context, data: CourseDetailModel? = null) {
            // With null data nothing starts, so the screen is never opened without an order.
            if (data == null) return
            val intent = Intent(context, CourseOrderActivity::class.java)
            intent.putExtra(ORDER_DATA, data)
            context.startActivity(intent)
        }
    }

    private val vm by viewModels<CoursesVM>()

    private var detail: CourseDetailModel? = null

    override fun getImmersionBarResColor(): Int {
        return R.color.white
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_confirm_order
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, nothing is bound and the pay button gets no listener.
        detail = intent.getParcelableExtra(ORDER_DATA)
        if (detail != null) {
            detail?.run {
                imgOrderImage.load(courseCoverUrl)
                tvOrderTitle.text = courseTitle
                tvOrderDesc.text = courseDesc
                tvOrderPrice.text = "¥$price"
                // The same price fills both the order price and the actual price, so a price of 99
                // shows "¥99" twice.
                tvActualPrice.text = "¥$price"

                tvMenuPayOrders.setOnClickListener {
                    loadingHelper.show()
                    // Inside run, this is the CourseDetailModel, not the activity.
                    vm.createOrder(this)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObservers() {
        vm.orderApi.observer(this, {
            // The loading view stays shown on success; the screen closes later in onPayCallback.
            PayHelper().pay(it.partnerid, it.prepayid, it.noncestr, it.timestamp, it.sign)
        }, {
            loadingHelper.dismiss()
            ToastUtils.showShort(it)
            finish()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallback(event: PayCallbackEvent) {
        // Only an exact match with this result string posts code 3; any result closes the screen.
        if (event.result == "支付成功") {
            MarketAPIHelper.postOPPOApi(3)
        }
        finish()
    }
}
