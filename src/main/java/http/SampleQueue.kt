/*
 * Keeps one ArrayList in one of three shapes: WorkManager constraint controllers built from
 * Trackers, CuesWithTiming samples sorted by start time, or HTTP header entries stored as name
 * then value. The cue methods cast every element to CuesWithTiming and the header methods cast to
 * String. addCues keeps the start-time order that findSampleIndex scans, and the cue lookups and
 * discard build on that index. The header adds append pairs that build turns into okhttp Headers.
 */
package http

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.NetworkConnectedControllerPre28
import androidx.work.impl.constraints.controllers.NetworkMeteredControllerPre28
import androidx.work.impl.constraints.controllers.NetworkNotRoamingControllerPre28
import androidx.work.impl.constraints.controllers.NetworkUnmeteredControllerPre28
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.Trackers
import com.google.common.collect.ImmutableList
import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okhttp3.internal.format

// Media3's CuesResolver, whose methods the cue half copies, is package-private, so the class cannot name it.
@Suppress("UNCHECKED_CAST")
class SampleQueue {
    /**
     * Holds either CuesWithTiming items ordered by startTimeUs, or header strings as alternating name
     * and value; one instance must use only one of these forms.
     */
    private val samples: ArrayList<Any>

    constructor(trackers: Trackers) {
        samples = buildSamples(trackers)
    }

    /**
     * Both modes start empty; mode 2 uses the default capacity, and any other mode reserves 20
     * slots, room for ten header pairs.
     */
    constructor(mode: Int) {
        this.samples = when (mode) {
            2 -> arrayListOf()
            else -> ArrayList(20)
        }
    }

    /**
     * Finds the first start after timeUs and returns the previous sample's end instead when that
     * end lies strictly between timeUs and that start. With samples (0,100) and (200,300), timeUs
     * 50 gives 100, 150 gives 200, 250 gives the last end 300, and 300 gives Long.MIN_VALUE, as an
     * empty list does.
     */
    fun getNextCueChangeTimeUs(timeUs: Long): Long {
        if (samples.isEmpty()) return Long.MIN_VALUE
        if (timeUs < (samples[0] as CuesWithTiming).startTimeUs) return (samples[0] as CuesWithTiming).startTimeUs
        for (i in 1 until samples.size) {
            val sampleEntry = samples[i] as CuesWithTiming
            val startTimeUs = sampleEntry.startTimeUs
            if (timeUs < startTimeUs) {
                val previousEndTimeUs = (samples[i - 1] as CuesWithTiming).endTimeUs
                return if (previousEndTimeUs == TIME_UNSET || previousEndTimeUs <= timeUs || previousEndTimeUs >= startTimeUs) {
                    startTimeUs
                } else {
                    previousEndTimeUs
                }
            }
        }
        val lastEndTimeUs = (samples.last() as CuesWithTiming).endTimeUs
        return if (lastEndTimeUs == TIME_UNSET || timeUs >= lastEndTimeUs) {
            Long.MIN_VALUE
        } else {
            lastEndTimeUs
        }
    }

    fun addCues(entry: CuesWithTiming, timeUs: Long): Boolean {
        val startTimeUs = entry.startTimeUs
        require(startTimeUs != TIME_UNSET)
        var isCurrent =
            startTimeUs <= timeUs && (entry.endTimeUs == TIME_UNSET || timeUs < entry.endTimeUs)
        // Walking back from the newest sample, the entry goes right after the last sample whose
        // start is not later, so equal starts keep arrival order. A later-starting sample already
        // begun at timeUs supersedes it: with starts 0 and 100, adding start 50 at timeUs 120
        // inserts between them and returns false.
        for (j in samples.size - 1 downTo 0) {
            if (startTimeUs >= (samples[j] as CuesWithTiming).startTimeUs) {
                samples.add(j + 1, entry)
                return isCurrent
            }
            if ((samples[j] as CuesWithTiming).startTimeUs <= timeUs) {
                isCurrent = false
            }
        }
        samples.add(0, entry)
        return isCurrent
    }

    /**
     * Gives the cues of the sample containing timeUs, or an empty list when timeUs is
     * before the first start or at or past that sample's set end.
     */
    fun getCuesAtTimeUs(timeUs: Long): ImmutableList<Cue> {
        val sampleIndex = findSampleIndex(timeUs)
        if (sampleIndex == 0) {
            return ImmutableList.of()
        }
        // Only the last sample started at or before timeUs is consulted; earlier samples are
        // ignored even if they end later.
        val sample = samples[sampleIndex - 1] as CuesWithTiming
        return if (sample.endTimeUs != TIME_UNSET && timeUs >= sample.endTimeUs) {
            ImmutableList.of()
        } else {
            sample.cues
        }
    }

    fun clear() {
        samples.clear()
    }

