/*
 * Two nullable strings go into a Parcel and come back in the same order.
 */
package com.lanrolin.business.model

import android.os.Parcel
import android.os.Parcelable

/** A user's comment on a course. */
data class CommentModel(var nickName: String? = null, var content: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            // Kotlin evaluates these arguments left to right, so the first read fills nickName,
            // matching the write order; swapping the writes would swap the fields.
            return CommentModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
