/*
 * Holds a selectable tag and passes it between Android components as a Parcelable, written and
 * read in one fixed field order.
 */
package com.pelbetro.assetsmanage.bean

import android.os.Parcel
import android.os.Parcelable

data class LawyerTag(
    val id: String,
    val tagName: String,
    var checked: Boolean = false
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(this.id)
        parcel.writeString(this.tagName)
        // The flag is written as an Int, 1 when checked and 0 otherwise.
        parcel.writeInt(if (this.checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LawyerTag> = object : Parcelable.Creator<LawyerTag> {
            override fun createFromParcel(parcel: Parcel): LawyerTag {
                // Reads in write order: id, tagName, then the flag. Any nonzero Int means checked,
                // and a null string throws.
                return LawyerTag(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LawyerTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
