/*
 * Describes a range of a Gauge from startOffset to endOffset, with a colour, a line cap, and a
 * mutable width and offset. A Section belongs to at most one gauge at a time: attachGauge fails if
 * a gauge is already set, and clearGauge releases it. setOffset and setWidth store the new value
 * and then ask the attached gauge, if any, to update. Parcelling writes every value except the
 * gauge link, so a rebuilt Section starts unattached.
 */
package com.pelvaria.sqsq.widget.speed.components

import android.os.Parcel
import android.os.Parcelable
import com.pelvaria.sqsq.widget.speed.Gauge
import gaugestyle.LineCap
import util.ResourceErrors

class Section(
	val startOffset: Float,
	val endOffset: Float,
	val color: Int,
	private var width: Float = 0f,
	val cap: LineCap = LineCap.BUTT
) : Parcelable {

	/**
	 * Not parcelled; it is set only by attachGauge and cleared only by clearGauge.
	 */
	private var gauge: Gauge? = null
	private var offset = 0f

	fun attachGauge(gauge: Gauge): Section = apply {
		// require throws IllegalArgumentException while a gauge is attached, so clearGauge must
		// run before the Section is attached elsewhere.
		require(this.gauge == null) {
			ResourceErrors.decode("")
		}

		this.gauge = gauge
	}

	fun setOffset(offset: Float) {
		this.offset = offset
		// With no gauge attached, the value is stored and nothing is updated.
		this.gauge?.update()
	}

	fun setWidth(width: Float) {
		this.width = width
		this.gauge?.update()
	}

	internal fun clearGauge() {
		this.gauge = null
	}

	constructor(parcel: Parcel) : this(
		parcel.readFloat(),
		parcel.readFloat(),
		parcel.readInt(),
		parcel.readFloat(),
		parcel.readSerializable() as LineCap
	) {
		// offset is the last value written, so it is read last; no gauge is attached yet, so no
		// update is triggered.
		setOffset(parcel.readFloat())
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeFloat(startOffset)
		parcel.writeFloat(endOffset)
		parcel.writeInt(color)
		parcel.writeFloat(width)
		parcel.writeSerializable(cap)
		parcel.writeFloat(offset)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Section> {
		override fun createFromParcel(parcel: Parcel): Section {
			return Section(parcel)
		}

		override fun newArray(size: Int): Array<Section?> {
			return arrayOfNulls(size)
		}
	}
}
