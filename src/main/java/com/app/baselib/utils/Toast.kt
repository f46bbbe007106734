/*
 * Shows the string as a short toast; BaseApplication must have called Utils.init first.
 */
package com.app.baselib.utils

import com.blankj.utilcode.util.ToastUtils

fun String.showToast() {
    ToastUtils.showShort(this)
}
