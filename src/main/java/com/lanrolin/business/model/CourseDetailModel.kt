/*
 * Carries a course between screens as a Parcelable: nine strings, then five ints, then the
 * recommended courses and the comments. Each list is written element by element through its own
 * model's parcel code, so a recommended course's own lists nest the same way.
 */
package com.lanrolin.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A course as the server gives it; recommendCourses holds short courses of the same form.
 * paytype 1 is to be bought, 2 already bought, any other value a free trial; collection 1 means
 * the user collected it.
 */
data class CourseDetailModel(
    var id: String? = null,
    var courseTitle: String? = null,
    var courseDesc: String? = null,
    var courseTag: String? = null,
    var courseCoverUrl: String? = null,
    var videoUrl: String? = null,
    var webUrl: String? = null,
    var splashADUrl: String? = null,
    var price: String? = null,
    var joinCount: Int = 0,
    var readCount: Int = 0,
    var likeCount: Int = 0,
    var paytype: Int = 0,
    var collection: Int = 0,
    var recommendCourses: MutableList<CourseDetailModel>? = null,
    var comment: MutableList<CommentModel>? = null
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(courseTitle)
        parcel.writeString(courseDesc)
        parcel.writeString(courseTag)
        parcel.writeString(courseCoverUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(webUrl)
        parcel.writeString(splashADUrl)
        parcel.writeString(price)
        parcel.writeInt(joinCount)
        parcel.writeInt(readCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(paytype)
        parcel.writeInt(collection)
        // writeTypedList marks a null list apart from an empty one, and createTypedArrayList gives
        // null back for it, so both survive the trip.
        parcel.writeTypedList(recommendCourses)
        parcel.writeTypedList(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a companion named CREATOR to rebuild the object, and the same object serves
     * as the Creator for the nested recommendCourses list.
     */
    companion object CREATOR : Parcelable.Creator<CourseDetailModel> {
        override fun createFromParcel(parcel: Parcel): CourseDetailModel {
            // Arguments follow the constructor's order and are evaluated left to right, so each
            // read lines up with the write at the same place. A new field needs its write, its
            // read and its constructor slot at matching positions.
            return CourseDetailModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createTypedArrayList(CourseDetailModel),
                parcel.createTypedArrayList(CommentModel)
            )
        }

        override fun newArray(size: Int): Array<CourseDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
