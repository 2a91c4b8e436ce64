/*
 * Models one turn instruction as a closed set of Maneuver kinds, each with a left, right or none
 * Direction, and moves it between a dash-separated string key and an Android Parcel. parse splits
 * the key into type, direction and optional exit, and create builds the matching kind. toKey
 * writes the same layout back, so parse restores the kind and direction from it. getIconType maps
 * each kind to a JunctionIndicator value, or to null when none applies.
 */
package co.brivarix.route

import android.os.Parcel
import android.os.Parcelable
import co.brivarix.route.JunctionIndicator as ManeuverIcon

sealed class Maneuver : Parcelable {

    abstract val direction: Direction

    /**
     * When built by parse, exit is null for a missing, non-numeric or 0 exit number.
     */
    data class Roundabout(override val direction: Direction, val exit: Int?) : Maneuver(), Parcelable {

        /**
         * Reads in the order writeToParcel writes: the direction name, then the presence flag,
         * then the exit only when the flag is nonzero; valueOf throws on an unknown name and !!
         * throws on a null string.
         */
        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!), parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
            // presence flag, followed by the exit number when there is one
            if (exit == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(exit)
            }
        }

        companion object CREATOR : Parcelable.Creator<Roundabout> {
            override fun createFromParcel(parcel: Parcel) = Roundabout(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Roundabout>(size)
        }
    }

    data class ExitRoundabout(override val direction: Direction) : Maneuver(), Parcelable {

        /**
         * Enter, Exit, Fork, Keep and Slight share this layout: only the direction's enum name,
         * turned back by Direction.valueOf.
         */
        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!))
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
        }

        companion object CREATOR : Parcelable.Creator<ExitRoundabout> {
            override fun createFromParcel(parcel: Parcel) = ExitRoundabout(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ExitRoundabout>(size)
        }
    }

    data class Enter(override val direction: Direction) : Maneuver(), Parcelable {

        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!))
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
        }

        companion object CREATOR : Parcelable.Creator<Enter> {
            override fun createFromParcel(parcel: Parcel) = Enter(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Enter>(size)
        }
    }

    data class Exit(override val direction: Direction) : Maneuver(), Parcelable {

        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!))
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
        }

        companion object CREATOR : Parcelable.Creator<Exit> {
            override fun createFromParcel(parcel: Parcel) = Exit(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Exit>(size)
        }
    }

    data class Fork(override val direction: Direction) : Maneuver(), Parcelable {
        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!))
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
        }

        companion object CREATOR : Parcelable.Creator<Fork> {
            override fun createFromParcel(parcel: Parcel) = Fork(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Fork>(size)
        }
    }

    data class Keep(override val direction: Direction) : Maneuver(), Parcelable {
        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!))
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
        }

        companion object CREATOR : Parcelable.Creator<Keep> {
            override fun createFromParcel(parcel: Parcel) = Keep(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Keep>(size)
        }
    }

    data class Slight(override val direction: Direction) : Maneuver(), Parcelable {
        constructor(parcel: Parcel) : this(Direction.valueOf(parcel.readString()!!))
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(direction.name)
        }

        companion object CREATOR : Parcelable.Creator<Slight> {
            override fun createFromParcel(parcel: Parcel) = Slight(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Slight>(size)
        }
    }

    /**
     * Has no direction, so it reports NONE, and create returns it whatever direction segment the
     * key carries.
     */
    object ContinueStraight : Maneuver() {
        override val direction: Direction
            get() = Direction.NONE

        override fun describeContents() = 0
        /**
         * Writes one int that createFromParcel reads and discards, so the reader consumes exactly
         * what the writer put.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContinueStraight> {
            override fun createFromParcel(parcel: Parcel): ContinueStraight {
                parcel.readInt()
                return ContinueStraight
            }

            override fun newArray(size: Int) = arrayOfNulls<ContinueStraight>(size)
        }
    }

    /**
     * Parcels exactly like ContinueStraight: one discarded int, and the singleton returned on
     * read.
     */
    object Merge : Maneuver() {
        override val direction: Direction
            get() = Direction.NONE

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Merge> {
            override fun createFromParcel(parcel: Parcel): Merge {
                parcel.readInt()
                return Merge
            }

            override fun newArray(size: Int) = arrayOfNulls<Merge>(size)
        }
    }

    enum class Direction(val label: String) {
        LEFT("left"),
        RIGHT("right"),
        NONE("none");

        companion object DirectionParser {
            /**
             * Matches only the exact lowercase labels "left" and "right"; null, "none", "Left" or
             * any other text gives NONE, so this never fails.
             */
            fun fromLabel(label: String?) = when (label) {
                LEFT.label -> LEFT
                RIGHT.label -> RIGHT
                else -> NONE
            }
        }
    }

    companion object ManeuverFactory {

        /**
         * For example, "roundabout-right-3" splits into [roundabout, right, 3] and yields
         * Roundabout(RIGHT, 3); "fork" alone yields Fork(NONE); "uturn-left" yields null.
         */
        fun parse(key: String?): Maneuver? {
            if (key.isNullOrBlank()) return null
            val segments = key!!.split("-")
            if (segments.isEmpty()) return null

            val type = segments[0]
            val direction = Direction.fromLabel(segments.getOrNull(1))
            // Only roundabout uses the third segment; toIntOrNull turns non-numeric text into
            // null, and later segments are ignored.
            val exit = segments.getOrNull(2)

            return create(type, direction, exit?.toIntOrNull())
        }

        /**
         * Matches the type text exactly and case-sensitively; a new Maneuver kind needs a branch
         * here by hand, since the compiler does not check string cases against the sealed
         * subclasses.
         */
        private fun create(type: String?, direction: Direction, exit: Int?): Maneuver? = when (type) {
            "enter" -> Enter(direction)
            "exit" -> Exit(direction)
            "slight" -> Slight(direction)
            "fork" -> Fork(direction)
            "keep" -> Keep(direction)
            "roundabout" -> Roundabout(direction, exit.takeIf { it != 0 })
            "exitroundabout" -> ExitRoundabout(direction)
            "continue" -> ContinueStraight
            "merge" -> Merge
            else -> null
        }
    }

    /**
     * A null roundabout exit is written as 0, which create turns back into null; as a when over
     * the sealed class, this stops compiling if a kind lacks a branch.
     */
    fun toKey(): String = when (this) {
        is Enter -> "enter-${this.direction.label}"
        is Exit -> "exit-${this.direction.label}"
        is Slight -> "slight-${this.direction.label}"
        is Fork -> "fork-${this.direction.label}"
        is Keep -> "keep-${this.direction.label}"
        is Roundabout -> "roundabout-${this.direction.label}-${this.exit ?: 0}"
        is ExitRoundabout -> "exitroundabout-${this.direction.label}"
        is ContinueStraight -> "continue"
        is Merge -> "merge"
    }

    /**
     * Null both for other kinds and for a roundabout without an exit.
     */
    fun getRoundaboutExit(): Int? = (this as? Roundabout)?.exit

    /**
     * Enter, Exit, Slight and Fork share the Fork icon; ExitRoundabout, ContinueStraight and Merge
     * return null, so callers must handle a missing icon.
     */
    fun getIconType() = when (this) {
        is Roundabout -> ManeuverIcon.Roundabout
        is ExitRoundabout -> null
        is Enter -> ManeuverIcon.Fork
        is Exit -> ManeuverIcon.Fork
        is Fork -> ManeuverIcon.Fork
        is Keep -> ManeuverIcon.Keep
        is Slight -> ManeuverIcon.Fork
        is ContinueStraight -> null
        is Merge -> null
    }

}