    /**
     * Returns the latest start or end at or before timeUs. With samples (0,100) and (200,300),
     * timeUs 50 gives 0, 150 gives 100, 200 gives 200, 250 gives 200 and 400 gives 300; before the
     * first start or on an empty list it gives TIME_UNSET.
     */
    fun getPreviousCueChangeTimeUs(timeUs: Long): Long {
        if (samples.isNotEmpty() && timeUs >= (samples[0] as CuesWithTiming).startTimeUs) {
            for (j in 1 until samples.size) {
                val sampleEntry = samples[j] as CuesWithTiming
                if (timeUs == sampleEntry.startTimeUs) {
                    return sampleEntry.startTimeUs
                }
                if (timeUs < sampleEntry.startTimeUs) {
                    val previous = samples[j - 1] as CuesWithTiming
                    return if (previous.endTimeUs != TIME_UNSET && previous.endTimeUs <= timeUs) {
                        previous.endTimeUs
                    } else {
                        previous.startTimeUs
                    }
                }
            }
            val last = samples.last() as CuesWithTiming
            return if (last.endTimeUs != TIME_UNSET && timeUs >= last.endTimeUs) {
                last.endTimeUs
            } else {
                last.startTimeUs
            }
        }

        return TIME_UNSET
    }

    fun discardCuesBeforeTimeUs(timeUs: Long) {
        val sampleIndex = findSampleIndex(timeUs)
        if (sampleIndex == 0) {
            return
        }
        val sampleEntry = samples[sampleIndex - 1] as CuesWithTiming
        // Drops every sample before the one at or before timeUs, and that one too once its set end
        // is before timeUs; an end equal to timeUs keeps it. With samples (0,100) and (200,300),
        // timeUs 250 removes only the first, while 350 removes both.
        samples.subList(
            0,
            if (sampleEntry.endTimeUs == TIME_UNSET || sampleEntry.endTimeUs >= timeUs) {
                sampleIndex - 1
            } else {
                sampleIndex
            }
        )
            .clear()
    }

    fun addHeader(name: String, value: String) {
        // Headers.Builder.add runs OkHttp's own name and value checks (private to Headers)
        Headers.Builder().add(name, value)
        addLenient(name, value)
    }

    /**
     * Stores the name as given and the value trimmed, with no checks; each add appends two
     * entries, keeping names at even indices for build and removeHeader.
     */
    fun addLenient(name: String, value: String) {
        samples.add(name)
        samples.add(value.trim())
    }

    fun addHeaderStrict(name: String, value: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            // Only printable ASCII other than space, 0x21 to 0x7e, passes; a space at index 3
            // fails with a message showing 0x20 and 3. The value is not checked.
            if (c.code in 0x21..0x7e) {
                continue
            }
            throw IllegalArgumentException(
                format(
                    "Unexpected char %#04x at %d in header name: %s",
                    c.code,
                    i,
                    name
                )
            )
        }

        addLenient(name, value)
    }

    fun build(): Headers {
        // Headers' constructor is private: the builder takes the pairs as they are, as addLenient stored them.
        val builder = Headers.Builder()
        // Reads the entries two at a time, name at i and value at i + 1; addHeaderLenient passes
        // them to the builder without validation.
        for (i in samples.indices step 2) addHeaderLenient(builder, samples[i] as String, samples[i + 1] as String)
        return builder.build()
    }

    /**
     * Returns the first index whose start is after timeUs, which on a sorted list is the count of
     * samples started at or before it; 0 means timeUs precedes every start. Starts 0 and 200 with
     * timeUs 200 give 2.
     */
    fun findSampleIndex(timeUs: Long): Int {
        for (j in samples.indices) {
            if (timeUs < (samples[j] as CuesWithTiming).startTimeUs) {
                return j
            }
        }
        return samples.size
    }

    fun removeHeader(name: String) {
        var i = 0
        while (i < samples.size) {
            // Both removeAt calls use index i, dropping the name and then the value that shifted
            // into its place; stepping i back rechecks the pair now at i, so every matching pair
            // is removed.
            if (name.equals(samples[i] as String, ignoreCase = true)) {
                samples.removeAt(i)
                samples.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    companion object {
        /**
         * Equals Long.MIN_VALUE + 1, so it stays distinct from the Long.MIN_VALUE that
         * getNextCueChangeTimeUs returns.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Always builds the battery-charging, battery-not-low and storage-not-low controllers; API
         * 28 and up adds one request-based network controller, four in all, while older levels add
         * four tracker-based ones, seven in all.
         */
        private fun buildSamples(trackers: Trackers): ArrayList<Any> {
            val chargingTracker = trackers.batteryChargingTracker
            val networkTracker = trackers.networkStateTracker
            val batteryTracker = trackers.batteryNotLowTracker
            val storageTracker = trackers.storageNotLowTracker
            val list = arrayListOf<Any>(
                BatteryChargingController(chargingTracker),
                BatteryNotLowController(batteryTracker),
                StorageNotLowController(storageTracker)
            )
            if (Build.VERSION.SDK_INT >= 28) {
                val manager =
                    trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                list.add(NetworkRequestConstraintController(manager))
            } else {
                // Older platforms check network state through the tracker instead of a request
                val tracker = networkTracker!!
                list.addAll(
                    listOf(
                        NetworkConnectedControllerPre28(tracker),
                        NetworkUnmeteredControllerPre28(tracker),
                        NetworkNotRoamingControllerPre28(tracker),
                        NetworkMeteredControllerPre28(tracker)
                    )
                )
            }
            return list
        }
    }
}
