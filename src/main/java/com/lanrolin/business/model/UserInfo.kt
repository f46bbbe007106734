/*
 * A user record that Gson fills from the JSON keys "uuid", "id", "username" and "isreg", and that
 * can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: two strings, a nullable string, then an
 * int.
 */
package com.lanrolin.business.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("uuid") var userId: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("username") var username: String? = null,
    @SerializedName("isreg") val isRegister: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeInt(isRegister)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // The first two reads are asserted non-null because userId and id are non-null when
            // written; only username can come back null.
            return UserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the exact value 1 counts as new; 0 or any other number gives false.
     */
    fun isNewUser(): Boolean {
        return this.isRegister == 1
    }
}
