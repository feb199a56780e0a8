/*
 * The assist-payback record is made Parcelable by hand so that it can be put in an Intent or
 * Bundle. writeToParcel writes all seventeen nullable strings in declaration order, and CREATOR
 * reads them back in that same order into the positional constructor. Adding, removing or
 * reordering a property means changing the write list and the read list together, or values land
 * in the wrong fields.
 */
package com.pelbetro.assetsmanage.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 协助催款 record. The list endpoint fills createTime, assistMoney, implementMoney, disposalName and
 * remark; a record built locally after a submit also carries the step and approval fields.
 */
data class AssistPayback(
    val id: String? = null,
    val createTime: String? = null,
    val assistMoney: String? = null,
    val implementMoney: String? = null,
    val disposalName: String? = null,
    val remark: String? = null,
    val stepName: String? = null,
    val stepId: String? = null,
    val assetId: String? = null,
    val amount: String? = null,
    val address: String? = null,
    val approveStatus: String? = null,
    val approvePerson: String? = null,
    val content: String? = null,
    val approveCode: String? = null,
    val createPerson: String? = null,
    val createPersonId: String? = null
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel (declaration order).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(assistMoney)
        parcel.writeString(implementMoney)
        parcel.writeString(disposalName)
        parcel.writeString(remark)
        parcel.writeString(stepName)
        parcel.writeString(stepId)
        parcel.writeString(assetId)
        parcel.writeString(amount)
        parcel.writeString(address)
        parcel.writeString(approveStatus)
        parcel.writeString(approvePerson)
        parcel.writeString(content)
        parcel.writeString(approveCode)
        parcel.writeString(createPerson)
        parcel.writeString(createPersonId)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssistPayback> = object : Parcelable.Creator<AssistPayback> {
            override fun createFromParcel(parcel: Parcel): AssistPayback {
                // Arguments are positional, so the nth read fills the nth constructor parameter;
                // for example, the seventh read becomes stepName.
                return AssistPayback(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AssistPayback?> {
                // Used when unparcelling arrays; every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
